/*
 * Lists five fixed point-earning tasks in a RecyclerView through UpgradeAdapter and sends taps on
 * a row's action text to the screen where that task is done. The list is built once in
 * initViewsAndEvents in a fixed order, and the click handler switches on adapter position, so
 * positions 0 to 4 are tied to that order. Each routed tap first records a ConfigUmeng click id
 * (85, 86, 87 or 89) and then starts an activity.
 */
package dalvetro.airbbag.lxm.rating;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.generation.BuyerRequestActivity;
import dalvetro.airbbag.lxm.hcy.page.PushBuyDemandActivity;
import dalvetro.airbbag.lxm.post.activity.PublishPostActivity;
import dalvetro.airbbag.lxm.product.activity.PersonalProductListActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class UpgradeActivity extends BaseActivity {

    private RecyclerView recycler_upgrade;
    /**
     * Filled once in initViewsAndEvents; the adapter is constructed with this same list object.
     */
    private List<UpgradeBean> upgradList = new ArrayList<UpgradeBean>();
    private LinearLayoutManager linearLayoutManager;
    private UpgradeAdapter upgradeAdapter;
    /**
     * Reused by the position 2 and 4 branches; it holds the most recently built Intent.
     */
    private Intent intent;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected void initBar() {
        setTitle("Upgrade");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        // Row order matters: the click switch maps position 0 to PushBuyDemandActivity, 1 to
        // PublishPostActivity, 2 to BuyerRequestActivity and 4 to PersonalProductListActivity.
        UpgradeBean upgradeBean = new UpgradeBean();
        upgradeBean.setTaskName("Publish Request");
        upgradeBean.setTaskFraction("+10 points");
        upgradeBean.setTaskImplement("Publish");
        upgradList.add(upgradeBean);

        UpgradeBean upgradeBean2 = new UpgradeBean();
        upgradeBean2.setTaskName("Post Comments");
        upgradeBean2.setTaskFraction("+10 points");
        upgradeBean2.setTaskImplement("Post");
        upgradList.add(upgradeBean2);

        UpgradeBean upgradeBean3 = new UpgradeBean();
        upgradeBean3.setTaskName("Take Order");
        upgradeBean3.setTaskFraction("+20 points");
        upgradeBean3.setTaskImplement("Take Order");
        upgradList.add(upgradeBean3);

        UpgradeBean upgradeBean4 = new UpgradeBean();
        upgradeBean4.setTaskName("Get likes");
        upgradeBean4.setTaskFraction("+1 points");
        // An empty action label makes UpgradeAdapter hide this row's action view, so position 3
        // gets no tap and the switch has no case for it.
        upgradeBean4.setTaskImplement("");
        upgradList.add(upgradeBean4);

        UpgradeBean upgradeBean5 = new UpgradeBean();
        upgradeBean5.setTaskName("Share comments/Product");
        upgradeBean5.setTaskFraction("+20 points");
        upgradeBean5.setTaskImplement("Share");
        upgradList.add(upgradeBean5);

        recycler_upgrade = findViewById(R.id.recycler_upgrade);
        linearLayoutManager = new LinearLayoutManager(this);
        upgradeAdapter = new UpgradeAdapter(upgradList);
        recycler_upgrade.setLayoutManager(linearLayoutManager);
        recycler_upgrade.setAdapter(upgradeAdapter);

        upgradeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter registers only the action text for child clicks, and this id check
                // keeps any other child view out as well.
                if (view.getId() == R.id.tv_task_implement) {
                    // Position is the row's index in upgradList, which stays in step because the
                    // list is never changed after setup.
                    switch (position) {
                        case 0:
                            ConfigUmeng.clickUmeng(85, UpgradeActivity.this);
                            startActivity(new Intent(UpgradeActivity.this, PushBuyDemandActivity.class));
                            break;

                        case 1:
                            ConfigUmeng.clickUmeng(86, UpgradeActivity.this);
                            startActivity(new Intent(UpgradeActivity.this, PublishPostActivity.class));
                            break;
                        case 2:
                            ConfigUmeng.clickUmeng(87, UpgradeActivity.this);
                            intent = new Intent(UpgradeActivity.this, BuyerRequestActivity.class);
                            // requestType is passed as the String "1", not as an int.
                            intent.putExtra("requestType", "1");
                            startActivity(intent);
                            break;

                        // The share row has no extras in its Intent.
                        case 4:
                            ConfigUmeng.clickUmeng(89, UpgradeActivity.this);
                            intent = new Intent(UpgradeActivity.this, PersonalProductListActivity.class);
                            startActivity(intent);
                            break;
                    }
                }

            }
        });

    }
}
