/*
 * Static screen that shows the send-receipt layout under a title bar whose left image button
 * closes it. It has no presenter and does no data or view setup.
 */
package dalvetro.airbbag.lxm.main;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

public class SendReceiptActivity extends BaseActivity {

    @Override
    protected void initBar() {
        setTitle("Sent receipts to buyer");
        isLeftImgShow(true);
        // The back button only finishes this activity.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public BasePresenter creatPresenter() {
        // No presenter is needed, so null is returned.
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_send_receipt;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {

    }
}
