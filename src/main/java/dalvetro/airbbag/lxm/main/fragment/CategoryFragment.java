/*
 * Shows a category screen: a list of top-level categories, one container holding four child
 * fragments that are switched by hiding and showing them, two mall banners and a cart count.
 * initViewsAndEvents looks up the views, asks the presenter for mall data, categories and the cart
 * count, and adds all four children once with MostHotFragment visible. The presenter's callbacks
 * fill hotList, which gets three fixed entries at the front, set up the banners and write the cart
 * count. A tap on a list row and a "curr_category" EventBus event both mark one row checked and
 * show one child. A product category is passed on by posting a "getCategory" EventBus event that
 * carries categoryId. The callbacks, the tap handler and the event handler share hotList, the
 * fragment fields, fManager and the intent field.
 */
package dalvetro.airbbag.lxm.main.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.car.ShoppingCartActivity;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.category.adapter.CatProductsAdapter;
import dalvetro.airbbag.lxm.main.category.bean.FirstCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.HotBrandCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondBrandBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondCategoryBean;
import dalvetro.airbbag.lxm.main.category.fragment.BrandFragment;
import dalvetro.airbbag.lxm.main.category.fragment.DfsFragment;
import dalvetro.airbbag.lxm.main.category.fragment.MostHotFragment;
import dalvetro.airbbag.lxm.main.category.fragment.ProductsFragment;
import dalvetro.airbbag.lxm.main.category.listener.GetCatProductsListener;
import dalvetro.airbbag.lxm.main.category.presenter.GetCatProductsPresenter;
import dalvetro.airbbag.lxm.main.home.bean.NewBannerAdapterBean;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;
import dalvetro.airbbag.lxm.search.SearchSpecificActivity;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hyphenate.easeui.cy.RadiuImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives presenter results through GetCatProductsListener and view clicks through
 * OnClickListener. Requests go through mPresenter, which is inherited from BaseFragment and built
 * by creatPresenter.
 */
public class CategoryFragment extends BaseFragment<GetCatProductsPresenter> implements GetCatProductsListener, View.OnClickListener {
    private RecyclerView recycler_category;
    CatProductsAdapter catProductsAdapter;
    /**
     * Backing list of catProductsAdapter, so the adapter, the tap handler and onMessageEvent all
     * read and change this same list. After getFirstCategory, positions 0 to 2 hold the fixed
     * Recommend, Brand and DFS rows. A row is highlighted when its check flag is true.
     */
    private List<FirstCategoryBean.Data> hotList = new ArrayList<>();
    /**
     * The four children are created once in initViewsAndEvents and stay added. Switching between
     * them only changes which one is visible, so each child keeps its state.
     */
    private MostHotFragment mostHotFragment;
    private BrandFragment brandFragment;
    private DfsFragment dfsFragment;
    private ProductsFragment productsFragment;
    private FragmentManager fManager;
    /**
     * A fresh transaction is begun before every switch and stored here, because a
     * FragmentTransaction can be committed only once.
     */
    private FragmentTransaction ft;
    private TextView tv_category_search, tv_shopcar_num;
    /**
     * Shared across handlers. The tap handler adds categoryId to it before posting, while the
     * banner clicks and onClick replace it with a new activity intent, so its extras depend on
     * whichever handler used it last.
     */
    private Intent intent;
    private String catId;
    private Bundle bundle;
    /**
     * Id of the category chosen last, either by tapping position 3 or later or through a
     * "curr_category" event. It is sent with "getCategory" posts and placed in bundle by
     * setChoiceItem.
     */
    private int categoryId;
    private String title;
    private RadiuImageView hk_image_view;
    private RadiuImageView macau_image_view;

    private LinearLayoutManager linearLayoutManager;//默认滚动布局[线性布局]
    /**
     * Language saved under "language" in SharedPreferences, read once in findView. An empty value
     * means no saved choice, and the banner clicks then fall back to the device locale.
     */
    private String selectedLanguage;
    @Override
    protected boolean isBindEventBus() {
        return  true;
    }

