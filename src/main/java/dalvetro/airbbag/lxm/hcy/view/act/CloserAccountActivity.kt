/*
 * Verifies the stored phone number by SMS code before opening CloserAccountNextActivity. Opening
 * the screen requests a code at once, and the countdown button requests another. The server's JSON
 * `code` decides each outcome: 200 starts the countdown after a send, or opens the next screen
 * after a check. Any other value shows the server's `msg`. Network failures show the callback
 * message, and both callbacks hide the loading indicator.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.api.ApiServer
import dalvetro.airbbag.lxm.api.LoadTasksCallBack
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.hcy.view.view.CountdownButton
import dalvetro.airbbag.lxm.utils.DateUtils
import dalvetro.airbbag.lxm.utils.UrlFactory

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import com.tuo.customview.VerificationCodeView

import java.util.UUID

class CloserAccountActivity : BaseActivity(){
    /**
     * These lateinit views are bound in onCreate before setOnClick attaches any listener, so the
     * handlers always see initialised fields.
     */
    private lateinit var countdownbutton: CountdownButton
    private lateinit var icv: VerificationCodeView
    private lateinit var next: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_close_account)
        countdownbutton=findViewById(R.id.countdownbutton)
        icv=findViewById(R.id.icv)
        next=findViewById(R.id.next)
        iv_bar_left.visibility()
        tv_title.text = resources.getString(R.string.terms_of_service2)
        setOnClick()
        // Requesting a code here means each creation of the activity sends a new SMS without a
        // tap.
        getData()
    }

    private fun setOnClick(){
        countdownbutton.setOnClickListener {
            getData()
        }
        iv_bar_left.setOnClickListener { finish() }
        next.setOnClickListener {
            val toString = icv.getInputContent().toString()
            // Only emptiness is checked, so a partly filled code is still sent and the server
            // decides whether it matches.
            if (toString.isNotEmpty()){
                showLoading()
                val params = HashMap<String, String?>()
                params["phone"] = MyApplication.getPhone()
                params["nationCode"] = MyApplication.getPhoneCityCode()
                params["identyCode"] = toString
                // This is the same type value getData sends, so the check targets the code
                // requested on this screen.
                params["type"] = "login_sms"
                ApiServer.getInstance()
                    .url(UrlFactory.CHECK_USER_IDENTY_CODE)
                    .setParams(params)
                    .execute(object : LoadTasksCallBack {
                        // Both callbacks call hideLoading, so the indicator from showLoading is
                        // cleared whether the request fails or returns.
                        override fun onFailed(code: Int, message: String) {
                            Toast.makeText(this@CloserAccountActivity, message, Toast.LENGTH_SHORT).show()
                            hideLoading()
                        }

                        override fun onSuccess(string: String) {
                            hideLoading()
                            // A reply that arrives but carries a code other than 200, such as a
                            // wrong SMS code, stays on this screen and toasts the server's msg.
                            if (JsonParseUtils.getInt(string, "code") == 200) {
                                startActivity(Intent(this@CloserAccountActivity, CloserAccountNextActivity::class.java))
                            } else {
                                Toast.makeText(this@CloserAccountActivity, JsonParseUtils.getString(string, "msg"), Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
            }else{
                Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /*获取验证码*/
    private fun getData(){
        // Loading is shown on every request, including resends from the countdown button, and only
        // the callbacks hide it.
        showLoading()

        //获取当前时间戳
        val nonce = UUID.randomUUID().toString().replace("-", "")
        // With the pattern yyyyMMddHHmmss, the timestamp is a 14-digit string down to the second.
        val curTime = DateUtils.getCurrentTimestampStr("yyyyMMddHHmmss")

        //生成token，将random、curtimes、appSecret三个参数拼成的字符串进行md5加密
        val token = DateUtils.md5(nonce + curTime + "YOUR_APP_SECRET")

        /* 短信验证码 HashMap 请求数据*/
        val params: MutableMap<String, String?>
        params = HashMap()
        params["userName"] = MyApplication.getPhone()
        params["nationCode"] = MyApplication.getPhoneCityCode()
        params["type"] = "login_sms"
        params["order"] = "1"
        params["timestamp"] = curTime.toString()
        params["nonce"] = nonce
        // The sign covers both the nonce and the timestamp, so every request carries a different
        // signature.
        params["sign"] = token
        ApiServer.getInstance()
            .url(UrlFactory.GET_SMSIDENTY_CODE)
            .setParams(params)
            .execute(object : LoadTasksCallBack {
                override fun onFailed(code: Int, message: String) {
                    Toast.makeText(this@CloserAccountActivity, message, Toast.LENGTH_SHORT).show()
                    hideLoading()
                }

                override fun onSuccess(string: String) {
                    hideLoading()
                    val msg = JsonParseUtils.getString(string, "msg")
                    // The server's msg is toasted on every reply, whether or not the send
                    // succeeded.
                    Toast.makeText(this@CloserAccountActivity, msg, Toast.LENGTH_SHORT).show()
                    val code = JsonParseUtils.getInt(string, "code")
                    if (code == 200) {
                        // The countdown starts only on code 200, so a rejected send leaves the
                        // button free to retry at once.
                        countdownbutton.sendVerifyCode()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放计时器
        countdownbutton.clean()
    }
}
