/*
 * Shows and edits a cart list without any submit path. CarPresenter loads page 1, and getCarList
 * puts the results into shopList, the list the adapter shares. Row taps toggle the check mark,
 * change the quantity by one, or open the product page; each change is made on the bean in place
 * and only that row is redrawn.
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

public class FashionFragment extends BaseFragment<CarPresenter> implements CarListener {
    private RecyclerView recycler_cart;
    private LinearLayoutManager layoutManager;
    private ShoppingCartAdapter cartAdapter;
    /**
     * This instance is the adapter's data; replacing it would leave the adapter showing the old
     * list.
     */
    private List<CartBean.Data> shopList = new ArrayList<>();

    @Override
    public CarPresenter creatPresenter() {
        return new CarPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The first page is requested before the views are set up, so getCarList depends on the
        // reply arriving after this method has run.
        mPresenter.getCar(1,true);
        recycler_cart = mRootView.findViewById(R.id.recycler_shop_cat);
        layoutManager = new LinearLayoutManager(getActivity());
        cartAdapter = new ShoppingCartAdapter(shopList);
        recycler_cart.setLayoutManager(layoutManager);
        recycler_cart.setAdapter(cartAdapter);
        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.check_cart:
                        // Toggles the check flag; the adapter shows it through the check drawable.
                        if(shopList.get(position).isCheck()){
                            shopList.get(position).setCheck(false);
                        }else{
                            shopList.get(position).setCheck(true);
                        }
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_add_demand:
                        // Adds one unit and stores price times the new count; for example, 2.0 at
                        // quantity 4 becomes 5 and 10.0.
                        int productNumAdd = shopList.get(position).getProductNum()+1;
                        double price = shopList.get(position).getPrice()*productNumAdd;
                        shopList.get(position).setProductNum(productNumAdd);
                        shopList.get(position).setTotalPrice(price);
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_reduce_demand:
                        int productNumReduce = shopList.get(position).getProductNum();
                        // A quantity of 1 is the floor; the minus tap exits without a change.
                        if (productNumReduce <= 1) {
                            break;
                        }
                        productNumReduce = shopList.get(position).getProductNum()-1;
                        double priceReduce = shopList.get(position).getPrice()*productNumReduce;
                        shopList.get(position).setProductNum(productNumReduce);
                        shopList.get(position).setTotalPrice(priceReduce);
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_order_img:
                        Intent product = new Intent(getActivity(), ProductInfoActivity.class);
                        // The category extra is always "1"; the product id is passed as a string.
                        product.putExtra("productCatId","1");
                        product.putExtra("productId",""+shopList.get(position).getProductId());
                        startActivity(product);
                        break;
                }

            }
        });
    }

    @Override
    public void getCarList(CartBean cartBean, boolean isRefresh) {
        if (isRefresh){
            cartAdapter.loadMoreComplete();
        }else{
            if (cartBean.getData() != null && cartBean.getData().size() != 0){
                cartAdapter.loadMoreComplete();
            }else{
                cartAdapter.loadMoreEnd();
            }
        }
        // A refresh replaces the list and scrolls to the top. An appended page notifies only the
        // new range. getData() must be non-null on refresh.
        if (isRefresh) {
            shopList.clear();
            shopList.addAll(cartBean.getData());
            recycler_cart.scrollToPosition(0);
            cartAdapter.notifyDataSetChanged();
        }else{
            int size = shopList.size();
            if (cartBean.getData() != null) {
                shopList.addAll(cartBean.getData());
            }
            cartAdapter.notifyItemRangeInserted(size,shopList.size() - size);
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void addCarSuccess(String string) {

    }

    @Override
    public void delCarSuccess(String tag, int position) {

    }

    @Override
    public void addProductDemand(String json) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_beauty;
    }
}
