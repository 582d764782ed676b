/*
 * Shows a membership screen for either the profile passed in the launching intent or the app's own
 * user, and lets the user start a membership purchase. onCreate sets up the title bar and button
 * listener, then fills in the avatar and name. Each onResume picks the language block and calls
 * getData, which sets mVipPrice and chooses the button text and expiry line from the server reply.
 * Tapping the button runs buyVip, which orders at mVipPrice and opens PayActivity with the order
 * number and amount.
 */
package dalvetro.airbbag.lxm.hcy.view.act

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.Bean.VipBuyModel
import dalvetro.airbbag.lxm.hcy.Bean.VipModel
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.base.BaseObserver
import dalvetro.airbbag.lxm.hcy.base.HttpManger
import dalvetro.airbbag.lxm.hcy.base.RxSchedulers
import dalvetro.airbbag.lxm.hcy.page.CommonUtils
import dalvetro.airbbag.lxm.hcy.util.TimeUtils
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.pay.PayActivity
import dalvetro.airbbag.lxm.utils.GlideUtils
import dalvetro.airbbag.lxm.utils.LanguageUtil

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

class VipActivity : BaseActivity() {


    //定义一个意图
    private lateinit var mIntent: Intent

    /**
     * Stays null until checkIsVip succeeds; buyVip sends this value as the order price.
     */
    private var mVipPrice : Double ? = null

    /**
     * Read from the launching intent's extras; shown only when the image extra is present.
     */
    private var mUserName : String ? = null
    private var mUserImg : String ? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spvip)

        initView()

        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            mUserName =bundle.getString("sp_vip_name")
            mUserImg =bundle.getString("sp_vip_img")
        }

        val logoIV = findViewById<ImageView>(R.id.user_logo)
        val nameTV = findViewById<TextView>(R.id.vip_name)

        // The choice depends only on the image extra, so a non-empty image with no name extra
        // shows an empty name rather than the app-wide nickname.
        if (mUserImg ==null || mUserImg!!.isEmpty()){
            GlideUtils.displayImage(MyApplication.nickImg,logoIV)
            nameTV.text = MyApplication.nickName
        }else{
            GlideUtils.displayImage(mUserImg,logoIV)
            nameTV.text = mUserName
        }
    }


    /**
     * Reads the membership state, stores the price and sets the button and expiry line from it.
     */
    private fun getData(){
        val vipBtn = this.findViewById<TextView>(R.id.vip_btn)
        val vipExpiTime = this.findViewById<TextView>(R.id.vip_time)
        HttpManger.getHttpMangerInit().service.checkIsVip(MyApplication.userCode)
            .compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<VipModel> {
                override fun onSuccess(value: VipModel) {
                    mVipPrice = value.data.member_cost

                    // An empty expiry time gets the vip_go_vip text, an expired one gets
                    // vip_buy_vip, and a still-valid one hides the button.
                    if (TextUtils.isEmpty(value.data.memberExpirationTime)){
                        visibility(vipBtn)
                        vipBtn.text= vipBtn.resources.getString(R.string.vip_go_vip)
                    }else{
                        // Expired means the current time in milliseconds is later than the stamp
                        // parsed from memberExpirationTime.
                        if(System.currentTimeMillis() > TimeUtils.timeToStamp(value.data.memberExpirationTime)){
                            visibility(vipBtn)
                            vipBtn.text= vipBtn.resources.getString(R.string.vip_buy_vip)
                        }else{
                            gone(vipBtn)
                        }

                        var time : String? = null
                        try{
                            // Keeps only the part before the first space of the converted time, so
                            // a value with a time of day after a space shows just its first token.
                            time = CommonUtils.getTimeZone(value.data.memberExpirationTime).split(" ")[0]
                            vipExpiTime.text = "${resources.getString(R.string.expiration_time)}: $time"
                        }catch (e : Exception){
                            // If the conversion throws, it is tried again here and its full string
                            // is shown.
                            vipExpiTime.text = "${resources.getString(R.string.expiration_time)}: ${CommonUtils.getTimeZone(value.data.memberExpirationTime)}"
                        }
                    }

                }

                override fun onFailed() {
                    gone(vipBtn)
                }

            })

        // Runs once subscribe returns, so the callbacks can hide the button only if they run after
        // this line.
        visibility(vipBtn)
    }
    override fun onResume() {
        super.onResume()

        //初始化页面
        val showEn = this.findViewById<LinearLayout>(R.id.show_en_ll)
        val showCn = this.findViewById<LinearLayout>(R.id.show_cn_ll)
        // When isChinese() is false, the English block is shown and the Chinese one hidden.
        if (!LanguageUtil.isChinese()) {
            visibility(showEn)
            gone(showCn)
        } else {
            gone(showEn)
            visibility(showCn)
        }

        // Runs on every resume, so price and membership state are read again after returning from
        // PayActivity.
        getData()
    }


    private fun initView(){
        visibility(iv_bar_left)
        gone(iv_bar_right)

        tv_title.setText(resources.getString(R.string.vip))

        iv_bar_left.setOnClickListener { finish() }

        val vipBtn = this.findViewById<TextView>(R.id.vip_btn)

        //vip购买
        vipBtn.setOnClickListener {
            // The button's current text decides the action; only the two purchase texts set in
            // getData lead to buyVip.
            if(vipBtn.text.toString() == getString(R.string.vip_go_vip)){
                buyVip()
            }else if(vipBtn.text.toString() == getString(R.string.vip_buy_vip)){
                buyVip()
            }

        }
    }



    /**购买vip
     */
    private fun buyVip(){
        // A price of exactly 0.0 skips the order and the loading indicator.
        if(mVipPrice  == 0.0){
            return
        }

        showLoading()

        HttpManger.getHttpMangerInit().service.buyVip(MyApplication.userCode,mVipPrice!!,2)
            .compose(RxSchedulers.observableTransformer())
            .subscribe(object : BaseObserver<VipBuyModel> {
                override fun onSuccess(value: VipBuyModel) {
                    hideLoading()
                    // Only code 200 opens payment; any other code shows the server message as a
                    // toast.
                    if (value.code == 200) {
                        mIntent = Intent(this@VipActivity, PayActivity::class.java)
                        // orderType 4 and the server's amount and orderSn go to PayActivity as
                        // extras.
                        mIntent.putExtra("orderType", 4)
                        mIntent.putExtra("payPrice", value.data.amount)
                        mIntent.putExtra("orderSn", value.data.orderSn)
                        startActivity(mIntent)

                    } else {
                        Toast.makeText(this@VipActivity, value.message, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailed() {
                    hideLoading()
                }

            })
    }
}
