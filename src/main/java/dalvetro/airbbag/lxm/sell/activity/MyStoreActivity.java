/*
 * Hosts a single PostedFragment as the store screen and uses no presenter of its own. The
 * launching intent's distribution name, countdown and id strings are copied into the fragment's
 * arguments, each only when present. The fragment then replaces whatever occupies the frame_store
 * container.
 */
package dalvetro.airbbag.lxm.sell.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.sell.fragment.PostedFragment;

import android.os.Bundle;

public class MyStoreActivity extends BaseActivity {

    private PostedFragment postedFragment;

    private Bundle bundle;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_store;
    }

    @Override
    protected void initViewsAndEvents() {
        postedFragment = new PostedFragment();
        bundle = new Bundle();
        // Absent extras are skipped, so only the values the intent actually carries become
        // arguments.
        if (getIntent().getStringExtra("distributionName") != null) {
            bundle.putString("distributionName", getIntent().getStringExtra("distributionName"));
        }
        if (getIntent().getStringExtra("distributionCountDown") != null) {
            bundle.putString("distributionCountDown", getIntent().getStringExtra("distributionCountDown"));
        }
        if (getIntent().getStringExtra("distributionId") != null) {
            bundle.putString("distributionId", getIntent().getStringExtra("distributionId"));
        }
        // Arguments are set before the transaction is committed, while the fragment is not yet
        // attached to a manager.
        postedFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_store,postedFragment).commit();
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.my_store));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }
}
