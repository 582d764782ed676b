/*
 * Shows one notification. It reads the "msgId" extra sent by NotificationActivity, asks
 * GetMessagePresenter.getMsg for it, and fills the title, content and date views from the JSON
 * string given to getSysByIdSuccess. The views are looked up before the request goes out, so they
 * exist when the reply is applied.
 */
package dalvetro.airbbag.lxm.message;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.message.bean.LogisticsListBean;
import dalvetro.airbbag.lxm.message.listener.GetMessageListener;
import dalvetro.airbbag.lxm.message.presenter.GetMessagePresenter;
import dalvetro.airbbag.lxm.utils.DateUtils;

import android.util.Log;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationDetailsActivity extends BaseActivity<GetMessagePresenter> implements GetMessageListener {
    private TextView tv_system_title,tv_system_off,tv_system_date;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_notification_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public GetMessagePresenter creatPresenter() {
        return new GetMessagePresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_system_title = findViewById(R.id.tv_system_title);
        tv_system_off = findViewById(R.id.tv_system_off);
        tv_system_date = findViewById(R.id.tv_system_date);

        // getStringExtra returns null when the extra is absent; the value is passed on unchanged.
        String msgId = getIntent().getStringExtra("msgId");
        mPresenter.getMsg(msgId);
    }

    @Override
    protected void initBar() {
        setTitle("Notification");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                NotificationDetailsActivity.this.finish();
            }
        });
    }

    @Override
    public void getLogListSuccess(LogisticsListBean result, boolean isRefresh) {

    }

    @Override
    public void getSysSuccess(LogisticsListBean result, boolean isRefresh) {

    }

    @Override
    public void getSysByIdSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString yields an empty string when "code" is missing. Any code other than "200"
            // leaves the views untouched.
            String code = jsonObject.optString("code");
            if (code.equals("200")){
                Log.e("getSysByIdSuccess","==="+code);
                JSONObject o = jsonObject.optJSONObject("data");
                tv_system_title.setText(o.optString("title"));
                tv_system_off.setText(o.optString("content"));
                // optLong gives 0 when create_time is missing. DateUtils.stampToDate turns the
                // stamp into the shown date text.
                tv_system_date.setText(DateUtils.stampToDate(o.optLong("create_time")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
