/*
 * Shows one system notification. It reads the "msgId" string extra passed by the notification list
 * and asks the presenter for that message. getSysByIdSuccess receives the raw JSON reply and fills
 * the title, content and date views. The views are looked up before the request is sent, so a
 * reply can always find them.
 */
package dalvetro.airbbag.lxm.message.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.message.bean.LogisticsListBean;
import dalvetro.airbbag.lxm.message.listener.GetMessageListener;
import dalvetro.airbbag.lxm.message.presenter.GetMessagePresenter;
import dalvetro.airbbag.lxm.utils.DateUtils;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationDetailsActivity extends BaseActivity<GetMessagePresenter> implements GetMessageListener {

    private TextView tv_system_title;
    private TextView tv_system_off;
    private TextView tv_system_date;


    @Override
    public GetMessagePresenter creatPresenter() {
        return new GetMessagePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_system_title=(TextView)findViewById(R.id.tv_system_title);
        tv_system_off=(TextView)findViewById(R.id.tv_system_off);
        tv_system_date=(TextView)findViewById(R.id.tv_system_date);
        Intent intent=getIntent();
       // getStringExtra gives null when the extra is absent, and that value goes straight to the
       // presenter.
       String msgIds= intent.getStringExtra("msgId");
        mPresenter.getMsg(msgIds);
    }

    @Override
    protected void initBar() {
        setTitle("Notification");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_notification_details;
    }

    @Override
    public void getLogListSuccess(LogisticsListBean bean, boolean isRefresh) {

    }

    @Override
    public void getSysSuccess(LogisticsListBean bean, boolean isRefresh) {

    }

    @Override
    public void getSysByIdSuccess(String bean) {
        try {
            JSONObject js=new JSONObject(bean);
            String code=js.optString("code");
            // The views are filled only when the reply's code is the string "200". optString
            // returns "" for a missing code, so such replies leave the views blank.
            if (code.equals("200")){
                Log.e("getSysByIdSuccess","==="+code);
                JSONObject data=js.optJSONObject("data");
                tv_system_title.setText(data.optString("title"));
                tv_system_off.setText(data.optString("content"));
                // optLong gives 0 when create_time is missing, and that value is still passed to
                // DateUtils for formatting.
                tv_system_date.setText(DateUtils.stampToDate(data.optLong("create_time")));

            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged, and the views keep their layout
            // defaults.
            e.printStackTrace();
        }
    }
}
