/*
 * Shell screen that only inflates activity_free_lift: it creates no presenter, and its data, view
 * and title-bar hooks are empty, so the layout alone defines what appears.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

public class FreeLiftActivity extends BaseActivity {
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_free_lift;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initBar() {

    }
}
