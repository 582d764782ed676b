/*
 * Shows the shopping cart as one list per top-level category tab, where the user can change
 * quantities, check rows, swipe rows away and submit the checked rows as a buy request. Startup
 * requests the category list; onGetProductBigSuccess builds the tabs from it and loads the first
 * category's cart, and getCarList fills shopList, the list the adapter shows. currentTotal holds
 * the summed quantity of checked rows, each handler keeps it current, and setCommitShop shows it
 * on the submit button. Submitting sends the checked rows as JSON, and a "200" reply to that
 * request opens order confirmation. A "refresh_car" event rebuilds the tabs and list from scratch.
 */
package dalvetro.airbbag.lxm.car;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.car.adapter.ShoppingCartAdapter;
import dalvetro.airbbag.lxm.car.bean.CartBean;
import dalvetro.airbbag.lxm.car.listener.CarListener;
import dalvetro.airbbag.lxm.car.presenter.CarPresenter;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.main.home.bean.BigCatBean;
import dalvetro.airbbag.lxm.main.home.listener.GetProductBigListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetProductBigPresenter;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.publish.activity.ConfirmOrderActivity;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean;
import dalvetro.airbbag.lxm.publish.listener.CreateBuyListener;
import dalvetro.airbbag.lxm.publish.presenter.CreateBuyPresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartActivity extends BaseActivity<CarPresenter> implements View.OnClickListener, CarListener, CreateBuyListener, GetProductBigListener {

    /**
     * Submit button; its label carries the checked quantity from setCommitShop.
     */
    private TextView tv_submit_car;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and every change
     * must be followed by a notify call on cartAdapter.
     */
    private List<CartBean.Data> shopList = new ArrayList<>();
    private RecyclerView recycler_cart;
    private ShoppingCartAdapter cartAdapter;
    private String selectedLanguage;
    private CreateBuyPresenter createBuyPresenter;
    /**
     * Rebuilt from the checked rows on every submit.
     */
    List<PublishDemandBean> demandBeanList = new ArrayList<>();
    private GetProductBigPresenter bigPresenter;
    /**
     * Categories in tab order, so a tab's position is its index here.
     */
    List<BigCatBean.Data> bigList = new ArrayList<>();
    private TabLayout tabCar;
    /**
     * Checked cart ids joined with a trailing comma, for example ids 12 and 15 give "12,15,".
     */
    private String productIds = "";
    private LinearLayoutManager layoutManager;
    /**
     * Sum of productNum over checked rows, for example checked rows of 2 and 3 units give 5; it
     * counts units, not rows.
     */
    private int currentTotal = 0;
    private CartBean.Data swipingItem;

    @Override
    public CarPresenter creatPresenter() {
        return new CarPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        findView();

        // 实例化类
        createBuyPresenter = new CreateBuyPresenter(this);

        // RecyclerView设置adapter
        recycler_cart = findViewById(R.id.recycler_cart);
        layoutManager = new LinearLayoutManager(this);
        cartAdapter = new ShoppingCartAdapter(shopList);


        recycler_cart.setLayoutManager(layoutManager);
        recycler_cart.setAdapter(cartAdapter);

        bigPresenter= new GetProductBigPresenter(this);
        // The reply arrives at onGetProductBigSuccess, which adds the tabs and loads the first
        // cart page.
        bigPresenter.getProductBigCatList();

        tabCar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected category's cart is reloaded as a refresh, and the button count is
                // cleared because the rows it was counting are being replaced.
                mPresenter.getCar(bigList.get(tab.getPosition()).getId(), true);
                currentTotal = 0;
                setCommitShop(currentTotal);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        cartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int num = 0;
                switch (view.getId()) {
                    case R.id.tv_add_demand:
                        //设置增加的值
                        num = shopList.get(position).getProductNum();
                        num++;
                        // The line total is recomputed from unit price, for example price 2.5
                        // going from 3 to 4 units gives 10.0.
                        double v = shopList.get(position).getPrice() * num;

                        shopList.get(position).setProductNum(num);
                        shopList.get(position).setTotalPrice(v);
                        cartAdapter.notifyItemChanged(position);
                        // Only a checked row moves the button count, by one unit to match the
                        // single added item.
                        if (shopList.get(position).isCheck()) {
                            currentTotal = currentTotal + 1;
                            setCommitShop(currentTotal);
                        }
                        break;

                    case R.id.tv_reduce_demand:
                        //设置删除的值（如果产品等于1则停止）
                        int mum = shopList.get(position).getProductNum();
                        // Quantity never drops below 1; at 1 the tap is ignored and nothing is
                        // changed.
                        if (mum <= 1)
                            return;
                        mum--;

                        double va = shopList.get(position).getPrice() * mum;
                        shopList.get(position).setProductNum(mum);
                        shopList.get(position).setTotalPrice(va);
                        cartAdapter.notifyItemChanged(position);
                        if (shopList.get(position).isCheck()) {
                            // Mirrors the add case: a checked row lowers the count by the one
                            // removed unit.
                            currentTotal = currentTotal - 1;
                            setCommitShop(currentTotal);
                        }
                        break;

                    case R.id.iv_order_img:
                        Intent intent = new Intent(ShoppingCartActivity.this, ProductInfoActivity.class);
                        // The product page is opened with a fixed category id of "1" and the row's
                        // product id as a string.
                        intent.putExtra("productCatId", "1");
                        intent.putExtra("productId", "" + shopList.get(position).getProductId());
                        startActivity(intent);
                        break;
                    case R.id.check_cart:
                        // Toggling adds or removes the row's whole quantity, for example checking
                        // a 3-unit row raises the count by 3 and unchecking it lowers it by 3.
                        int samount = shopList.get(position).getProductNum();
                        if (shopList.get(position).isCheck()) {
                            shopList.get(position).setCheck(false);
                            currentTotal = currentTotal - samount;
                        } else {
                            shopList.get(position).setCheck(true);
                            currentTotal = currentTotal + samount;
                        }
                        setCommitShop(currentTotal);
                        cartAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });

        //拖拽
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(cartAdapter);
        // The touch helper drives the swipe gestures that the adapter's swipe listener below
        // receives.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recycler_cart);
        // 开启滑动删除
        cartAdapter.enableSwipeItem();
        cartAdapter.setOnItemSwipeListener(new OnItemSwipeListener() {

            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // The row is remembered when a swipe starts; the delete request is sent only once
                // the swipe finishes.
                swipingItem = cartAdapter.getData().get(pos);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                // The row remembered at swipe start is used for the delete request and the count,
                // and it is cleared afterwards, so a swiped callback without a new start does
                // nothing.
                if (swipingItem != null) {
                    mPresenter.delCar(swipingItem.getId() + "", pos);
                    if (swipingItem.isCheck()) {
                        currentTotal = currentTotal - swipingItem.getProductNum();
                    }
                    swipingItem = null;
                    setCommitShop(currentTotal);
                }
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
            }
        });
    }

    /**
     * Tabs are added in bigList order, which keeps tab position equal to list index for the tab
     * listener.
     */
    private void initView() {
        for (int i = 0; i < bigList.size(); i++) {
            // When LanguageUtil.isChinese() is true, tabs use getNameCn(); otherwise they use
            // getName().
            if (LanguageUtil.isChinese()) {
                tabCar.addTab(tabCar.newTab().setText(bigList.get(i).getNameCn()));
            }else {
                tabCar.addTab(tabCar.newTab().setText(bigList.get(i).getName()));
            }
        }
    }

    /**
     * Binds the submit button to this activity's onClick and looks up the category tabs.
     */
    private void findView() {
        tv_submit_car = findViewById(R.id.tv_submit_car);
        tv_submit_car.setOnClickListener(this);
        tabCar = findViewById(R.id.tab_car);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.buying_cart));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit_car:
                // At least one checked row is required, whatever its quantity; otherwise a toast
                // is shown and nothing is sent.
                if (!isShowShop()) {
                    ToastUtils.showToast(this, "请选择商品");
                    return;
                }
                // Earlier submit data is cleared so that repeated taps do not pile up rows or ids.
                demandBeanList.clear();
                productIds = "";
                for (int i = 0; i < shopList.size(); i++) {
                    if (shopList.get(i).isCheck()) {
                        PublishDemandBean bean = new PublishDemandBean();
                        bean.setImage(shopList.get(i).getImage());
                        bean.setPrice(shopList.get(i).getPrice());
                        bean.setProductName(shopList.get(i).getName());
                        bean.setCategoryName(shopList.get(i).getBigCatIdName());
                        bean.setProductNum("" + shopList.get(i).getProductNum());
                        bean.setCartId("" + shopList.get(i).getId());
                        bean.setCategoryId("" + shopList.get(i).getBigCatId());
                        demandBeanList.add(bean);
                        productIds += shopList.get(i).getId() + ",";
                    }
                }
                // Gson turns the bean list into a JSON array, which is sent as the buy payload
                // together with the value 1.
                String json = new Gson().toJson(demandBeanList);

                createBuyPresenter.addBuy(json, 1);
                mPresenter.addProductDemand(productIds);
                break;
        }
    }

    @Override
    public void addCarSuccess(String code) {

    }

    @Override
    public void addProductDemand(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");

            if (!code.equals("200")) {
                Toast.makeText(ShoppingCartActivity.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getDemandById(DemandDetailsBean2 bean) {

    }

    @Override
    public void addBuySuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.optString("code");
            String demandId = jsonObject.optString("demandId");
            if (TextUtils.equals(code, "200")) {
                //跳转到确认订单
                Intent intent = new Intent(ShoppingCartActivity.this, ConfirmOrderActivity.class);
                intent.putExtra("source", 1);
                intent.putExtra("demandId", demandId);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDemandStatus(String demandStatus) {

    }

    @Override
    public void getCarList(CartBean cartBean, boolean isRefresh) {
        // The empty-list placeholder is set again on every reply.
        EmptyUtils.setAdapterEmptyView(cartAdapter, getString(R.string.there_is_no_match_found), R.mipmap.ic_no_content);
        if (isRefresh) {
            cartAdapter.loadMoreComplete();
        } else {
            if (cartBean.getData() == null || cartBean.getData().size() == 0) {
                cartAdapter.loadMoreEnd();
            } else {
                cartAdapter.loadMoreComplete();
            }
        }
        if (isRefresh) {
            shopList.clear();
            shopList.addAll(cartBean.getData());
            recycler_cart.scrollToPosition(0);
            cartAdapter.notifyDataSetChanged();
        } else {
            int pos = shopList.size();
            shopList.addAll(cartBean.getData());
            cartAdapter.notifyItemRangeInserted(pos, shopList.size());
        }
    }

    @Override
    public void delCarSuccess(String response,int position) {
        EventBus.getDefault().post(new EventBusModel(null,"refreshNum"));
        // The swiped row's quantity was already subtracted when the swipe finished, if it was
        // checked.
        setCommitShop(currentTotal);
    }


    @Override
    public void onFailed(String message) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void var(BuyDemandBean2 bigCatBean) {

    }

    @Override
    public void getBuyDemandSuccess(BuyDemandBean bigCatBean) {

    }

    @Override
    public void addBuyFailed(String num) {

    }

    @Override
    public void onGetProductBigSuccess(BigCatBean bean) {
        if (bean.getData() != null) {
            bigList = bean.getData();
            initView();
            mPresenter.getCar(bean.getData().get(0).getId(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        model.getIntent();
        if (null == model) {
            return;
        }
        if (model.getType().equals("refresh_car")) {
            bigList.clear();
            tabCar.removeAllTabs();
            bigPresenter.getProductBigCatList();
        }
    }

    //设置结算按钮显示的数量
    private void setCommitShop(int currentTotal) {
        if (currentTotal <= 0) {
            tv_submit_car.setText(getString(R.string.settlement));
        } else {
            tv_submit_car.setText(getString(R.string.settlement) + "(" + currentTotal + ")");
        }
    }

    /**
     * Counts the checked rows and returns true when at least one is checked, for example one
     * checked row of any quantity is enough.
     */
    private boolean isShowShop() {
        boolean bl = false;
        int total = 0;
        for (int i = 0; i < shopList.size(); i++) {
            if (shopList.get(i).isCheck()) {
                total++;
            }
        }

        if (total > 0) {
            bl = true;
        }
        return bl;
    }
}
