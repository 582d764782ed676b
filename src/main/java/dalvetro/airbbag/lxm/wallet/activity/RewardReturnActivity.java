/*
 * Hosts two reward tabs in one container, a waiting list (WaitRewardFragment) and a cumulative
 * list (CumRewardFragment), and switches between them with hide and show instead of replace. Each
 * fragment is created and added under a fixed tag the first time its tab is chosen.
 * initViewsAndEvents looks up the same tags to pick up fragments the FragmentManager restored
 * after recreation, so no second instance is added. Tapping a tab restyles both tab labels and
 * calls setChoiceItem, which hides every existing fragment and shows or adds the chosen one in a
 * single transaction.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.wallet.fragment.CumRewardFragment;
import dalvetro.airbbag.lxm.wallet.fragment.WaitRewardFragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class RewardReturnActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initViewsAndEvents, so setChoiceItem must not run before that point.
     */
    private FragmentManager fManager;
    private TextView tv_wait, tv_cum;
    /**
     * Null until its tab is first chosen, or until a restored instance is found by tag.
     */
    private WaitRewardFragment waitRewardFragment;
    private CumRewardFragment cumRewardFragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_reward_return;
    }

    @Override
    protected void initViewsAndEvents() {
        fManager = getSupportFragmentManager();
        // After recreation the manager has already restored the fragments added earlier.
        waitRewardFragment = (WaitRewardFragment) fManager.findFragmentByTag("wait_reward");
        cumRewardFragment = (CumRewardFragment) fManager.findFragmentByTag("cum_reward");
        findViwe();
        // The waiting tab is selected on every start, including after recreation.
        setChoiceItem(0);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.reward_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    public void findViwe() {
        tv_wait=findViewById(R.id.tv_wait);
        tv_cum=findViewById(R.id.tv_cum);
        tv_wait.setOnClickListener(this);
        tv_cum.setOnClickListener(this);
    }

    /**
     *  设置选择的Fragment
     *
     * @param index 选中的Fragment 的序号
     * */
    private void setChoiceItem(int index) {

        FragmentTransaction fTransaction = fManager.beginTransaction();
        // All known fragments are hidden first, then one is shown or added in the same
        // transaction, so only the chosen fragment stays visible. An index other than 0 or 1
        // leaves both hidden.
        hideFragments(fTransaction);
        switch (index) {
            case 0:
                if (waitRewardFragment == null) {
                    waitRewardFragment = new WaitRewardFragment();
                    // This tag must match the one looked up in initViewsAndEvents. Otherwise a
                    // restored copy is missed and a second instance is added on top of it.
                    fTransaction.add(R.id.frame_reward, waitRewardFragment, "wait_reward");
                } else {
                    fTransaction.show(waitRewardFragment);
                }
                break;
            case 1:
                if (cumRewardFragment == null) {
                    cumRewardFragment = new CumRewardFragment();
                    fTransaction.add(R.id.frame_reward, cumRewardFragment, "cum_reward");
                } else {
                    fTransaction.show(cumRewardFragment);
                }
                break;
        }
        // commit schedules the transaction, and the FragmentManager applies it asynchronously.
        fTransaction.commit();// 提交
    }

    //隐藏所有Fragment
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (waitRewardFragment != null) {
            fragmentTransaction.hide(waitRewardFragment);
        }
        if (cumRewardFragment != null) {
            fragmentTransaction.hide(cumRewardFragment);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wait:
                // The tapped tab gets its drawable and white text, and the other gets a white
                // background and dark text. Because styling happens here and not in setChoiceItem,
                // the initial selection leaves the labels as the layout defines them.
                tv_wait.setBackgroundResource(R.drawable.shape_depart);
                tv_wait.setTextColor(Color.parseColor("#ffffff"));
                tv_cum.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_cum.setTextColor(Color.parseColor("#393939"));
                setChoiceItem(0);
                break;
            case R.id.tv_cum:
                tv_wait.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_wait.setTextColor(Color.parseColor("#393939"));
                tv_cum.setBackgroundResource(R.drawable.shape_return);
                tv_cum.setTextColor(Color.parseColor("#ffffff"));
                setChoiceItem(1);
                break;
        }
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }
}
