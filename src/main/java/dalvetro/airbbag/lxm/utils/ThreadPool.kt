/*
 * Runs Runnables on one shared pool of four threads, created on first use of the object.
 */
package dalvetro.airbbag.lxm.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadPool {
    //定义线程池的数量
    private const val corePoolSize = 4
    private val mExecutorService: ExecutorService

    //实现一个自定义的线程池
    init {
        // Tasks beyond four at once wait in the queue.
        mExecutorService = Executors.newScheduledThreadPool(corePoolSize)
    }

    /**
     * 开启线程池
     */
    fun startPool(mRunnable: Runnable) {
        mExecutorService.execute(mRunnable)
    }
}
