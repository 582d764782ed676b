/*
 * Shows the details of one deposit passed in as the "depositBean" extra. It fills the summary rows
 * and builds a three-step progress list for RateAdapter. findView must run first because it
 * creates the adapter and prepares the rows. Without the extra, the rows and the list stay empty.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.diyview.MyLineView;
import dalvetro.airbbag.lxm.incidentally.bean.DepositBean;
import dalvetro.airbbag.lxm.wallet.adapter.RateAdapter;
import dalvetro.airbbag.lxm.wallet.bean.RateBean;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RateDepositActivity extends BaseActivity implements MyLineView.OnRootClickListener {

    private RecyclerView recycler_rate;

    private LinearLayoutManager layoutManager;

    private RateAdapter rateAdapter;

    private List<RateBean> rateBeanList = new ArrayList<>();

    private DepositBean depositBean;

    private MyLineView line_view_amount, line_view_order, line_view_create, line_view_confirm;
    private TextView tv_withdraw_to, tv_amount;

    private String amount;

    private String selectedLanguage ;

    private int detailType;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rate_deposit;
    }

    @Override
    protected void initViewsAndEvents() {
        findView();
        // Reads the extra twice, once for the null check and once for the assignment; when the
        // extra is absent, nothing below runs.
        if ((DepositBean)getIntent().getSerializableExtra("depositBean") != null) {
            depositBean = (DepositBean) getIntent().getSerializableExtra("depositBean");
            // Status 1 shows the paid text; any other value, 0 included, shows the refunded text.
            if (depositBean.getStatus() == 1) {
                tv_withdraw_to.setText(getString(R.string.paid_deposit));
            }else {
                tv_withdraw_to.setText(R.string.refunded_deposit);
            }
            // The amount is concatenated after a dollar sign; an amount of 50 shows "$50" both in
            // the header and in the amount row.
            tv_amount.setText("$" + depositBean.getAmount());
            line_view_amount.setRightText("$" + depositBean.getAmount());
            line_view_create.setRightText(depositBean.getCreateTime());
            line_view_confirm.setRightText(depositBean.getRetTime());
            line_view_order.setRightText(depositBean.getOrderSn());

            // The first two steps always get status 3; only the third copies the deposit's own
            // status.
            RateBean rateBean0 = new RateBean() ;
            rateBean0.setStatus(3);
            rateBean0.setText("确认收货");
            rateBean0.setData(depositBean.getCreateTime());

            RateBean rateBean1 = new RateBean() ;
            rateBean1.setStatus(3);
            rateBean1.setText(getString(R.string.in_progress));
            // The middle step has no date.
            rateBean1.setData("");

            RateBean rateBean2 = new RateBean() ;
            rateBean2.setStatus(depositBean.getStatus());
            rateBean2.setText(getString(R.string.expected_deposit_time));
            rateBean2.setData(depositBean.getUpdateTime());
            rateBeanList.add(rateBean0);
            rateBeanList.add(rateBean1);
            rateBeanList.add(rateBean2);
            // Needed because the list was filled after the adapter was created in findView.
            rateAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.status_details));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Creates the adapter over rateBeanList and prepares each MyLineView with a label, an empty
     * value, no left icon, no dividers and 5/5 padding. Row clicks report the ids 1, 3, 4 and 6 to
     * onRootClick, whose body is empty.
     */
    public void findView() {
        recycler_rate = findViewById(R.id.recycler_rate);
        layoutManager = new LinearLayoutManager(RateDepositActivity.this);
        rateAdapter = new RateAdapter(rateBeanList, 0);
        recycler_rate.setLayoutManager(layoutManager);
        recycler_rate.setAdapter(rateAdapter);
        tv_withdraw_to = findViewById(R.id.tv_withdraw_to);
        tv_amount = findViewById(R.id.tv_amount);
        line_view_amount = findViewById(R.id.line_view_amount);
        line_view_order = findViewById(R.id.line_view_order);
        line_view_create = findViewById(R.id.line_view_create);
        line_view_confirm = findViewById(R.id.line_view_confirm);

        line_view_amount.initMine(0, "押金金额", "", false).setOnRootClickListener(this, 1);
        line_view_amount.showLeftIcon(false);
        line_view_amount.showDivider(false, false);
        line_view_amount.setRootPaddingTopBottom(5, 5);

        line_view_create.initMine(0, "收货时间:", "", false).setOnRootClickListener(this, 3);
        line_view_create.showLeftIcon(false);
        line_view_create.showDivider(false, false);
        line_view_create.setRootPaddingTopBottom(5, 5);

        line_view_confirm.initMine(0, "到账时间:", "", false).setOnRootClickListener(this, 4);
        line_view_confirm.showLeftIcon(false);
        line_view_confirm.showDivider(false, false);
        line_view_confirm.setRootPaddingTopBottom(5, 5);

        line_view_order.initMine(0, "订单编号", "", false).setOnRootClickListener(this, 6);
        line_view_order.showLeftIcon(false);
        line_view_order.showDivider(false, false);
        line_view_order.setRootPaddingTopBottom(5, 5);
    }



    @Override
    public BasePresenter creatPresenter() {
        return null;
    }


    @Override
    public void onRootClick(View v) {

    }

}
