/*
 * Shows one withdrawal record, passed in the intent under rateBean, as an amount header, six
 * labelled rows and a three-step status timeline. initView must run first: it finds the views,
 * builds the timeline adapter on rateBeanList and gives each MyLineView its label.
 * initViewsAndEvents then fills the row values and the timeline from the record. If the extra is
 * absent nothing is filled and the rows keep empty values.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.diyview.MyLineView;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.wallet.adapter.RateAdapter;
import dalvetro.airbbag.lxm.wallet.bean.ProgressRateBean;
import dalvetro.airbbag.lxm.wallet.bean.RateBean;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MyLineView.OnRootClickListener so the six rows report their clicks to onRootClick.
 */
public class RateDetailActivity extends BaseActivity implements MyLineView.OnRootClickListener {


    private RecyclerView recycler_rate;
    private LinearLayoutManager layoutManager;
    private RateAdapter rateAdapter;
    /**
     * Six label-value rows, each registered in initView with its own number from 1 to 6.
     */
    private MyLineView line_view_amount, line_view_fee, line_view_create, line_view_confirm, line_view_mode, line_view_order;
    /**
     * The four label texts are built once in initView; selectedLanguage holds the language saved
     * in preferences, or the empty string when none is stored.
     */
    private String amount, fee, mode, remake,selectedLanguage;
    private int detailType;

    private TextView tv_amount, tv_withdraw_to, tv_reject_reason;
    private ProgressRateBean progressRateBean;
    /**
     * Backing list of the timeline adapter; it starts empty and receives three steps once a record
     * is present.
     */
    private List<RateBean> rateBeanList = new ArrayList<>();

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Must come first: every view field and the adapter used below are assigned there.
        initView();

