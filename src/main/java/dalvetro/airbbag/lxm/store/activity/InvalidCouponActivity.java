/*
 * Lists expired or used coupons, chosen by the couponType extra (2 or 3), with the same paged
 * loading as the available-coupon screen. The presenter is asked for that type on start and on
 * each load-more request. getCouponList tags every row with an item type for CouponAdapter and
 * then either replaces or extends the list the adapter draws from.
 */
package dalvetro.airbbag.lxm.store.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.store.adapter.CouponAdapter;
import dalvetro.airbbag.lxm.store.bean.CouponBean;
import dalvetro.airbbag.lxm.store.listener.CouponListener;
import dalvetro.airbbag.lxm.store.presenter.CouponPresenter;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvalidCouponActivity extends BaseActivity<CouponPresenter> implements CouponListener {

    private RecyclerView recycler_invalid_coupon;
    private LinearLayoutManager layoutManager;
    private CouponAdapter couponAdapter;
    /**
     * CouponAdapter receives this instance, so getCouponList changes it in place instead of
     * reassigning it.
     */
    private List<CouponBean> couponList = new ArrayList<>();
    private int couponType;//2.已过期 3.已使用

    @Override
    public CouponPresenter creatPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_invalid_coupon;
    }

    @Override
    protected void initViewsAndEvents() {
        // Read before the first request because the same value is both the presenter's query type
        // and the choice of item type; a missing extra gives 0.
        couponType = getIntent().getIntExtra("couponType", 0);
        recycler_invalid_coupon = (RecyclerView) findViewById(R.id.recycler_invalid_coupon);
        mPresenter.getCouponList(couponType, true, false);
        layoutManager = new LinearLayoutManager(this);
        couponAdapter = new CouponAdapter(couponList, this);
        recycler_invalid_coupon.setLayoutManager(layoutManager);
        recycler_invalid_coupon.setAdapter(couponAdapter);
        recycler_invalid_coupon.addItemDecoration(new AbSpacesItemDecoration(15));
        // Only 2 gets the expired title; 3 and any other value get the used title.
        if (couponType == 2) {//已过期
            setTitle(getString(R.string.expired_coupon));
        } else {
            setTitle(getString(R.string.used));
        }
        couponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Repeats the query for the same type with isRefresh false, so the rows come back
                // as an appended page.
                mPresenter.getCouponList(couponType, false, false);
            }
        }, recycler_invalid_coupon);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.expired_coupon));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getCouponList(List<CouponBean> couponList, boolean isRefresh) {
        EmptyUtils.setAdapterEmptyView(couponAdapter,getString(R.string.no_coupon),R.mipmap.ic_no_content);
        if (isRefresh) {
            // A first page under 20 rows is taken as complete; 20 rows leave load-more ready to
            // ask for the next page.
            if (couponList.size() < 20) {
                couponAdapter.disableLoadMoreIfNotFullPage();
            } else {
                couponAdapter.loadMoreComplete();
            }
        } else {
            // During load-more an empty page ends paging, and a non-empty one only finishes the
            // current load.
            if (couponList != null && couponList.size() != 0) {
                couponAdapter.loadMoreComplete();
            } else {
                couponAdapter.loadMoreEnd();
            }
        }

        for (int i = 0; i < couponList.size(); i++) {
            // Expired lists use item type 1 and every other couponType uses 2, so the adapter can
            // draw the two states differently.
            if (couponType == 2) {
                couponList.get(i).setItemType(1);
            } else {
                couponList.get(i).setItemType(2);
            }
        }
        if (isRefresh) {
            this.couponList.clear();
            this.couponList.addAll(couponList);
            this.recycler_invalid_coupon.scrollToPosition(0);
            this.couponAdapter.notifyDataSetChanged();
        } else {
            // Example: 20 rows already shown plus 8 new ones are reported as 8 inserts starting at
            // position 20.
            int size = this.couponList.size();
            this.couponList.addAll(couponList);
            this.couponAdapter.notifyItemRangeInserted(size, couponList.size());
        }
    }

    @Override
    public void getFailed(String msg) {
        couponAdapter.loadMoreFail();
    }
}
