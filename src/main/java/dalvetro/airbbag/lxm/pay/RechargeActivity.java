/*
 * Displays the recharge layout and nothing else. It returns no presenter, and every BaseActivity
 * setup hook is left empty, so the screen has no behaviour of its own.
 */
package dalvetro.airbbag.lxm.pay;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

public class RechargeActivity extends BaseActivity {
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {

    }

    @Override
    protected void initViewsAndEvents() {

    }
}
