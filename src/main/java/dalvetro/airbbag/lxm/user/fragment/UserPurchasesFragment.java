/*
 * Shows one user's purchase requests in a two-column grid with spaced cells, loading them page by
 * page from UserBusinessPresenter. initViewsAndEvents reads userId, builds the adapter over
 * purchasesList and asks for the first page with the flag true; reaching the end of the list asks
 * again with false. getUserPurchasesSuccess treats true as replace-and-scroll-to-top and false as
 * append. getFailure marks a pending load-more as failed. The fragment also listens on EventBus,
 * where a "search_buy33333" event asks for a page with the flag false.
 */
package dalvetro.airbbag.lxm.user.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.generation.adapter.RequestAdapter;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.user.listener.UserBusinessListener;
import dalvetro.airbbag.lxm.user.presenter.UserBusinessPresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.v2.GridDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 个人主页---buy---求购
 */
public class UserPurchasesFragment extends BaseFragment<UserBusinessPresenter> implements UserBusinessListener {

    private RecyclerView recycler_purchases;
    private GridLayoutManager gridLayoutManager;

    /**
     * Shared by reference with RequestAdapter; each change here is followed by a notify call on
     * that adapter.
     */
    private List<DemandSearchBean.RowsBean> purchasesList=new ArrayList<>();
    private RequestAdapter purchasesAdapter;

    private String userId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_purchases;
    }

    @Override
    public UserBusinessPresenter creatPresenter() {
        return new UserBusinessPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {

        Bundle arguments=getArguments();
        userId=arguments.getString("userId");

        recycler_purchases=mRootView.findViewById(R.id.recycler_purchases);
        gridLayoutManager=new GridLayoutManager(getActivity(),2);
        purchasesAdapter=new RequestAdapter(purchasesList);
        // Asked once the adapter exists: the answer may come back before this method returns.
        mPresenter.getPurchases(userId,true);
        recycler_purchases.setLayoutManager(gridLayoutManager);
        recycler_purchases.setAdapter(purchasesAdapter);
        // The 12.0F spacing goes to GridDecoration, and the override chooses which of four side
        // flags apply to each cell. When every item takes one span, position parity matches the
        // column. Even positions (left column) get flags 0, 2 and 3, and odd positions get only 2
        // and 3, so the two columns differ only in flag 0.
        recycler_purchases.addItemDecoration(new GridDecoration(getActivity(),12.0F) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                boolean[] booleans = {false,false,false,false};
                switch (position%2){
                    case 0:
                        booleans[0] = true;
                        booleans[2] = true;
                        booleans[3] = true;
                        break;
                    case 1:
                        booleans[2] = true;
                        booleans[3] = true;
                        break;
                }
                return booleans;
            }
        });

        purchasesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getPurchases(userId,false);
            }
        },recycler_purchases);

        purchasesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), BuyingDetailsActivity.class);
                // i indexes purchasesList directly, since the adapter draws that list; both ids
                // are sent as String extras built by concatenation.
                intent.putExtra("demandId",""+purchasesList.get(i).getDemandId());
                intent.putExtra("buyerId",""+purchasesList.get(i).getUserId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getUserPurchasesSuccess(DemandSearchBean demandSearchBean, boolean isLoadMore) {

        EmptyUtils.setAdapterEmptyView(purchasesAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);

        // With the flag true (first page), fewer than 20 rows calls disableLoadMoreIfNotFullPage;
        // for example, 7 rows that fit on screen leave no further paging. 20 or more rows end the
        // loading state normally. With the flag false, null or zero rows switch load-more off, and
        // any other count completes the load.
        if (isLoadMore) {
            if (demandSearchBean.getRows().size() < 20) {
                purchasesAdapter.disableLoadMoreIfNotFullPage();
            }else{
                purchasesAdapter.loadMoreComplete();
            }
        } else {
            if (demandSearchBean.getRows()==null || demandSearchBean.getRows().size() == 0) {
                purchasesAdapter.setEnableLoadMore(false);
            } else {
                purchasesAdapter.loadMoreComplete();
            }
        }

        // true replaces the whole list and jumps to the top. false appends, remembering the old
        // size so that only new rows are inserted; for example, 20 existing rows plus 20 new ones
        // insert 20 rows starting at position 20.
        if (isLoadMore){
            purchasesList.clear();
            purchasesList.addAll(demandSearchBean.getRows());
            recycler_purchases.scrollToPosition(0);
            purchasesAdapter.notifyDataSetChanged();
        }else{
            int position=purchasesList.size();
            if (demandSearchBean.getRows() != null) {
                purchasesList.addAll(demandSearchBean.getRows());
            }
            purchasesAdapter.notifyItemRangeInserted(position,purchasesList.size() - position);
        }
    }

    /**
     * Returning true opts this fragment into BaseFragment's EventBus handling, which
     * onMessageEvent relies on to receive events.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void getFailure(String s) {
        // Only a load-more that is in progress is marked failed; a failed first page leaves the
        // adapter unchanged.
        if (purchasesAdapter.isLoading()) {
            purchasesAdapter.loadMoreFail();
        }
    }

    /**
     * Delivered on the main thread. Only the "search_buy33333" type is handled, and it requests
     * with the flag false, so the answer is appended to the current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        switch (eventBusModel.getType()) {
            case "search_buy33333":
                mPresenter.getPurchases(userId,false);
                break;
        }
    }

}
