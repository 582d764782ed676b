/*
 * Shows the activity_test layout, seeds a list with three InsertProductBean entries and, on each
 * handled click, drops the first entry and logs the prodJsonStr of those left. onCreate also
 * starts a main-thread coroutine that runs Work and then Ui, in that order.
 */
package dalvetro.airbbag.lxm.hcy.util

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.publish.bean.InsertProductBean

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewDACTIVITY : AppCompatActivity(){
    /**
     * Changed only in onCreate and onClick; it shrinks by one per handled click until it is empty.
     */
    private val mList: MutableList<InsertProductBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // Dispatchers.Main queues the block, so the three adds below run before Work starts;
        // because of GlobalScope, the coroutine is not cancelled with the activity.
        GlobalScope.launch(Dispatchers.Main) {
            Work()
            Ui()

        }
        Logger.d("------------------------------------增加----------------------------------")
        mList.add(InsertProductBean("1111111111111111"))
        mList.add(InsertProductBean("2222222222222222"))
        mList.add(InsertProductBean("3333333333333333"))
        Logger.d("------------------------------------SIZE:${mList.size}----------------------------------")

    }

    /**
     * Keeps the framework's default order: a down event first reports user interaction, the window
     * gets the event next, and onTouchEvent sees it only if the window left it unhandled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

   suspend fun Work(){
        // Switches to the IO pool and suspends until that block returns, so Ui in onCreate runs
        // afterwards, back on the main thread.
        withContext(Dispatchers.IO){
        }
    }
    //显示UI
    fun Ui(){

    }

    fun onClick(view: View) {
        // All three ids act alike and differ only in log text: starting from three items, the
        // first handled click logs size 2 and the third logs 0.
        when (view.id) {
            // removeAt(0) throws on an empty list; onCreate adds three items, so removal is
            // skipped once the list is empty.
            R.id.two -> {
                if (mList.isNotEmpty()) mList.removeAt(0)
                Logger.d("------------------------------------删除第一个${mList.size}----------------------------------")
                mList.forEach {
                    Logger.d(it.prodJsonStr)
                }

            }
            R.id.three->{
                if (mList.isNotEmpty()) mList.removeAt(0)
                Logger.d("------------------------------------删除第二个${mList.size}----------------------------------")
                mList.forEach {
                    Logger.d(it.prodJsonStr)
                }

            }
            R.id.four->{
                if (mList.isNotEmpty()) mList.removeAt(0)
                Logger.d("------------------------------------删除第三个${mList.size}----------------------------------")
                mList.forEach {
                    Logger.d(it.prodJsonStr)
                }

            }
        }
    }
}
