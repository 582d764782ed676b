/*
 * Shows the invitation rules from the invite_details_activity layout, with a titled bar whose back
 * button finishes the screen; it loads no data and wires no views.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

public class InviteDetailsActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.invitation_details_title));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {

            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * No presenter is needed, since nothing is loaded.
     */
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.invite_details_activity;
    }

}
