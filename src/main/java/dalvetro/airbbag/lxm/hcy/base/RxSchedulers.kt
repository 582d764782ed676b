/*
 * Provides an ObservableTransformer that moves upstream work off the main thread and delivers
 * results on the given observer scheduler.
 */
package dalvetro.airbbag.lxm.hcy.base

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    fun <T> observableTransformer(
        mScheduler: Scheduler = Schedulers.io(),
        mAndroidScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): ObservableTransformer<T, T> =
        ObservableTransformer {
            // Subscription always happens on Schedulers.io(). mScheduler sets only the
            // unsubscription thread.
            it.subscribeOn(Schedulers.io())
                .unsubscribeOn(mScheduler)
                .observeOn(mAndroidScheduler)
        }
}