    @Override
    public GetCatProductsPresenter creatPresenter() {
        return new GetCatProductsPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initViewsAndEvents() {
        // Must run first, because the lines below use recycler_category and the two logo views
        // that it assigns.
        findView();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_category.setLayoutManager(linearLayoutManager);
        catProductsAdapter = new CatProductsAdapter(hotList);
        recycler_category.setAdapter(catProductsAdapter);
        // The three requests return asynchronously through setMsShopData, getFirstCategory and
        // getShopNum. Until getFirstCategory returns, the adapter shows an empty hotList.
        mPresenter.getMsShopData(1);
        mPresenter.getFirstCategory();
        mPresenter.getShopNum();
        ConfigUmeng.clickUmeng(203,getContext());
        mostHotFragment = new MostHotFragment();
        brandFragment = new BrandFragment();
        dfsFragment = new DfsFragment();
        productsFragment = new ProductsFragment();

        // The fragments go into this fragment's child manager, so they belong to this fragment.
        fManager = getChildFragmentManager();
        // A single transaction adds all four children to the same container, then hides every
        // child except MostHotFragment. This matches the Recommend row, which getFirstCategory
        // marks as checked.
        ft = fManager.beginTransaction();
        ft.add(R.id.fragment_container, mostHotFragment);
        ft.add(R.id.fragment_container, brandFragment);
        ft.add(R.id.fragment_container, dfsFragment);
        ft.add(R.id.fragment_container, productsFragment);
        ft.hide(brandFragment).hide(dfsFragment).hide(productsFragment).show(mostHotFragment).commit();

        intent = new Intent();
        bundle = new Bundle();
        catProductsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the tapped position ends up checked. notifyDataSetChanged then redraws
                // every row so the highlight moves.
                for (int y = 0; y < hotList.size(); y++) {
                    if (y == i) {
                        hotList.get(y).setCheck(true);
                    } else {
                        hotList.get(y).setCheck(false);
                    }
                }
                catProductsAdapter.notifyDataSetChanged();
                // Positions 0 to 2 are the fixed rows inserted by getFirstCategory, and every
                // later position is a server category. Example: a tap at position 4 sets
                // categoryId to hotList.get(4).getId(), posts it as "getCategory" and shows
                // ProductsFragment.
                switch (i) {
                    case 0:
                        //跳转众多热卖商品
                        ft = fManager.beginTransaction();
                        ft.hide(brandFragment).hide(dfsFragment).hide(productsFragment).show(mostHotFragment).commit();
                        ConfigUmeng.clickUmeng(205,getContext());
                        break;
                    case 1:
                        //跳转品牌
                        ft = fManager.beginTransaction();
                        ft.hide(mostHotFragment).hide(dfsFragment).hide(productsFragment).show(brandFragment).commit();
                        break;
                    case 2:
                        //跳转免税
                        ft = fManager.beginTransaction();
                        ft.hide(mostHotFragment).hide(brandFragment).hide(productsFragment).show(dfsFragment).commit();
                        break;
                    default:
                        categoryId = hotList.get(i).getId();
                        title = hotList.get(i).getName();
                        intent.putExtra("categoryId",categoryId);
                        // The category id reaches ProductsFragment, or any other subscriber,
                        // through this EventBus post rather than through fragment arguments.
                        EventBus.getDefault().post(new EventBusModel(intent,"getCategory"));
                        ft = fManager.beginTransaction();
                        ft.hide(mostHotFragment).hide(brandFragment).hide(dfsFragment).show(productsFragment).commit();
                        break;
                }
            }
        });
        // Both logos are loaded from the same fixed image address.
        GlideUtils.displayImage("https://image.shop.example/FrBvZ0U5K0qXestUW3ltKvAEKt2g", hk_image_view);
        GlideUtils.displayImage("https://image.shop.example/FrBvZ0U5K0qXestUW3ltKvAEKt2g", macau_image_view);
    }



    private void findView() {
        // Mode 0 is Context.MODE_PRIVATE. An empty default leaves selectedLanguage empty when
        // nothing has been saved.
        selectedLanguage = getActivity().getSharedPreferences("language", 0).getString("language", "");;
        recycler_category = mRootView.findViewById(R.id.recycler_category);
        tv_category_search = mRootView.findViewById(R.id.tv_category_search);
        tv_category_search.setOnClickListener(this);
        tv_shopcar_num = mRootView.findViewById(R.id.tv_shopcar_num);
        tv_shopcar_num.setOnClickListener(this);
        hk_image_view = mRootView.findViewById(R.id.hk_logo1);
        macau_image_view = mRootView.findViewById(R.id.macau_logo1);
        // The containers with ids hk and macau are handled in onClick, where each opens a fixed
        // web page.
        mRootView.findViewById(R.id.hk).setOnClickListener(this);
        mRootView.findViewById(R.id.macau).setOnClickListener(this);

    }

    /**
     * Hides every child that is not null, then shows the one chosen by index, creating and adding
     * it first if it is null. Index 0 is MostHotFragment, 1 is BrandFragment, 2 is DfsFragment and
     * any other value is ProductsFragment. In this file it is called from onMessageEvent with 0 or
     * 1.
     */
    private void setChoiceItem(int index) {
        Log.e("TAG", index + "");
        FragmentTransaction transaction = fManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (mostHotFragment == null) {
                    mostHotFragment = new MostHotFragment();
                    transaction.add(R.id.fragment_container, mostHotFragment);
                } else {
                    transaction.show(mostHotFragment);
                }
                break;
            case 1:
                if (brandFragment == null) {
                    brandFragment = new BrandFragment();
                    transaction.add(R.id.fragment_container, brandFragment);
                } else {
                    transaction.show(brandFragment);
                }
                break;
            case 2:
                if (dfsFragment == null) {
                    dfsFragment = new DfsFragment();
                    transaction.add(R.id.fragment_container, dfsFragment);
                } else {
                    transaction.show(dfsFragment);
                }
                break;
            default:
                if (productsFragment == null) {
                    productsFragment = new ProductsFragment();
                    transaction.add(R.id.fragment_container, productsFragment);
                } else {
                    transaction.show(productsFragment);
                }
                // bundle is a shared field, so putInt overwrites the previous categoryId before
                // the same Bundle is set as the arguments again.
                bundle.putInt("categoryId", categoryId);
                productsFragment.setArguments(bundle);
                break;
        }
        transaction.commit();
    }

    /**
     * The null checks let this run even when a child has not been created yet.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mostHotFragment != null) {
            transaction.hide(mostHotFragment);
        }
        if (brandFragment != null) {
            transaction.hide(brandFragment);
        }
        if (dfsFragment != null) {
            transaction.hide(dfsFragment);
        }
        if (productsFragment != null) {
            transaction.hide(productsFragment);
        }
    }

    @Override
    public void getFirstCategory(FirstCategoryBean bean) {
        // When data is null, hotList and the adapter are left unchanged.
        if (bean.getData()!=null) {
            FirstCategoryBean.Data firstCategoryBean = new FirstCategoryBean.Data();
            // Fixed rows with ids 100, 101 and 102 are inserted at indices 0, 1 and 2. A server
            // list of n categories therefore becomes n + 3 rows, and server category k (counting
            // from 0) ends up at position k + 3. Only Recommend starts checked.
            firstCategoryBean.setId(100);
            firstCategoryBean.setName("Recommend");
            firstCategoryBean.setNameCn("推荐");
            firstCategoryBean.setCheck(true);
            bean.getData().add(0, firstCategoryBean);
            FirstCategoryBean.Data firstCategoryBrand = new FirstCategoryBean.Data();
            firstCategoryBrand.setId(101);
            firstCategoryBrand.setName("Brand");
            firstCategoryBrand.setNameCn("品牌");

            bean.getData().add(1, firstCategoryBrand);
            FirstCategoryBean.Data firstCategoryDFS = new FirstCategoryBean.Data();
            firstCategoryDFS.setId(102);
            firstCategoryDFS.setName("DFS");
            firstCategoryDFS.setNameCn("免税店");
            bean.getData().add(2, firstCategoryDFS);
            // Each call replaces the contents of hotList. bean.getData() itself is also
            // changed by the inserts above.
            hotList.clear();
            hotList.addAll(bean.getData());
            catProductsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This fragment does nothing with this response or with the two that follow.
     */
    @Override
    public void getSecondCategory(SecondCategoryBean bean, boolean isLoadMore) {

    }

    @Override
    public void getBrandCategory(HotBrandCategoryBean bean) {

    }

    @Override
    public void getBrandByPage(SecondBrandBean bean, boolean isLoadMore) {
    }

    @Override
    public void getShopNum(String obj) {
        // Shows the "data" value in parentheses, for example {"data":3} becomes "(3)". When "data"
        // is missing, optString returns "" and the text becomes "()". On malformed JSON the stack
        // trace is printed and the text stays as it was.
        try {
            JSONObject objJson = new JSONObject(obj);
            String s = objJson.optString("data");
            tv_shopcar_num.setText("(" + s + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMsShopData(String s) {
        // Only entries 0 and 1 of data are used. Entry 0 fills ms_logo, tv and frame rl1, and
        // entry 1 fills ms_logo1, tv1 and frame rl2.
        NewBannerAdapterBean newBannerAdapterBean = new Gson().fromJson(s, NewBannerAdapterBean.class);
        if(newBannerAdapterBean.getData() == null){
            return;
         }

        ImageView ms_logo = mRootView.findViewById(R.id.ms_logo);
        ImageView ms_logo1 = mRootView.findViewById(R.id.ms_logo1);
        TextView textView = mRootView.findViewById(R.id.tv);
        TextView textView1 = mRootView.findViewById(R.id.tv1);
        FrameLayout frameLayout = mRootView.findViewById(R.id.rl1);
        FrameLayout frameLayout1 = mRootView.findViewById(R.id.rl2);
        // With exactly one entry, only the first banner is set. The second frame gets no image,
        // label or click listener.
        if(newBannerAdapterBean.getData().size()>=1){
            GlideUtils.displayImage(newBannerAdapterBean.getData().get(0).getMallLogo(), ms_logo);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click opens CategoryProductActivity with id as a string, mallId, type 3
                    // and a title. With no saved language the title follows the device locale,
                    // with saved "zh" it is the mall name, and with any other saved value it is
                    // the English name. Example: saved "en" gives getEnglishName().
                    intent = new Intent(getActivity(), CategoryProductActivity.class);
                    intent.putExtra("id", newBannerAdapterBean.getData().get(0).getId() + "");
                    intent.putExtra("mallId", newBannerAdapterBean.getData().get(0).getMallId());
                    intent.putExtra("type", 3);
                    if (TextUtils.isEmpty(selectedLanguage)){
                        if(getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                            intent.putExtra("title", newBannerAdapterBean.getData().get(0).getMallName());
                        } else {
                            intent.putExtra("title", newBannerAdapterBean.getData().get(0).getEnglishName());
                        }
                    }else if (selectedLanguage.equals("zh")) {
                        intent.putExtra("title", newBannerAdapterBean.getData().get(0).getMallName());
                    } else {
                        intent.putExtra("title", newBannerAdapterBean.getData().get(0).getEnglishName());
                    }
                    startActivity(intent);
                }
            });
            // Labels use LanguageUtil.isChinese(), not the saved choice that the click titles
            // use.
            if(LanguageUtil.isChinese()) {//判断是中文还是英文
                textView.setText(newBannerAdapterBean.getData().get(0).getMallName());
             }else{
                textView.setText(newBannerAdapterBean.getData().get(0).getEnglishName());
             }
        }
        // With two or more entries, the first banner's logo and click listener are applied again,
        // and the second banner is set up the same way from entry 1.
        if(newBannerAdapterBean.getData().size()>=2){
            GlideUtils.displayImage(newBannerAdapterBean.getData().get(0).getMallLogo(), ms_logo);
            GlideUtils.displayImage(newBannerAdapterBean.getData().get(1).getMallLogo(), ms_logo1);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(getActivity(), CategoryProductActivity.class);
                    intent.putExtra("id", newBannerAdapterBean.getData().get(0).getId() + "");
                    intent.putExtra("mallId", newBannerAdapterBean.getData().get(0).getMallId());
                    intent.putExtra("type", 3);
                    if (TextUtils.isEmpty(selectedLanguage)){
                        if(getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                            intent.putExtra("title", newBannerAdapterBean.getData().get(0).getMallName());
                        } else {
                            intent.putExtra("title", newBannerAdapterBean.getData().get(0).getEnglishName());
                        }
                    }else if (selectedLanguage.equals("zh")) {
                        intent.putExtra("title", newBannerAdapterBean.getData().get(0).getMallName());
                    } else {
                        intent.putExtra("title", newBannerAdapterBean.getData().get(0).getEnglishName());
                    }
                    startActivity(intent);
                }
            });
            // Same title rule as the first banner, applied to entry 1.
            frameLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(getActivity(), CategoryProductActivity.class);
                    intent.putExtra("id", newBannerAdapterBean.getData().get(1).getId() + "");
                    intent.putExtra("mallId", newBannerAdapterBean.getData().get(1).getMallId());
                    intent.putExtra("type", 3);
                    if (TextUtils.isEmpty(selectedLanguage)){
                        if(getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                            intent.putExtra("title", newBannerAdapterBean.getData().get(1).getMallName());
                        } else {
                            intent.putExtra("title", newBannerAdapterBean.getData().get(1).getEnglishName());
                        }
                    }else if (selectedLanguage.equals("zh")) {
                        intent.putExtra("title", newBannerAdapterBean.getData().get(1).getMallName());
                    } else {
                        intent.putExtra("title", newBannerAdapterBean.getData().get(1).getEnglishName());
                    }
                    startActivity(intent);
                }
            });
            if(LanguageUtil.isChinese()) {//判断是中文还是英文
                textView.setText(newBannerAdapterBean.getData().get(0).getMallName());
                textView1.setText(newBannerAdapterBean.getData().get(1).getMallName());
             }else{
                 textView.setText(newBannerAdapterBean.getData().get(0).getEnglishName());
                 textView1.setText(newBannerAdapterBean.getData().get(1).getEnglishName());
             }
        }
    }

    @Override
    public void getFailed(String msg) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onMessageEvent(EventBusModel messageEvent){
        if(messageEvent == null){
            return;
        }

        /**
         * 打开当前分类
         */
        Intent intent = messageEvent.getIntent();
        if(messageEvent.getType().equals("curr_category")){
            int catId = intent.getIntExtra("catId",0);
            int catType = intent.getIntExtra("catType",0);
            int proType = intent.getIntExtra("proType",0);
            // A tab is checked only when its id equals catId. If none matches, the fallback below
            // sets categoryId.
            for (int i=0;i<hotList.size();i++){
                if(hotList.get(i).getId() == catId){
                    hotList.get(i).setCheck(true);
                    categoryId = hotList.get(i).getId();
                }else{
                    hotList.get(i).setCheck(false);
                }
            }
            // catId is 0 when the extra is missing. The fallback applies whenever no tab matched
            // a nonzero catId, for example before hotList is loaded: with an empty list and catId 57,
            // categoryId becomes 57.
            if(categoryId != catId && catId !=0){
                categoryId = catId;
            }
            catProductsAdapter.notifyDataSetChanged();

            // catType 1 shows MostHotFragment, 2 shows BrandFragment and 3 shows the product list.
            // Any other value changes only the check marks.
            switch (catType){
                case 1:
                    //跳转推荐
                    setChoiceItem(0);
                    break;
                case 2:
                    //跳转品牌
                    setChoiceItem(1);
                    break;
                case 3:
                    //跳转 分类
                    intent.putExtra("categoryId",categoryId);
                    EventBus.getDefault().post(new EventBusModel(intent,"getCategory"));
                    ft = fManager.beginTransaction();
                    // Unlike setChoiceItem, this uses the four child fields directly, so they must
                    // already have been created by initViewsAndEvents.
                    ft.hide(mostHotFragment).hide(brandFragment).hide(dfsFragment).show(productsFragment).commit();
                    if(proType != 0){
                        //跳转 产品页
                        int id = intent.getIntExtra("id",0);
                        Intent productIntent = new Intent(getActivity(), CategoryProductActivity.class);
                        productIntent.putExtra("id", id + "");
                        productIntent.putExtra("type", 2);
                        startActivity(productIntent);
                    }
                    intent.putExtra("categoryId",categoryId);

                    EventBus.getDefault().post(new EventBusModel(intent,"getCategory"));
                    break;
            }
        }

        // Both event types request the cart count again, and the result comes back through
        // getShopNum.
        if(messageEvent.getType().equals("refreshNum")){
            mPresenter.getShopNum();
        }
        if(messageEvent.getType().equals("refresh_car")){
            mPresenter.getShopNum();
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Views without a case here do nothing.
        switch (v.getId()) {
            case R.id.hk:
                // hk and macau each launch an ACTION_VIEW intent for a fixed web page, which any
                // installed app that handles the link can open.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.dfsglobal.cn/cn/hong-kong")));
                break;
            case R.id.macau:
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.dfsglobal.cn/cn/macau")));
                break;
            case R.id.tv_category_search:
                intent = new Intent(getActivity(), SearchSpecificActivity.class);
                // Opens the search screen with searchType "Product".
                intent.putExtra("searchType", "Product");
                startActivity(intent);
                break;
            case R.id.tv_shopcar_num:

                // Two tracking codes are sent before the login check.
                ConfigUmeng.clickUmeng(204,getContext());
                ConfigUmeng.clickUmeng(206,getContext());
                // An empty user code counts as logged out and opens LoginActivity. Otherwise the
                // shopping cart opens.
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                }
                break;
        }
    }
}
