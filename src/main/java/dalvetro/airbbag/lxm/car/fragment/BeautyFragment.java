/*
 * Shows one cart list in a RecyclerView, with quantity and check controls and swipe gestures
 * enabled on the rows. The presenter loads the first page, and getCarList fills shopList, which
 * the adapter reads directly. Row taps change the beans in place and refresh just that row.
 * beautySubmit posts "submit_beauty" on EventBus when any item is checked. A "submit_car_beauty"
 * event turns the checked items into a JSON order that CreateBuyPresenter sends. addBuySuccess
 * then opens ConfirmOrderActivity for the demandId that comes back.
 */
package dalvetro.airbbag.lxm.car.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.car.adapter.ShoppingCartAdapter;
import dalvetro.airbbag.lxm.car.bean.CartBean;
import dalvetro.airbbag.lxm.car.listener.CarListener;
import dalvetro.airbbag.lxm.car.presenter.CarPresenter;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.publish.activity.ConfirmOrderActivity;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean;
import dalvetro.airbbag.lxm.publish.listener.CreateBuyListener;
import dalvetro.airbbag.lxm.publish.presenter.CreateBuyPresenter;

import android.content.Intent;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BeautyFragment extends BaseFragment<CarPresenter> implements CarListener, CreateBuyListener {
    private RecyclerView recycler_cart;
    private LinearLayoutManager layoutManager;
    /**
     * Sends the order JSON built in onMessageEvent; its replies come back through the
     * CreateBuyListener methods.
     */
    private CreateBuyPresenter createBuyPresenter;
    private ShoppingCartAdapter cartAdapter;
    private boolean isSel;
    /**
     * This same list object is handed to the adapter, so every change must happen to this instance
     * and be followed by a notify call, or the view falls out of step.
     */
    private List<CartBean.Data> shopList = new ArrayList<>();
    /**
     * Reused for each order submission and cleared before it is rebuilt.
     */
    List<PublishDemandBean> demandBeanList = new ArrayList<>();

    @Override
    public CarPresenter creatPresenter() {
        return new CarPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        createBuyPresenter = new CreateBuyPresenter(this);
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
                        // Flips the check flag and redraws only this row, where the adapter picks
                        // the matching drawable.
                        if(shopList.get(position).isCheck()){
                            Log.e("check","cart");
                            shopList.get(position).setCheck(false);
                        }else{
                            shopList.get(position).setCheck(true);
                        }
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_add_demand:
                        // Quantity goes up by one and the total is price times the new count; for
                        // example, price 4.0 at quantity 2 becomes quantity 3 and total 12.0.
                        int productNumAdd = shopList.get(position).getProductNum()+1;
                        double price = shopList.get(position).getPrice()*productNumAdd;
                        shopList.get(position).setProductNum(productNumAdd);
                        shopList.get(position).setTotalPrice(price);
                        cartAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_reduce_demand:
                        int productNumReduce = shopList.get(position).getProductNum();
                        // Quantity never drops below 1; tapping minus at 1 leaves the row
                        // unchanged.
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
                        // The category extra is always "1"; the product id is sent as a string.
                        product.putExtra("productCatId","1");
                        product.putExtra("productId",""+shopList.get(position).getProductId());
                        startActivity(product);
                        break;
                }
            }
        });

        OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

            }
        };


        // The callback links ItemTouchHelper gestures to the adapter; swipes work only once the
        // helper is attached and enableSwipeItem is called.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(cartAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recycler_cart);
        cartAdapter.enableSwipeItem();
        cartAdapter.setOnItemSwipeListener(onItemSwipeListener);
    }

    /**
     * Stops at the first checked item, since only whether any item is checked decides whether the
     * event is posted; with nothing checked, nothing is posted. The event carries type "beauty"
     * and tag "submit_beauty".
     */
    public void beautySubmit() {
        isSel = false;
        Intent intent = new Intent();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < shopList.size(); i++) {
            if (shopList.get(i).isCheck()) {
                stringBuilder.append(shopList.get(i).getId() + ",");
                isSel = true;
                break;
            }
        }
        if (isSel) {
            intent.putExtra("type", "beauty");
            EventBus.getDefault().post(new EventBusModel(intent, "submit_beauty"));
        }
    }

    @Override
    public void onFailure() {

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
        // A refresh replaces the whole list and scrolls to the top. A later page notifies only the
        // added range: 10 existing plus 5 new notifies 5 items from index 10. getData() must be
        // non-null on a refresh.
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
    public void addCarSuccess(String string) {

    }

    @Override
    public void getDemandStatus(String string) {

    }

    @Override
    public void delCarSuccess(String tag, int position) {

    }

    @Override
    public void addProductDemand(String json) {

    }

    @Override
    public void getDemandById(DemandDetailsBean2 demandByIdBean) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_beauty;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void onMessageEvent(EventBusModel event) {
        event.getIntent();
        if (event == null) {
            return;
        }
        switch (event.getType()) {
            case "submit_car_beauty":
                // Only checked rows become order entries, in list order.
                demandBeanList.clear();
                for (int i = 0 ; i < shopList.size() ; i++){
                    if(shopList.get(i).isCheck()){
                        PublishDemandBean demandBean = new PublishDemandBean();
                        demandBean.setImage(shopList.get(i).getImage());
                        // Carries the line total, not the unit price; for example, 2 units at 5.0
                        // send 10.0.
                        demandBean.setPrice(shopList.get(i).getTotalPrice());
                        demandBean.setProductDescribe(shopList.get(i).getName());
                        demandBean.setCategoryId("1");
                        demandBean.setProductNum(shopList.get(i).getProductNum()+"");
                        demandBeanList.add(demandBean);
                    }
                }
                // Gson turns the list into a JSON array; with nothing checked, the array is empty
                // and is still sent.
                String v = new Gson().toJson(demandBeanList);
                createBuyPresenter.addBuy(v,1);
                break;
        }
    }

    @Override
    public void addBuySuccess(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.optString("code");
            String demandId = jsonObject.optString("demandId");
            if (TextUtils.equals(code, "200")){
                Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("source",1);
                intent.putExtra("demandId",demandId);
                startActivity(intent);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void addBuyFailed(String json) {

    }

    @Override
    public void getBuyDemandSuccess(BuyDemandBean buyDemandBean) {

    }

    @Override
    public void var(BuyDemandBean2 buyDemandBean2) {

    }
}
