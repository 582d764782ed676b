/*
 * Feedback screen that collects a message and a contact entry and sends both through
 * FeedBackPresenter when the post button is tapped. The presenter reports back through the
 * FeedBackListener methods this activity implements. A reply whose code is "200" shows a
 * confirmation toast and closes the screen.
 */
package dalvetro.airbbag.lxm.setting;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements View.OnClickListener, FeedBackListener {

    private EditText et_feed_back;
    private TextView tv_post_back;
    private EditText et_feed_back_contacts;

    @Override
    public FeedBackPresenter creatPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        et_feed_back = (EditText) findViewById(R.id.et_feed_back);
        et_feed_back_contacts = (EditText) findViewById(R.id.et_feed_back_contacts);
        tv_post_back = (TextView) findViewById(R.id.tv_post_back);
        tv_post_back.setOnClickListener(this);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.feed_back));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_post_back:
                // Calls ConfigUmeng.clickUmeng with a fixed event id before sending; both texts go
                // out as typed, even when empty.
                ConfigUmeng.clickUmeng(166, this);
                mPresenter.postBack(et_feed_back.getText().toString(),et_feed_back_contacts.getText().toString());
                break;
        }
    }

    @Override
    public void feedBackSuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string for a missing code, so such replies, like any code
            // other than "200", leave the screen open with no message.
            if (jsonObject.optString("code").equals("200")) {
                Toast.makeText(this, R.string.feed_back_toast, Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (JSONException e) {
            // An unparseable reply is only printed, and the user sees nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void backFailure(String message) {

    }
}
