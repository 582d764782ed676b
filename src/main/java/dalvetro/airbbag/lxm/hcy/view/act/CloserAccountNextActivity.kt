/*
 * Second step of closing an account: the user picks one of three reasons, confirms on a second
 * panel, and the server is asked to set the user's status to "9". The three checkboxes behave as a
 * single-choice group through setCheckUi. The chosen reason text is kept in mCloseWhyNull, but it
 * only decides whether the user may move on and is never sent. next swaps show_one for show_two
 * and back swaps them again. After a 200 reply, the local preferences are wiped, the chat and
 * database sessions are closed, logout events are broadcast and the screen finishes.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.api.ApiServer
import dalvetro.airbbag.lxm.api.LoadTasksCallBack
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.chat.HxHelper
import dalvetro.airbbag.lxm.hcy.chat.hxdb.DemoDBManager
import dalvetro.airbbag.lxm.hcy.util.BaseUrl
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

class CloserAccountNextActivity : BaseActivity(){
    private lateinit var check_one: CheckBox
    private lateinit var check_two: CheckBox
    private lateinit var check_three: CheckBox
    private lateinit var show_one: ViewGroup
    private lateinit var show_two: ViewGroup
    private lateinit var next: TextView
    private lateinit var back: TextView
    private lateinit var ok: TextView
    /**
     * Stays null until a reason is tapped. It is never cleared afterwards, so the choice survives
     * moving back and forth between the two panels.
     */
    private var mCloseWhyNull: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_close_account2)
        iv_bar_left.visibility= View.VISIBLE
        tv_title.text = this.getString(R.string.terms_of_service2)
        check_one=findViewById(R.id.check_one)
        check_two=findViewById(R.id.check_two)
        check_three=findViewById(R.id.check_three)
        show_one=findViewById(R.id.show_one)
        show_two=findViewById(R.id.show_two)
        next=findViewById(R.id.next)
        back=findViewById(R.id.back)
        ok=findViewById(R.id.ok)
        setOnClick()
    }
    private fun setOnClick() {
        iv_bar_left.setOnClickListener { finish() }
        check_one.setOnClickListener {
            // Each CheckBox toggles on its own, so setCheckUi sets all three explicitly to leave
            // only the tapped one checked. Tapping a checked box again still leaves it checked.
            setCheckUi(true, false, false)
            mCloseWhyNull = resources.getString(R.string.closer_str_1)
        }
        check_two.setOnClickListener {
            setCheckUi(false, true, false)
            mCloseWhyNull = resources.getString(R.string.closer_str_2)
        }
        check_three.setOnClickListener {
            setCheckUi(false, false, true)
            mCloseWhyNull = resources.getString(R.string.closer_str_3)
        }
        next.setOnClickListener { getNext() }
        back.setOnClickListener {
            show_one.visibility()
            show_one.layoutTransition = LayoutTransition()
            show_two.gone()
        }
        ok.setOnClickListener { cleanUser() }
    }

    private fun getNext() {
        // TextUtils.isEmpty treats both null and "" as empty, so until a reason is picked, tapping
        // next only shows the prompt toast.
        if (!TextUtils.isEmpty(mCloseWhyNull)) {
            show_one.gone()
            show_one.layoutTransition = LayoutTransition()
            show_two.visibility()
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.clser_Ac_why),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Every caller passes exactly one true and two false values, which keeps exactly one reason
     * checked.
     */
    private fun setCheckUi(isCheckOne: Boolean, isCheckTwo: Boolean, isCheckThree: Boolean) {
        check_one!!.isChecked = isCheckOne
        check_two!!.isChecked = isCheckTwo
        check_three!!.isChecked = isCheckThree
    }

    private fun cleanUser() {
        showLoading()
        val params = HashMap<String, String>()
        params["id"] = MyApplication.getUserCode()
        // Only the user code and this status are posted. The reason in mCloseWhyNull is not part
        // of the request.
        params["status"] = "9"
        ApiServer.getInstance()
            .url(BaseUrl.LOCAL + "api/login/updateUser")
            .setParams(params)
            .execute(object : LoadTasksCallBack {
                override fun onFailed(code: Int, message: String) {
                    hideLoading()
                    Toast.makeText(this@CloserAccountNextActivity, message, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(string: String) {
                    hideLoading()
                    // All the local teardown below runs only for code 200. Any other reply leaves
                    // the stored login data in place.
                    val code = JsonParseUtils.getInt(string, "code")
                    if (code == 200) {
                        val config = MyApplication.getContext()
                            .getSharedPreferences("config", Context.MODE_PRIVATE)
                        val sharedPreferences = MyApplication.getContext()
                            .getSharedPreferences("User", Context.MODE_PRIVATE)
                        val edit = config.edit()
                        val editor = sharedPreferences.edit()
                        edit.clear()
                        editor.clear()
                        // commit writes synchronously, so both the "config" and "User" files are
                        // empty before the logout steps and events that follow.
                        edit.commit()
                        editor.commit()
                        // The chat logout and the database close each catch their own Throwable
                        // and log it. A failure in either is skipped, so the remaining steps, the
                        // events and finish still run.
                        try {
                            HxHelper.getClient().logout(true, null)
                        } catch (e: Throwable) {
                            Log.w("CloserAccountNext", "HxHelper logout skipped: ${e.message}")
                        }
                        MobclickAgent.onProfileSignOff()
                        try {
                            DemoDBManager.getInstance().closeDB()
                        } catch (e: Throwable) {
                            Log.w("CloserAccountNext", "DemoDBManager closeDB skipped: ${e.message}")
                        }
                        // Both events are posted on the default bus with a null payload, after the
                        // local state has already been cleared, so any subscriber keyed on these
                        // strings sees the user as signed out.
                        EventBus.getDefault().post(EventBusModel(null, "outLogin"))
                        EventBus.getDefault().post(EventBusModel(null, "refreshNum"))
                        finish()
                    }
                    // The msg toast shows on every success reply. With a non-200 code the screen
                    // stays open on the confirm panel; with 200 the toast appears even though
                    // finish has already been called.
                    val msg = JsonParseUtils.getString(string, "msg")
                    Toast.makeText(this@CloserAccountNextActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
    }

}
