/*
 * Shows the user's saved items in four tabs, each backed by its own fragment in the
 * R.id.fragment_collect container. initViewsAndEvents fills the tab titles from string resources,
 * builds one tab entity per title and selects tab 0. Each later tab selection calls setChoiceItem
 * and, for the first three tabs, logs a click event through ConfigUmeng. setChoiceItem treats the
 * four fragment fields as shared state: it recovers them by tag, hides every existing one, then
 * adds or shows the chosen one in a single transaction. No presenter is created.
 */
package dalvetro.airbbag.lxm.collect;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.collect.fragment.CollectDemandFragment;
import dalvetro.airbbag.lxm.collect.fragment.CollectGoodsFragment;
import dalvetro.airbbag.lxm.collect.fragment.CollectPostsFragment;
import dalvetro.airbbag.lxm.collect.fragment.CollectProductFragment;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 我的收藏
 */

public class MyCollectionActivity extends BaseActivity implements View.OnClickListener {
    private boolean isManage;
    private FragmentManager fManager;
    private CollectDemandFragment requestFragment;
    private CollectProductFragment productFragment;
    private CollectPostsFragment commentFragment;
    private CollectGoodsFragment goodsFragment;

    /**
     * Titles by index: 0 pairs with CollectDemandFragment, 1 with CollectProductFragment, 2 with
     * CollectPostsFragment and 3 with CollectGoodsFragment. This order must match the switch in
     * setChoiceItem.
     */
    private String[] collect = new String[4];
    private CommonTabLayout tab_collect;
    /**
     * Filled with one entry per title in initViewsAndEvents, then handed to the tab layout.
     */
    ArrayList<CustomTabEntity> tabList = new ArrayList<>();

    public void findView() {
        tab_collect = findViewById(R.id.tab_collect);
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initViewsAndEvents() {
        collect[0] = getString(R.string.buy_request);
        collect[1] = getString(R.string.platform_goods);
        collect[2] = getString(R.string.airlog);
        collect[3] = getString(R.string.goods);

        // The titles must be filled before the tabs are built, and the view must be found before
        // setTabData is called.
        findView();
        fManager = getSupportFragmentManager();
        for (int i = 0; i < collect.length; i++) {
            // Copied into a final local so each anonymous tab returns its own title instead of
            // reading the loop variable.
            final int finalI = i;
            CustomTabEntity tab = new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return collect[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // Both icon methods return 0, so no icon resources are supplied and the tabs
                    // carry text only.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            };
            tabList.add(tab);
        }
        tab_collect.setTabData(tabList);
        // Shows the first tab's fragment on start. This relies on fManager, which is assigned
        // above.
        setChoiceItem(0);
        tab_collect.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setChoiceItem(position);
                // Tabs 0 to 2 send event numbers 160 to 162; tab 3 logs no event.
                switch (position) {
                    case 0:
                        ConfigUmeng.clickUmeng(160, MyCollectionActivity.this);
                        break;
                    case 1:
                        ConfigUmeng.clickUmeng(161, MyCollectionActivity.this);
                        break;
                    case 2:
                        ConfigUmeng.clickUmeng(162, MyCollectionActivity.this);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.my_saved));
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

    /**
     * Switches the visible fragment to the one for index. An index outside 0 to 3 only hides all
     * fragments.
     */
    private void setChoiceItem(int index) {
        FragmentTransaction ft = fManager.beginTransaction();
        // After the activity is recreated, the fragment manager can already hold fragments under
        // these tags. The fields are reloaded from it first so a second copy is not added.
        if (requestFragment == null) {
            requestFragment = (CollectDemandFragment) fManager.findFragmentByTag("collect_demand");
        }
        if (productFragment == null) {
            productFragment = (CollectProductFragment) fManager.findFragmentByTag("collect_product");
        }
        if (commentFragment == null) {
            commentFragment = (CollectPostsFragment) fManager.findFragmentByTag("collect_posts");
        }
        if (goodsFragment == null) {
            goodsFragment = (CollectGoodsFragment) fManager.findFragmentByTag("collect_goods");
        }
        // Every known fragment is hidden first, so only the chosen one is visible after the
        // commit.
        hideFragments(ft);
        switch (index) {
            case 0:
                // The first visit creates the fragment and adds it under its tag, so later lookups
                // find it. Later visits just show the kept instance, which keeps its state.
                if (requestFragment == null) {
                    requestFragment = new CollectDemandFragment();
                    ft.add(R.id.fragment_collect, requestFragment, "collect_demand");
                } else {
                    ft.show(requestFragment);
                }
                break;
            case 1:
                if (productFragment == null) {
                    productFragment = new CollectProductFragment();
                    ft.add(R.id.fragment_collect, productFragment, "collect_product");
                } else {
                    ft.show(productFragment);
                }
                break;
            case 2:
                if (commentFragment == null) {
                    commentFragment = new CollectPostsFragment();
                    ft.add(R.id.fragment_collect, commentFragment, "collect_posts");
                } else {
                    ft.show(commentFragment);
                }
                break;
            case 3:
                if (goodsFragment == null) {
                    goodsFragment = new CollectGoodsFragment();
                    ft.add(R.id.fragment_collect, goodsFragment, "collect_goods");
                } else {
                    ft.show(goodsFragment);
                }
                break;
        }
        // The add, hide and show steps all take effect together in this one commit.
        ft.commit();
    }

    private void hideFragments(FragmentTransaction ft) {
        if (requestFragment != null)
            ft.hide(requestFragment);
        if (productFragment != null)
            ft.hide(productFragment);
        if (commentFragment != null)
            ft.hide(commentFragment);
        if (goodsFragment != null)
            ft.hide(goodsFragment);
    }

}