        if (getIntent().getSerializableExtra("rateBean") != null) {
            progressRateBean = (ProgressRateBean) getIntent().getSerializableExtra("rateBean");

            // The amount is shown as the record's amount string behind a dollar sign.
            tv_amount.setText("$"+progressRateBean.getAmount());

            line_view_amount.setRightText("$"+progressRateBean.getAmount());
            // Create and confirm times both pass through CommonUtils.getTimeZone before display.
            line_view_create.setRightText(CommonUtils.getTimeZone(progressRateBean.getCreateTime()));
            line_view_confirm.setRightText(CommonUtils.getTimeZone(progressRateBean.getConfirmTime()));
            line_view_mode.setRightText(progressRateBean.getWithdrawalMethodName());
            line_view_order.setRightText(progressRateBean.getOrderSn());
            // A language stored in preferences wins; when none is stored the device locale
            // decides. Chinese shows the method name and any other language the English name:
            // stored "en" gives the English name, nothing stored with locale "zh" gives the
            // Chinese one.
            selectedLanguage = getSharedPreferences("language",MODE_PRIVATE).getString("language","");
            if (TextUtils.isEmpty(selectedLanguage)){
                if(getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                    tv_withdraw_to.setText(getString(R.string.withdraw_to)+"-"+progressRateBean.getWithdrawalMethodName());
                }else {
                    tv_withdraw_to.setText(getString(R.string.withdraw_to)+"-"+progressRateBean.getWithdrawalMethodNameEn());
                }

            }else {
                if (selectedLanguage.equals("zh")){
                    tv_withdraw_to.setText(getString(R.string.withdraw_to)+"-"+progressRateBean.getWithdrawalMethodName());
                }else {
                    tv_withdraw_to.setText(getString(R.string.withdraw_to)+"-"+progressRateBean.getWithdrawalMethodNameEn());
                }
            }

            // The first two timeline steps always get status 3 whatever the record says; the first
            // carries the create time, the second an empty time.
            RateBean rateBean = new RateBean();
            rateBean.setStatus(3);
            rateBean.setText(getString(R.string.initiate_withdrawal));
            rateBean.setData(progressRateBean.getCreateTime());

            RateBean rateBean1 = new RateBean();
            rateBean1.setStatus(3);
            rateBean1.setText(getString(R.string.in_progress));
            rateBean1.setData("");

            // The third step copies the record's status: 1 gets the expected-deposit label, 2 the
            // unsuccessful label, and any other status gets no text. It carries the confirm time.
            RateBean rateBean2 = new RateBean();
            rateBean2.setStatus(progressRateBean.getStatus());
            if (progressRateBean.getStatus()==1){
                rateBean2.setText(getString(R.string.expected_deposit_time));
            }else if (progressRateBean.getStatus()==2){
                rateBean2.setText(getString(R.string.unsuccessful));
            }
            rateBean2.setData(progressRateBean.getConfirmTime());

            rateBeanList.add(rateBean);
            rateBeanList.add(rateBean1);
            rateBeanList.add(rateBean2);
            // The adapter already holds rateBeanList, so notifying after the three adds is enough
            // to show them.
            rateAdapter.notifyDataSetChanged();

            // The reject reason appears only for status 2 with non-empty content; otherwise the
            // view keeps the visibility set in the layout.
            if (progressRateBean.getStatus()==2){
                if (!TextUtils.isEmpty(progressRateBean.getContent())){
                    tv_reject_reason.setVisibility(View.VISIBLE);
                    tv_reject_reason.setText(getString(R.string.withdrawal_reject_reason)+": "+progressRateBean.getContent());
                }
            }

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rate_detail;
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


    public void initView() {
        recycler_rate = (RecyclerView) findViewById(R.id.recycler_rate);
        layoutManager = new LinearLayoutManager(this);
        // Built on the still-empty rateBeanList, which initViewsAndEvents fills afterwards.
        rateAdapter = new RateAdapter(rateBeanList, 0);
        recycler_rate.setLayoutManager(layoutManager);
        recycler_rate.setAdapter(rateAdapter);

        line_view_amount = (MyLineView) findViewById(R.id.line_view_amount);
        line_view_fee = (MyLineView) findViewById(R.id.line_view_fee);
        line_view_create = (MyLineView) findViewById(R.id.line_view_create);
        line_view_confirm = (MyLineView) findViewById(R.id.line_view_confirm);
        line_view_mode = (MyLineView) findViewById(R.id.line_view_mode);
        line_view_order = (MyLineView) findViewById(R.id.line_view_order);
        tv_amount=(TextView) findViewById(R.id.tv_amount);
        tv_withdraw_to=(TextView) findViewById(R.id.tv_withdraw_to);
        tv_reject_reason=(TextView) findViewById(R.id.tv_reject_reason);
        // Each label is a string resource plus a colon, such as the withdrawal amount text
        // followed by ":".
        amount = getString(R.string.withdrawal_amount) + ":";
        fee = getString(R.string.service_charge) + ":";
        mode = getString(R.string.method) + ":";
        remake = getString(R.string.withdrawal_id) + ":";
        // All six rows are set up the same way: a left label, an empty right value filled later,
        // no left icon, no dividers and padding 5 top and bottom; only the number passed with the
        // click listener differs, 1 to 6 in order.
        line_view_amount.initMine(0, amount, "", false).setOnRootClickListener(this, 1);
        line_view_amount.showLeftIcon(false);
        line_view_amount.showDivider(false, false);
        line_view_amount.setRootPaddingTopBottom(5, 5);
        line_view_fee.initMine(0, fee, "", false).setOnRootClickListener(this, 2);
        line_view_fee.showLeftIcon(false);
        line_view_fee.showDivider(false, false);
        line_view_fee.setRootPaddingTopBottom(5, 5);

        line_view_create.initMine(0, getString(R.string.time_of_start) + ":", "", false).setOnRootClickListener(this, 3);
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
    public void onRootClick(View view) {
        // The clicked view's tag is cast to int, so any row reaching this method must carry an
        // Integer tag.
        int mNumber = (int) view.getTag();

    }
}
