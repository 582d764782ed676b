/*
 * Shows the activity_authentication layout under a blank title with a back button that closes the
 * screen. No presenter is created, and the view and data setup hooks do nothing.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

public class AuthenticationActivity extends BaseActivity {


    @Override
    public BasePresenter creatPresenter() {
        // No presenter exists for this screen.
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initBar() {
        setTitle(" ");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                AuthenticationActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {

    }

}
