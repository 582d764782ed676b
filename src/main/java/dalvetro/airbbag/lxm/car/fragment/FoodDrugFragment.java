/*
 * Shows a cart list for category 1 and lets the user tick rows, change quantities and open a
 * product's detail screen. Setup asks CarPresenter for the first page and then builds the list
 * view over shopList. The presenter later calls getCarList, which replaces or extends that list.
 * Row taps edit the CartBean.Data entries in place and refresh only the tapped row. The public
 * foodSubmit checks whether any row is ticked and posts the result on the default EventBus under
 * "submit_foods".
 */
package dalvetro.airbbag.lxm.car.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.car.adapter.ShoppingCartAdapter;
import dalvetro.airbbag.lxm.car.bean.CartBean;
import dalvetro.airbbag.lxm.car.listener.CarListener;
import dalvetro.airbbag.lxm.car.presenter.CarPresenter;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 食品药品
 */
public class FoodDrugFragment extends BaseFragment<CarPresenter> implements CarListener {

    private RecyclerView recycler_cart;//购物车
    private ShoppingCartAdapter cartAdapter;
    /**
     * Backing data for cartAdapter, which is built from this list; every change here is followed
     * by an adapter notify call so the rows match.
     */
    private List<CartBean.Data> shopList = new ArrayList<>();
    private boolean isSel;
    private LinearLayoutManager layoutManager;

    @Override
    public CarPresenter creatPresenter() {
        return new CarPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_beauty;
    }

    @Override
    protected void initViewsAndEvents() {
        // Passing true resets the presenter to page 1, so the first answer arrives as a push and
        // replaces the list.
        mPresenter.getCar(1, true);
        recycler_cart = mRootView.findViewById(R.id.recycler_shop_cat);
        layoutManager = new LinearLayoutManager(getActivity());
        cartAdapter = new ShoppingCartAdapter(shopList);
        recycler_cart.setLayoutManager(layoutManager);
        recycler_cart.setAdapter(cartAdapter);
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.check_cart:
                        // Toggles the tick on the tapped row only; no total is recomputed here.
                        if (shopList.get(position).isCheck()) {
                            shopList.get(position).setCheck(false);
                        } else {
                            shopList.get(position).setCheck(true);
                        }
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_add_demand:
                        // Raises the count by one and rebuilds the row total from the unit price,
                        // e.g. price 12.5 and count 2 become count 3 and total 37.5.
                        int num = shopList.get(position).getProductNum() + 1;
                        double price = shopList.get(position).getPrice() * num;
                        shopList.get(position).setProductNum(num);
                        shopList.get(position).setTotalPrice(price);
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_reduce_demand:
                        int numr = shopList.get(position).getProductNum();
                        // A count of 1 is the floor: the tap does nothing and the row is not
                        // refreshed. Above that, e.g. count 3 at price 12.5 becomes count 2 and
                        // total 25.0.
                        if (numr <= 1) {
                            return;
                        }
                        numr--;
                        double price2 = shopList.get(position).getPrice() * numr;
                        shopList.get(position).setProductNum(numr);
                        shopList.get(position).setTotalPrice(price2);
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_order_img:
                        Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                        // Category is sent as the fixed string "1", the same category this screen
                        // loads; the product id is turned into text by concatenation.
                        intent.putExtra("productCatId", "1");
                        intent.putExtra("productId", "" + shopList.get(position).getProductId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    public void getCarList(CartBean bean, boolean isPush) {
        // A push (first page) always ends the load-more state; a further page with no data ends
        // loading and returns, leaving the list untouched.
        if (isPush) {
            cartAdapter.loadMoreComplete();
        } else {
            if (bean.getData() == null || bean.getData().size() == 0) {
                cartAdapter.loadMoreEnd();
                return;
            } else {
                cartAdapter.loadMoreComplete();
            }
        }
        if (isPush) {
            shopList.clear();
            shopList.addAll(bean.getData());
            recycler_cart.scrollToPosition(0);
            cartAdapter.notifyDataSetChanged();
        } else {
            // Appends the new page and announces only the inserted range, e.g. 20 rows held and 15
            // received notify positions 20 to 34.
            int oldMMsgListSize = shopList.size();
            shopList.addAll(bean.getData());
            cartAdapter.notifyItemRangeInserted(oldMMsgListSize, shopList.size() - oldMMsgListSize);
        }
    }

    @Override
    public void addCarSuccess(String code) {

    }

    @Override
    public void delCarSuccess(String code, int pos) {

    }

    @Override
    public void addProductDemand(String code) {

    }

    @Override
    public void onFailure() {

    }

    //结算
    public void foodSubmit() {
        isSel = false;
        Intent intent = new Intent();
        StringBuilder sb = new StringBuilder();
        // Stops at the first ticked row, so isSel only says whether any row is ticked.
        for (int i = 0; i < shopList.size(); i++) {
            if (shopList.get(i).isCheck()) {
                sb.append(shopList.get(i).getId() + ",");
                isSel = true;
                break;
            }
        }
        if (isSel) {
            Log.e("issle", "====");
            intent.putExtra("type", "food");
        }
        // The event is posted even when nothing is ticked; then the intent carries no "type"
        // extra.
        EventBus.getDefault().post(new EventBusModel(intent, "submit_foods"));
    }

}
