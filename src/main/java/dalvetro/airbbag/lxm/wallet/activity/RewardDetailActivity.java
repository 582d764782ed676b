/*
 * Shows the details of one reward, taken from a RewardBean passed in the intent under "reward":
 * the amount, a derived surcharge, the application and release times, the order number and a
 * three-step progress list. initViewsAndEvents first calls initView, which looks up the views,
 * labels each MyLineView row and binds RateAdapter to rateBeanList. Only after that are the intent
 * values written into the rows and the three RateBean steps appended to that same list. Without
 * the extra, the rows keep empty right-hand texts and the step list stays empty. No presenter is
 * created, so nothing is fetched.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.diyview.MyLineView;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.wallet.adapter.RateAdapter;
import dalvetro.airbbag.lxm.wallet.bean.RateBean;
import dalvetro.airbbag.lxm.wallet.bean.RewardBean;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 赏金详情
 */
public class RewardDetailActivity extends BaseActivity implements MyLineView.OnRootClickListener {

    private TextView tv_amount, tv_withdraw_to;
    /**
     * Label/value rows. initView gives each row its label and an empty right-hand text, which
     * initViewsAndEvents later fills from the RewardBean.
     */
    private MyLineView line_view_amount, line_view_fee, line_view_create, line_view_confirm, line_view_mode, line_view_order;
    private RecyclerView recycler_rate;
    private LinearLayoutManager layoutManager;
    private RateAdapter rateAdapter;
    /**
     * Backing list for RateAdapter. It is created with the field so the adapter can be bound in
     * initView before any step exists.
     */
    private List<RateBean> rateBeanList = new ArrayList<>();
    /**
     * Label strings built in initView, each a resource string followed by a colon.
     */
    private String amount, fee, mode, remake;
    private RewardBean rewardBean;
    private int detailType;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_reward_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        // This must run first, because every view field used below stays null until initView
        // assigns it.
        initView();

        // Without a "reward" extra, nothing below runs and the screen shows blank values and no
        // steps.
        if (getIntent().getSerializableExtra("reward") != null) {
            rewardBean = (RewardBean) getIntent().getSerializableExtra("reward");
            tv_amount.setText("$" + rewardBean.getMoney());
            line_view_amount.setRightText("$" + rewardBean.getMoney());
            line_view_create.setRightText(rewardBean.getCreateTime());
            line_view_confirm.setRightText(rewardBean.getTaskTime());
            // The row labelled with the reward id shows the order number.
            line_view_mode.setRightText(rewardBean.getOrderSn());
            // The surcharge is the money grossed up by dividing by 0.85, minus the money itself.
            // For example, money 85 gives 100, so the row shows the formatted difference 15.
            double fee = rewardBean.getMoney() / 0.85;
            line_view_fee.setRightText("$" + DensityUtils.getDoubleString(fee-rewardBean.getMoney()));
            // The note row is hidden for rewards.
            line_view_order.setVisibility(View.GONE);
            // The first two steps always get status 4. The first is dated with the creation time
            // and the second has an empty date.
            RateBean rateBean = new RateBean();
            rateBean.setStatus(4);
            rateBean.setText(getString(R.string.order_to_be_received));
            rateBean.setData(rewardBean.getCreateTime());
            RateBean rateBean1 = new RateBean();
            rateBean1.setStatus(4);
            rateBean1.setText(getString(R.string.pending_rewards));
            rateBean1.setData("");
            RateBean rateBean2 = new RateBean();
            // The third step takes the reward's own status. Status 1 sets empty text and date,
            // status 2 sets the in-balance text with the task time, and any other status sets
            // neither here.
            rateBean2.setStatus(rewardBean.getStatus());
            if (rewardBean.getStatus() == 1) {
                rateBean2.setText("");
                rateBean2.setData("");
            } else if (rewardBean.getStatus() == 2) {
                rateBean2.setText(getString(R.string.in_balance));
                rateBean2.setData(rewardBean.getTaskTime());
            }
            // Steps are appended in this order: received, pending, then the status-dependent step.
            rateBeanList.add(rateBean);
            rateBeanList.add(rateBean1);
            rateBeanList.add(rateBean2);
            // The adapter was bound to this list in initView while it was still empty, so it is
            // notified once all three steps are added.
            rateAdapter.notifyDataSetChanged();
        }
    }

    public void initView() {
        recycler_rate = findViewById(R.id.recycler_rate);
        layoutManager = new LinearLayoutManager(this);
        rateAdapter = new RateAdapter(rateBeanList, 1);
        recycler_rate.setLayoutManager(layoutManager);
        recycler_rate.setAdapter(rateAdapter);
        line_view_amount = findViewById(R.id.line_view_amount);
        line_view_fee = findViewById(R.id.line_view_fee);
        line_view_create = findViewById(R.id.line_view_create);
        line_view_confirm = findViewById(R.id.line_view_confirm);
        line_view_mode = findViewById(R.id.line_view_mode);
        line_view_order = findViewById(R.id.line_view_order);
        tv_amount = findViewById(R.id.tv_amount);
        tv_withdraw_to = findViewById(R.id.tv_withdraw_to);
        amount = getString(R.string.reward_amount) + ":";
        fee = getString(R.string.surcharge_by_airbbag) + ":";
        mode = getString(R.string.reward_id) + ":";
        remake = getString(R.string.note) + ":";
        line_view_fee.setVisibility(View.VISIBLE);
        // Each row is set up the same way: a label, an empty value to be filled from the intent, a
        // listener with its own number from 1 to 6, no left icon, no dividers and padding of 5 at
        // top and bottom.
        line_view_amount.initMine(0, amount, "", false).setOnRootClickListener(this, 1);
        line_view_amount.showLeftIcon(false);
        line_view_amount.showDivider(false, false);
        line_view_amount.setRootPaddingTopBottom(5, 5);
        line_view_fee.initMine(0, fee, "", false).setOnRootClickListener(this, 2);
        line_view_fee.showLeftIcon(false);
        line_view_fee.showDivider(false, false);
        line_view_fee.setRootPaddingTopBottom(5, 5);
        line_view_create.initMine(0, getString(R.string.time_of_application) + ":", "", false).setOnRootClickListener(this, 3);
        line_view_create.showLeftIcon(false);
        line_view_create.showDivider(false, false);
        line_view_create.setRootPaddingTopBottom(5, 5);
        line_view_confirm.initMine(0, getString(R.string.time_of_release) + ":", "", false).setOnRootClickListener(this, 4);
        line_view_confirm.showLeftIcon(false);
        line_view_confirm.showDivider(false, false);
        line_view_confirm.setRootPaddingTopBottom(5, 5);
        line_view_mode.initMine(0, mode, "", false).setOnRootClickListener(this, 5);
        line_view_mode.showLeftIcon(false);
        line_view_mode.showDivider(false, false);
        line_view_mode.setRootPaddingTopBottom(5, 5);
        line_view_order.initMine(0, remake, "", false).setOnRootClickListener(this, 6);
        line_view_order.showLeftIcon(false);
        line_view_order.showDivider(false, false);
        line_view_order.setRootPaddingTopBottom(5, 5);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        // The bar reuses the status details title, and its left image closes the screen.
        setTitle(getString(R.string.status_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onRootClick(View view) {
        // The tag is read back as an int, matching the numbers 1 to 6 passed to
        // setOnRootClickListener in initView.
        int tag = (int) view.getTag();
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }
}
