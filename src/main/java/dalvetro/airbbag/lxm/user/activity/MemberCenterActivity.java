/*
 * Shows membership terms and price, and starts a membership purchase. On start it reads a "member"
 * extra to set the join button's visibility, asks the presenter for the description and shows a
 * loading indicator. The presenter answers through getMemberDesc or getFailure. The price saved
 * from that answer is reused when the join button asks the presenter to recharge, and
 * rechargeSuccess turns the returned order number into a PayActivity launch. An "order_pay" event
 * received on the main thread repeats the description request, so the page refreshes after
 * payment.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.pay.PayActivity;
import dalvetro.airbbag.lxm.user.listener.UserMemberListener;
import dalvetro.airbbag.lxm.user.presenter.UserMemberPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberCenterActivity extends BaseActivity<UserMemberPresenter> implements UserMemberListener,View.OnClickListener {

    private TextView tv_become_member,tv_member_desc,tv_member_money;
    /**
     * String flag where "1" hides the join button. Any other value, including the "0" used when
     * the extra is missing, leaves the button visible.
     */
    private String member;
    /**
     * Set from member_cost in getMemberDesc and null until that response arrives; it is passed
     * both to recharge and to PayActivity.
     */
    private String payPrice;
    @Override
    public UserMemberPresenter creatPresenter() {
        return new UserMemberPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        if(getIntent().getStringExtra("member")!=null){
            member=getIntent().getStringExtra("member");
        }else {
            member="0";
        }
        tv_member_desc=findViewById(R.id.tv_member_desc);
        tv_member_money=findViewById(R.id.tv_member_money);

        tv_become_member=findViewById(R.id.tv_become_member);
        tv_become_member.setOnClickListener(this);

        if (member.equals("1")){
            tv_become_member.setVisibility(View.GONE);
        }else {
            tv_become_member.setVisibility(View.VISIBLE);
        }
        // showL follows the request and is paired with the hideL calls in getMemberDesc and
        // getFailure.
        mPresenter.getMemberDesc();
        showL();
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.member_center));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getMemberDesc(String str) {
        hideL();
        try {
            JSONObject jsonObject=new JSONObject(str);
            // Only code "200" updates the views; other codes leave the page unchanged, with the
            // loading indicator already hidden above.
            if (jsonObject.optString("code").equals("200")){
                JSONObject data=jsonObject.getJSONObject("data");
                // Turns a literal backslash followed by n in the server text into a real line
                // break, so two sentences separated that way show on two lines.
                String member_desc=data.optString("member_desc").replace("\\n","\n");
                // The server's member flag overrides the visibility chosen earlier from the intent
                // extra.
                if (Boolean.valueOf(data.optBoolean("member"))){
                    tv_become_member.setVisibility(View.GONE);
                }else {
                    tv_become_member.setVisibility(View.VISIBLE);
                }
                payPrice=data.optString("member_cost");
                // With member_cost "9.9", the text reads as the click_to_pay string, then 9.9,
                // then the for_an_air_member_to string.
                tv_member_money.setText(getString(R.string.click_to_pay)+data.optString("member_cost")+getString(R.string.for_an_air_member_to));
                tv_member_desc.setText(member_desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开通会员
     * @param str 服务器返回的JSON
     */
    @Override
    public void rechargeSuccess(String str) {
        try {
            JSONObject jsonObject=new JSONObject(str);
            // On code "200" the order number from data is sent to the payment screen with order
            // type 4 and the saved price. Any other code toasts the server's msg.
            if (jsonObject.optString("code").equals("200")){
                JSONObject data=jsonObject.optJSONObject("data");
                String orderSn=data.optString("orderSn");
                Intent intent=new Intent(MemberCenterActivity.this, PayActivity.class);
                intent.putExtra("orderType",4);  //4 开通会员
                intent.putExtra("payPrice",payPrice);//支付金额
                intent.putExtra("orderSn",orderSn);//订单编号
                startActivity(intent);
            }else {
                Toast.makeText(this,""+jsonObject.optString("msg"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getFailure() {
        hideL();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_become_member:  //开通会员
                // Sends the price saved from the last description response; the presenter's reply
                // arrives in rechargeSuccess.
                mPresenter.recharge(2,payPrice);
        }
    }

     /**
     * 订单支付后刷新会员信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        eventBusModel.getIntent();
        if (eventBusModel == null) {
            return;
        }
        // Only "order_pay" events trigger a refresh. The reply comes back through getMemberDesc
        // and updates the button visibility and price again.
        if (eventBusModel.getType().equals("order_pay")) {
            mPresenter.getMemberDesc();
        }
    }
}
