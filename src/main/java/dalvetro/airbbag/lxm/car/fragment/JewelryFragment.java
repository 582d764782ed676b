/*
 * Lists cart items for category 1, loaded through CarPresenter, and lets the user tick rows,
 * change quantities and open a product's detail screen. Setup requests page 1 and then builds the
 * list view over shopList. The presenter later calls getCarList, which either replaces shopList
 * (push) or appends to it. Row taps edit entries in place and refresh only the tapped row.
 */
package dalvetro.airbbag.lxm.car.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.car.adapter.ShoppingCartAdapter;
import dalvetro.airbbag.lxm.car.bean.CartBean;
import dalvetro.airbbag.lxm.car.listener.CarListener;
import dalvetro.airbbag.lxm.car.presenter.CarPresenter;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class JewelryFragment extends BaseFragment<CarPresenter> implements CarListener {

    private RecyclerView recycler_cart;//购物车
    private ShoppingCartAdapter cartAdapter;
    /**
     * Shared with cartAdapter as its data; edits here must be followed by a notify call.
     */
    private List<CartBean.Data> shopList = new ArrayList<>();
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
        // Passing true makes the presenter restart at page 1, so the answer replaces whatever
        // shopList holds.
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
                    // Flips the tick on the tapped row.
                    case R.id.check_cart:
                        if (shopList.get(position).isCheck()) {
                            shopList.get(position).setCheck(false);
                        } else {
                            shopList.get(position).setCheck(true);
                        }
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_add_demand:
                        // Count goes up by one and the row total is rebuilt as unit price times
                        // the new count, e.g. 8.0 at count 4 gives count 5 and total 40.0.
                        int num = shopList.get(position).getProductNum() + 1;
                        double price = shopList.get(position).getPrice() * num;
                        shopList.get(position).setProductNum(num);
                        shopList.get(position).setTotalPrice(price);
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_reduce_demand:
                        int numr = shopList.get(position).getProductNum();
                        // Counts never go below 1 through this button; at 1 the tap returns
                        // without a refresh.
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
                        // Category is sent as the fixed string "1" alongside the product id as
                        // text.
                        intent.putExtra("productCatId", "1");
                        intent.putExtra("productId", "" + shopList.get(position).getProductId());
                        startActivity(intent);
                        break;
                }
            }
        });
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
    public void getCarList(CartBean bean, boolean isPush) {
        // A null bean or null data, as the presenter sends when gson is null, is treated as an
        // empty page, so the code below never sees null.
        List<CartBean.Data> data = bean == null || bean.getData() == null ? new ArrayList<CartBean.Data>() : bean.getData();
        if (isPush) {
            cartAdapter.loadMoreComplete();
        } else {
            // An empty further page marks loading as ended; the append below then adds nothing and
            // announces a zero-length insert.
            if (data.size() == 0) {
                cartAdapter.loadMoreEnd();
            } else {
                cartAdapter.loadMoreComplete();
            }
        }
        if (isPush) {
            shopList.clear();
            shopList.addAll(data);
            recycler_cart.scrollToPosition(0);
            cartAdapter.notifyDataSetChanged();
        } else {
            // Only the new rows are announced, e.g. 40 held plus 20 received inserts positions 40
            // to 59.
            int oldMMsgListSize = shopList.size();
            shopList.addAll(data);
            cartAdapter.notifyItemRangeInserted(oldMMsgListSize, shopList.size() - oldMMsgListSize);
        }
    }


    @Override
    public void onFailure() {

    }


}
