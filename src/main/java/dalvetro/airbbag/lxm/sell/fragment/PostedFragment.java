/*
 * Shows the seller's posted products in a paged, pull-to-refresh list, handles each row's delete,
 * edit, shelf-toggle, share and detail actions, and manages a "country of sale" that can be
 * locked. View setup reads the saved language, captures the current time and starts the first page
 * load through SellOutPresenter. It then reads the country id, name and countdown from the
 * fragment arguments to decide whether the country is locked. Page results arrive in
 * getPostedProduct, which replaces or appends to postedList. Changing the country runs through
 * CountrysActivity, then onActivityResult, CurrentCountryDialog, changeClick and setSellCountry,
 * and finishes in updateSellCountry.
 */
package dalvetro.airbbag.lxm.sell.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.activity.CountrysActivity;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.api.dialog.DeleteDialog;
import dalvetro.airbbag.lxm.bought.bean.PurchaseDetailsBean2;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.product.bean.ProductDetailBean;
import dalvetro.airbbag.lxm.product.bean.SellerProductBean;
import dalvetro.airbbag.lxm.product.listener.OperationProductListener;
import dalvetro.airbbag.lxm.product.presenter.OperationProductPresenter;
import dalvetro.airbbag.lxm.publish.activity.PublishProductActivity;
import dalvetro.airbbag.lxm.sell.adapter.PostedAdapter;
import dalvetro.airbbag.lxm.sell.bean.PostedBean;
import dalvetro.airbbag.lxm.sell.bean.SoldBean;
import dalvetro.airbbag.lxm.sell.dialog.CurrentCountryDialog;
import dalvetro.airbbag.lxm.sell.dialog.TipsDialog;
import dalvetro.airbbag.lxm.sell.listener.SellOutListener;
import dalvetro.airbbag.lxm.sell.presenter.SellOutPresenter;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PostedFragment extends BaseFragment<SellOutPresenter> implements SellOutListener, DeleteDialog.OnDelOrder, OperationProductListener, View.OnClickListener, CurrentCountryDialog.OnChangeClickListener, TipsDialog.OnTipsClickListener {

    private RecyclerView recycler_sell_posted;
    private SwipeRefreshLayout swipe_sell_posted;
    private LinearLayoutManager layoutManager;
    /**
     * Handed to the adapter at setup and changed in place afterwards, so every add, clear or
     * remove here is followed by a notify call to keep the list on screen in step.
     */
    private List<PostedBean.Data> postedList = new ArrayList<>();
    private PostedAdapter postedAdapter;
    private DeleteDialog deleteDialog;
    /**
     * Row index of the last child-view tap. del() and both delete-success callbacks read it, so it
     * must still point at the same row when the server replies.
     */
    private int postPosition;
    private OperationProductPresenter productPresenter;
    private TextView tv_set_country, tv_sell_country;
    /**
     * Request code for the country picker, kept apart from 1117, which marks the edit screen, so
     * onActivityResult can tell the two results apart.
     */
    private static int SEL_COUNTRY = 0x29;


    /**
     * Starts from the fragment arguments and is replaced by the picked country's id. It is passed
     * to the edit screen and to setSellCountry.
     */
    private String distributionId;


    //锁定当前售出国家
    private boolean isSelCountry;
    /**
     * The countdown is parsed with the pattern yyyy-MM-dd HH:mm:ss. currentDate is captured once
     * at view setup and never refreshed, so the lock is judged against the time the view was
     * built.
     */
    private String distributionCountDown, currentDate;
    private CurrentCountryDialog currentCountryDialog;
    private TipsDialog tipsDialog;
    private int isChange;
    //当前售出国家名
    private String distributionName;
    /** 根据不同语言展示不同提现 */
    private String onlyCountry;
    /**
     * Empty when no language was saved. The tip text then follows the device locale instead.
     */
    private String selectedLanguage;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_sell_posted;
    }

    @Override
    public SellOutPresenter creatPresenter() {
        return new SellOutPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Views are looked up through the activity, so these ids must be present in the host
        // activity's view tree when this runs.
        recycler_sell_posted = getActivity().findViewById(R.id.recycler_sell_posted);
        swipe_sell_posted = getActivity().findViewById(R.id.swipe_sell_posted);
        tv_set_country = getActivity().findViewById(R.id.tv_set_country);
        tv_set_country.setOnClickListener(this);
        tv_sell_country = getActivity().findViewById(R.id.tv_sell_country);
        //获取当前语言版本
        SharedPreferences sp = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE);
        selectedLanguage = sp.getString("language","");
        //获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatted with the same pattern that getTimeCompareSize parses, so the two strings can
        // be compared.
        currentDate = sdf.format(new Date(System.currentTimeMillis()));

        productPresenter = new OperationProductPresenter(this);
        layoutManager = new LinearLayoutManager(getActivity());
        postedAdapter = new PostedAdapter(postedList);
        recycler_sell_posted.setLayoutManager(layoutManager);
        recycler_sell_posted.setAdapter(postedAdapter);
        deleteDialog = new DeleteDialog(getActivity());
        deleteDialog.setOnDelOrder(this);
        // true means refresh: the result clears postedList and replaces it. This request goes out
        // before the arguments below are read.
        mPresenter.getPosted(true);

        //获取当前售出国家id，name
        distributionId = getArguments().getString("distributionId");//国家id
        distributionName = getArguments().getString("distributionName");//国家名字
        distributionCountDown = getArguments().getString("distributionCountDown");//限定售出国家时间

        // A non-empty name locks the country here, but the countdown check below can override
        // that.
        if (distributionName != null && !distributionName.isEmpty()){
            isSelCountry = true;
            tv_sell_country.setText(getString(R.string.current_country_of_sale)+":"+changeName(distributionName));
        }else {
            tv_sell_country.setText(getString(R.string.current_country_of_sale)+":"+getString(R.string.no));
        }

        //限制时间是在当前时间之后就显示，不能修改
        if (distributionCountDown != null){
           // The lock stays on only while the countdown is strictly later than the time captured
           // at view setup (result 3). An equal or earlier time clears it; an unparseable string
           // (result 0) leaves the flag as set above.
           int changeType = getTimeCompareSize(currentDate,distributionCountDown);
           if (changeType == 3){
               isSelCountry = true;
           }else if (changeType == 1 || changeType == 2){
               isSelCountry = false;
           }
        }else {
            // With no countdown the country is never locked, even when a name is set, so tapping
            // the label opens the picker.
            isSelCountry = false;
        }

        currentCountryDialog = new CurrentCountryDialog(getActivity());
        currentCountryDialog.setChangeClickListener(this);
        tipsDialog = new TipsDialog(getActivity());
        tipsDialog.setOnTipsClickListener(this);

        postedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks for the next page, and its result is appended instead of replacing
                // the list.
                mPresenter.getPosted(false);
            }
        }, recycler_sell_posted);

        swipe_sell_posted.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPosted(true);
            }
        });

        postedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so that del(), called later by the delete dialog, knows
                // which row to delete.
                postPosition = position;
                switch (view.getId()) {
                    case R.id.tv_delete:
                        deleteDialog.show();
                        break;
                    case R.id.tv_edit:
                        Intent intent = new Intent(getActivity(), PublishProductActivity.class);
                        // The id is turned into a String extra. Request code 1117 makes
                        // onActivityResult reload the first page once the edit returns OK.
                        intent.putExtra("productId", "" + postedList.get(position).getId());
                        intent.putExtra("distributionId",distributionId);
                        intent.putExtra("distributionName",distributionName);
                        startActivityForResult(intent, 1117);
                        break;
                    case R.id.tv_update:
                        // Status 1 sends 2 and status 2 sends 1. The toasts in upStart show that 1
                        // means on shelf and 2 off shelf, so the button toggles between them. Any
                        // other status does nothing.
                        switch (postedList.get(position).getStatus()) {
                            case 1:
                                upStart("" + postedList.get(position).getId(), 2);
                                break;
                            case 2:
                                upStart("" + postedList.get(position).getId(), 1);
                                break;
                        }
                        break;
                    case R.id.tv_share:
                        ShareDialog dialog = new ShareDialog(getContext());
                        // The image field holds comma-separated entries, and the first one is used
                        // as the share picture. A value with no comma yields one element, the
                        // whole string.
                        String[] ss = postedAdapter.getData().get(position).getImage().split(",");
                        dialog.setContent(3, postedAdapter.getData().get(position).getContent(), "mygoods?productId=" + postedAdapter.getData().get(position).getId(), ss[0]);
                        dialog.show();
                        break;
                }
            }
        });

        postedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // This field is filled here only to be passed in the intent below.
                product = new SellerProductBean.Data();
                product.setUserId(postedList.get(position).getUserId());
                product.setId(postedList.get(position).getId());
                product.setImage(postedList.get(position).getImage());

                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("productId", "" + postedList.get(position).getId());
                intent.putExtra("prodUserId", "" + postedList.get(position).getUserId());

                intent.putExtra("product", product);

                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

    }


    SellerProductBean.Data product;

    /**
     * Calls the API service directly, not through the presenter. On success it reloads the first
     * page and picks the toast from the status sent. A failure shows nothing and leaves the list
     * as it was.
     */
    private void upStart(String productId, int status) {
        HttpManger.getInstance().getApiService(NetUrl.class).upShopStatus(productId, status)
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    protected void onResult(String string) {
                        mPresenter.getPosted(true);
                        if (status == 1) {
                            Toast.makeText(getActivity(), R.string.product_shelves_success, Toast.LENGTH_SHORT).show();
                        } else if (status == 2) {
                            Toast.makeText(getActivity(), R.string.product_off_shelves_success, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable th, String content) {

                    }
                });
    }

    @Override
    public void Failed(String message) {

    }

    @Override
    public void getDetailsSuccess(PurchaseDetailsBean2 bean) {

    }

    @Override
    public void cancelOrder(String bean) {

    }

    @Override
    public void getFailure(String message) {
        // Stops the refresh spinner. If a page load was under way, it also marks that load as
        // failed in the adapter.
        swipe_sell_posted.setRefreshing(false);
        if (postedAdapter.isLoading()) {
            postedAdapter.loadMoreFail();
        }
    }

    @Override
    public void getSoldProduct(SoldBean bean, boolean isRefresh) {

    }

    @Override
    public void getPostedProduct(PostedBean bean, boolean isRefresh) {
        // Set on every result. The adapter shows this view whenever the list is empty.
        EmptyUtils.setAdapterEmptyView(postedAdapter , getResources().getString(R.string.there_is_no_match_found) ,R.mipmap.ic_no_content);
        // A refresh ends load-more when it comes back short of the 20 asked for. A later page ends
        // it only when it comes back empty; otherwise the adapter may ask for more.
        if (isRefresh) {
            swipe_sell_posted.setRefreshing(false);
            // Example: a refresh returning 12 rows ends load-more, while one returning 20 rows
            // leaves it open for another page.
            if (bean.getData().size() < 20) {
                postedAdapter.loadMoreEnd();
            } else {
                postedAdapter.loadMoreComplete();
            }
        }else {
            if (bean.getData() == null || bean.getData().size() == 0){
                postedAdapter.loadMoreEnd();
                // Returning here leaves postedList and the adapter untouched for an empty page.
                return;
            }
            else {
                postedAdapter.loadMoreComplete();
            }
        }

        if (isRefresh) {
            postedList.clear();
            postedList.addAll(bean.getData());
            // A refresh jumps back to the top so the new first page is in view.
            recycler_sell_posted.scrollToPosition(0);
            postedAdapter.notifyDataSetChanged();
        }else {
            // Example: with 20 rows held and a page of 20 returned, index is 20 and rows 20 to 39
            // are reported as inserted.
            int index = postedList.size();
            postedList.addAll(bean.getData());
            postedAdapter.notifyItemRangeInserted(index, postedList.size() - index);
        }
    }

    @Override
    public void saveOrUpdateSellerProductSuccess(String bean) {

    }

    @Override
    public void deleteProduct(String bean) {

    }

    @Override
    public void getSellerProductsSuccess(SellerProductBean bean, boolean isRefresh) {

    }

    @Override
    public void updateSellCountry(String json) {
        // The code is compared as the string "200". optString gives an empty string when the key
        // is missing, so any other reply changes nothing. On success it posts a "user_info" event,
        // shows the held name and locks the country.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.optString("code").equals("200")){
                EventBus.getDefault().post(new EventBusModel(null, "user_info"));
                tv_sell_country.setText(getString(R.string.current_country_of_sale)+":"+changeName(distributionName));
                isSelCountry = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSellerProductDetails(ProductDetailBean bean) {

    }

    @Override
    public void delSellerProductSuccess(String bean) {
        // Ignores the payload and removes the row at postPosition.
        postedList.remove(postPosition);
        postedAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteOrder(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // The row is removed only on code 200. Otherwise the server's msg text is shown and
            // the list stays as it is.
            if (object.optString("code").equals("200")) {
                postedList.remove(postPosition);
                postedAdapter.notifyDataSetChanged();
            }else {
                Toast.makeText(getActivity(), ""+object.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void del() {
        // Called by DeleteDialog after confirmation. It only sends the request; the row is removed
        // in deleteOrder when the reply arrives.
        mPresenter.deleteOrder(postedList.get(postPosition).getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled, so a cancelled edit or picker leaves all state unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (1117 == requestCode) {
                mPresenter.getPosted(true);
            }

            if (SEL_COUNTRY == requestCode){
                // The picked country replaces the held id and name at once, before the server
                // confirms. The label changes only later, in updateSellCountry.
                distributionId = data.getStringExtra("countryId");
                distributionName = data.getStringExtra("countryName");

                // An empty saved language falls back to the device locale, "zh" gives the Chinese
                // text, and any other value gives the English text.
                if (TextUtils.isEmpty(selectedLanguage)){
//                    中文环境显示中文描述，否则为英文
                    if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                        onlyCountry = changeName(distributionName)+"的用户可查看您出售的商品，并可下单购买";
                    }else {
                        onlyCountry = "Only user of"+changeName(distributionName)+"product of your store";
                    }
                }else if (selectedLanguage.equals("zh")){
                    onlyCountry = changeName(distributionName)+"的用户可查看您出售的商品，并可下单购买";
                }else {
                    onlyCountry = "Only user of"+changeName(distributionName)+"product of your store";
                }

                // This path passes 0 and the locked path in onClick passes 1. Both then fill and
                // show the same dialog.
                currentCountryDialog.setChange(0);
                currentCountryDialog.setCountry(changeName(distributionName),onlyCountry);
                currentCountryDialog.show();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_set_country:
                // When locked, it shows the current country in the dialog. Otherwise it opens the
                // picker, whose OK result comes back through onActivityResult with SEL_COUNTRY.
                if (isSelCountry){
                    /** 根据不同语言展示不同提现 */
                    if (TextUtils.isEmpty(selectedLanguage)){
//                    中文环境显示中文描述，否则为英文
                        if (getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                            onlyCountry = changeName(distributionName)+"的用户可查看您出售的商品，并可下单购买";
                        }else {
                            onlyCountry = "Only user of"+changeName(distributionName)+"product of your store";
                        }
                    }else if (selectedLanguage.equals("zh")){
                        onlyCountry = changeName(distributionName)+"的用户可查看您出售的商品，并可下单购买";
                    }else {
                        onlyCountry = "Only user of"+changeName(distributionName)+"product of your store";
                    }
                    currentCountryDialog.setChange(1);
                    currentCountryDialog.setCountry(changeName(distributionName),onlyCountry);
                    currentCountryDialog.show();
                }else {
                    //跳到选择国家页面
                    Intent intent = new Intent(getActivity(), CountrysActivity.class);
                    intent.putExtra("title" ,getString(R.string.select_country_for_your_store));
                    intent.putExtra("checkType" , "1");
                    startActivityForResult(intent , SEL_COUNTRY);
                }
                break;
        }
    }

    @Override
    public void onTipsClick() {
        // The tips dialog does nothing on confirm besides closing.
        tipsDialog.dismiss();
    }

    @Override
    public void changeClick() {
        //直接改变售出国家
        mPresenter.setSellCountry(distributionId,distributionName);
        currentCountryDialog.dismiss();
    }

    /**
     * 比较两个时间的大小
     *
     * @param DATE1
     * @param DATE2
     * @return DATE1 > DATE2, return 1;
     * @return DATE1 = DATE2, return 2;
     * @return DATE1 < DATE2, return 3;
     */
    public static int getTimeCompareSize(String DATE1, String DATE2) {
        // Both strings must match this pattern. Example: DATE1 at 10:00:00 and DATE2 at 10:00:01
        // on the same day makes dt2 later, so the result is 3.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Stays 0 when either string fails to parse, because the exception skips all three
        // branches.
        int re = 0;
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) { // 对象转换成毫秒，然后进行比较
                re = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                re = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                re = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re;
    }

    /**
     * Adds a country prefix to two region names, in both Chinese and English forms, for example
     * "Hong Kong" becomes "China-Hong Kong", and returns any other name unchanged. name must not
     * be null, because a switch on a null String throws NullPointerException.
     */
    private String changeName(String name) {
        switch (name) {
            case "台湾":
            case "香港":
                name = "中国-" + name;
                break;
            case "Taiwan":
            case "Hong Kong":
                name = "China-" + name;
                break;
        }
        return name;
    }
}
