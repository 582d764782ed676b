/*
 * Shows one user's products in a two-column staggered grid. Paging goes through a
 * SmartRefreshLayout whose pull-to-refresh is off and whose load-more footer asks for later pages.
 * initViewsAndEvents reads userId and productType, then asks OperationProductPresenter for the
 * first page with true; later pages pass false. A productType of 1 sends 0 as the presenter's last
 * argument, and any other value sends 1. getSellerProductsSuccess decides whether paging continues
 * and replaces or appends to sellerList, which the adapter shows by reference.
 */
package dalvetro.airbbag.lxm.user.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.product.listener.OperationProductListener;
import dalvetro.airbbag.lxm.product.presenter.OperationProductPresenter;
import dalvetro.airbbag.lxm.user.adapter.UserStoreAdapter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserStoreFragment extends BaseFragment<OperationProductPresenter> implements OperationProductListener {

    private RecyclerView recycler_personal;
    private StaggeredGridLayoutManager gridLayoutManager;

    private UserStoreAdapter goodsAdapter;
    private List<SellerProductBean.Data> sellerList = new ArrayList<>();

    /**
     * Index that delSellerProductSuccess removes from sellerList; it starts at 0.
     */
    private int delPositon = 0;
    private int productType = 0;
    private SmartRefreshLayout sm;

    private String userId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_personal;
    }

    @Override
    public OperationProductPresenter creatPresenter() {
        return new OperationProductPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {

        Bundle arguments=getArguments();
        userId=arguments.getString("userId");
        // getInt returns 0 when the key is absent, which takes the not-1 branch in both requests
        // below.
        productType=arguments.getInt("productType");

        recycler_personal = mRootView.findViewById(R.id.recycler_personal);
        sm = mRootView.findViewById(R.id.sm);
        // Only the load-more footer is used, so paging is driven by this layout and not by the
        // adapter.
        sm.setEnableRefresh(false);
        sm.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same mapping as the first request below: productType 1 sends 0 and anything else
                // sends 1, with false marking a follow-up page.
                if (productType == 1) {
                    mPresenter.getSellerProducts(false, userId, 0);
                } else {
                    mPresenter.getSellerProducts(false, userId, 1);
                }
            }
        });

        goodsAdapter = new UserStoreAdapter(sellerList);

        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_personal.setLayoutManager(gridLayoutManager);
        recycler_personal.setAdapter(goodsAdapter);
        // Focus and nested scrolling are switched off on the list, leaving its scrolling to the
        // enclosing layout.
        recycler_personal.setFocusable(false);
        recycler_personal.setNestedScrollingEnabled(false);

        if (productType == 1) {
            mPresenter.getSellerProducts(true, userId, 0);
        } else {
            mPresenter.getSellerProducts(true, userId, 1);
        }

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ConfigUmeng.clickUmeng(35,getActivity());

                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("productId", "" + sellerList.get(i).getId());
                // productType is passed on unchanged. isNewShop 1 is added only when getIsActivity
                // is exactly "1"; a null value adds nothing.
                intent.putExtra("productType", productType);
                if (sellerList.get(i).getIsActivity()!=null
                        &&sellerList.get(i).getIsActivity().equals("1")){
                    intent.putExtra("isNewShop",1);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void getSellerProductsSuccess(SellerProductBean sellerProductBean, boolean isLoadMore) {

        EmptyUtils.setAdapterEmptyView(goodsAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);

        // A null page ends paging and returns before the list is touched. A page with fewer than
        // 20 items, for example 12, also ends paging but is still shown. A page of 20 or more
        // finishes this load and keeps the footer active.
        if (sellerProductBean.getData() == null) {
            sm.finishLoadMoreWithNoMoreData();
            return;
        } else if (sellerProductBean.getData().size() == 0 || sellerProductBean.getData().size() < 20) {
            sm.finishLoadMoreWithNoMoreData();
        } else {
            sm.finishLoadMore();
        }

        // true replaces and redraws every item. false appends and announces only the new range;
        // for example, 20 existing items plus 20 new ones insert 20 items starting at position 20.
        if (isLoadMore) {
            sellerList.clear();
            sellerList.addAll(sellerProductBean.getData());
            goodsAdapter.notifyDataSetChanged();
        } else {
            int position = sellerList.size();
            sellerList.addAll(sellerProductBean.getData());
            goodsAdapter.notifyItemRangeInserted(position, sellerList.size() - position);
        }
    }

    @Override
    public void saveOrUpdateSellerProductSuccess(String result) {

    }

    @Override
    public void delSellerProductSuccess(String result) {
        // Removes the entry at delPositon, then redraws the whole list.
        sellerList.remove(delPositon);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSellerProductDetails(ProductDetailBean productDetailBean) {

    }

    @Override
    public void Failed(String s) {
        // Passing false ends the footer's loading state as unsuccessful and leaves the list
        // unchanged.
        sm.finishLoadMore(false);
    }

}
