/*
 * Shows the link-card layout under a titled bar whose left icon closes the screen; it has no
 * presenter and no view or data logic.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

public class LinkCardActivity extends BaseActivity {
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_link_card;
    }


    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.link_card));
        isLeftImgShow(true);
        // The top-left finish icon only closes this activity.
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
}
