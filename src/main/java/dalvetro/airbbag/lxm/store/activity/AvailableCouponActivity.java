/*
 * Shows the user's usable coupons in a paged list and lets each row either hand the coupon back to
 * the calling screen or open the shop. The presenter is asked for coupon type 1 on start and again
 * on every load-more request, and it answers through getCouponList or getFailed. getCouponList
 * updates the adapter's paging state and then merges the page into couponList, the list
 * CouponAdapter draws from. The useType extra decides what the use button on a row does, and the
 * header links open InvalidCouponActivity for expired or used coupons.
 */
package dalvetro.airbbag.lxm.store.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.store.adapter.CouponAdapter;
import dalvetro.airbbag.lxm.store.bean.CouponBean;
import dalvetro.airbbag.lxm.store.dialog.RuleDialog;
import dalvetro.airbbag.lxm.store.listener.CouponListener;
import dalvetro.airbbag.lxm.store.presenter.CouponPresenter;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可用优惠券页
 */
public class AvailableCouponActivity extends BaseActivity<CouponPresenter> implements View.OnClickListener, CouponListener {

    private RecyclerView recycler_coupon;
    private LinearLayoutManager layoutManager;
    private CouponAdapter couponAdapter;
    private RuleDialog ruleDialog;
    /**
     * The same list instance is handed to CouponAdapter, so getCouponList edits it in place and
     * then notifies the adapter; assigning a new list here would leave the adapter drawing the old
     * one.
     */
    private List<CouponBean> couponList = new ArrayList<>();
    /**
     * Reused by both header links; each click builds a fresh Intent before starting
     * InvalidCouponActivity.
     */
    private Intent intent;
    private int useType;//1.直接使用优惠券 其他.进入商城使用优惠券
    private TextView tv_invalid_coupon, tv_used_coupon, tv_rule;


    @Override
    public CouponPresenter creatPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_available_coupon;
    }

    @Override
    protected void initViewsAndEvents() {
        recycler_coupon = (RecyclerView) findViewById(R.id.recycler_coupon);
        tv_invalid_coupon = (TextView) findViewById(R.id.tv_invalid_coupon);
        tv_invalid_coupon.setOnClickListener(this);
        tv_used_coupon = (TextView) findViewById(R.id.tv_used_coupon);
        tv_used_coupon.setOnClickListener(this);
        tv_rule = (TextView) findViewById(R.id.tv_rule);
        tv_rule.setOnClickListener(this);


        // Type 1 with isRefresh true, so the first answer replaces the list and scrolls back to
        // the top.
        mPresenter.getCouponList(1, true, false);//获取可用优惠券列表
        ruleDialog = new RuleDialog(AvailableCouponActivity.this, 2);//优惠券规则弹窗
        layoutManager = new LinearLayoutManager(this);
        couponAdapter = new CouponAdapter(couponList, this);
        recycler_coupon.setLayoutManager(layoutManager);
        recycler_coupon.setAdapter(couponAdapter);
        recycler_coupon.addItemDecoration(new AbSpacesItemDecoration(15));
        // When the extra is missing the default 0 applies, and the use button then opens the shop
        // instead of returning a coupon.
        useType = getIntent().getIntExtra("useType", 0);
        couponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same type 1 but with isRefresh false, so getCouponList appends this page after
                // the rows already shown.
                mPresenter.getCouponList(1, false, false);
            }
        }, recycler_coupon);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_user_now:
                        // With useType 1 the chosen row's id and both discount texts go back
                        // through setResult(RESULT_OK) and this screen closes. Any other value
                        // starts SaleStoreActivity and leaves this screen on the back stack.
                        if (useType == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("couponId", couponList.get(position).getId());
                            intent.putExtra("couponOffCn", couponList.get(position).getDiscountPriceCn());
                            intent.putExtra("couponOffEn", couponList.get(position).getDiscountPriceEn());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            startActivity(new Intent(AvailableCouponActivity.this, SaleStoreActivity.class));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.coupon));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rule:
                ruleDialog.show();
                break;
            case R.id.tv_invalid_coupon:
                intent = new Intent(AvailableCouponActivity.this, InvalidCouponActivity.class);
                intent.putExtra("couponType", 2);
                startActivity(intent);
                break;
            case R.id.tv_used_coupon:
                intent = new Intent(AvailableCouponActivity.this, InvalidCouponActivity.class);
                intent.putExtra("couponType", 3);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCouponList(List<CouponBean> couponList, boolean isRefresh) {
        // Set on every response so that an empty first page shows the no-coupon message and icon.
        EmptyUtils.setAdapterEmptyView(couponAdapter,getString(R.string.no_coupon),R.mipmap.ic_no_content);
        if (isRefresh) {
            // A first page shorter than 20 is treated as the whole list: 12 coupons turn load-more
            // off if they do not fill the screen, while exactly 20 keep load-more ready for the
            // next page.
            if (couponList.size() < 20) {
                couponAdapter.disableLoadMoreIfNotFullPage();
            } else {
                couponAdapter.loadMoreComplete();
            }
        } else {
            // On a load-more response an empty page ends paging through loadMoreEnd, and any rows
            // at all only finish the current load.
            if (couponList != null && couponList.size() != 0) {
                couponAdapter.loadMoreComplete();
            } else {
                couponAdapter.loadMoreEnd();
            }
        }

        for (int i = 0; i < couponList.size(); i++) {
            // Every row here is item type 0; InvalidCouponActivity gives the same adapter types 1
            // and 2.
            couponList.get(i).setItemType(0);
        }
        if (isRefresh) {
            this.couponList.clear();
            this.couponList.addAll(couponList);
            this.recycler_coupon.scrollToPosition(0);
            this.couponAdapter.notifyDataSetChanged();
        } else {
            // Example: with 20 rows shown and 5 new ones, the insert is reported as 5 items
            // starting at position 20.
            int size = this.couponList.size();
            this.couponList.addAll(couponList);
            this.couponAdapter.notifyItemRangeInserted(size, couponList.size());
        }
    }

    @Override
    public void getFailed(String msg) {
        // Guards the case where the adapter has not been built yet when a failure arrives.
        if (couponAdapter != null) {
            couponAdapter.loadMoreFail();
        }
    }
}
