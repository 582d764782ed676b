/*
 * Builds a single scrolling page of stacked sections with vlayout: a block holding a two-column
 * grid of shops, a hot-brand heading, a three-column brand grid, a popular-categories heading, and
 * a block holding a three-column category grid. initView creates every adapter over the field
 * lists before any data arrives. loadData asks the presenter for data, and getBrandCategory and
 * setMsShopData take the replies, fill the lists and notify the adapters. A tap on a shop, brand
 * or category puts type 3, 1 or 2 with an id and a localized title on one shared Intent and opens
 * CategoryProductActivity.
 */
package dalvetro.airbbag.lxm.main.category.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.main.adapter.BaseDelegateAdapter;
import dalvetro.airbbag.lxm.main.adapter.NewBannerAdapter;
import dalvetro.airbbag.lxm.main.category.adapter.CategoryAdapter;
import dalvetro.airbbag.lxm.main.category.bean.FirstCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.HotBrandCategoryBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondBrandBean;
import dalvetro.airbbag.lxm.main.category.bean.SecondCategoryBean;
import dalvetro.airbbag.lxm.main.category.listener.GetCatProductsListener;
import dalvetro.airbbag.lxm.main.category.presenter.GetCatProductsPresenter;
import dalvetro.airbbag.lxm.main.home.bean.NewBannerAdapterBean;
import dalvetro.airbbag.lxm.product.activity.CategoryProductActivity;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MostHotFragment extends BaseFragment<GetCatProductsPresenter> implements GetCatProductsListener {

    private RecyclerView recycler_most_hot;
    private CategoryAdapter categoryAdapter;
    private GridLayoutManager catLayoutManager;
    private BaseDelegateAdapter hotBrandAdapter;
    private String title, postId, productsId;
    /**
     * Reassigned for each single-item block in initView, so after initView it refers to the
     * popular-categories block, the last one created.
     */
    private BaseDelegateAdapter hotCategoryAdapter;
    private String selectedLanguage;
    /**
     * One Intent is reused by every click handler, and each handler sets its extras before
     * starting the activity.
     */
    private Intent intent;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * The brand, category and banner lists are the backing data the adapters were built on, so
     * they are filled in place and never replaced.
     */
    private List<HotBrandCategoryBean.Data.Brands> hotBrandList = new ArrayList<>();
    private List<HotBrandCategoryBean.Data.Categorys> hotCategoryList = new ArrayList<>();
    private List<HotBrandCategoryBean.Data.Banner> hotBannerList = new ArrayList<HotBrandCategoryBean.Data.Banner>();
    private List<String> bannerImages=new ArrayList<>();

    /**
     * Shop adapter shown inside the banner block, empty until setMsShopData replaces its data.
     */
    NewBannerAdapter mAdapter;
    String activity, buyerId, demandId, productId;
    int passingId;
    private int store;
    String catId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_most_popular;
    }


    @Override
    protected void initViewsAndEvents() {
        // The RecyclerView must be looked up first, because initView attaches the layout manager
        // and adapter to it.
        recycler_most_hot = mRootView.findViewById(R.id.recycler_most_hot);
        initView();
        // Holds an empty string when no language has been saved, and the click and bind code then
        // falls back to the device locale.
        selectedLanguage = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        // Replaces the Intent built in initView, and the click handlers read the field when
        // tapped, so they use this one.
        intent = new Intent(getActivity(), CategoryProductActivity.class);

    }


    @Override
    public GetCatProductsPresenter creatPresenter() {
        return new GetCatProductsPresenter(this);
    }

    @Override
    public void getSecondCategory(SecondCategoryBean bean, boolean isRefresh) {

    }

    @Override
    public void getFirstCategory(FirstCategoryBean bean) {

    }

    @Override
    public void getBrandCategory(HotBrandCategoryBean bean) {

        // With no data payload nothing is added and no adapter is notified.
        if (bean.getData() == null) {
            return;

        }
        // Banners are appended, not swapped, so a second response adds its entries after the
        // first; the image URLs are collected beside them.
        if (bean.getData().getBanners()!=null){
            hotBannerList.addAll(bean.getData().getBanners());
            for (int i=0;i<bean.getData().getBanners().size();i++){
                bannerImages.add(bean.getData().getBanners().get(i).getImage());
            }
            hotCategoryAdapter.notifyDataSetChanged();
        }


        // The brand grid counts its items from hotBrandList, so the appended brands appear after
        // this notify.
        if (bean.getData().getBrands() != null) {

            hotBrandList.addAll(bean.getData().getBrands());
            hotBrandAdapter.notifyDataSetChanged();

        }
// CategoryAdapter was built on hotCategoryList, so adding to the same list and notifying is enough
// to show the new categories.
if (bean.getData().getCategorys()!=null){
    hotCategoryList.addAll(bean.getData().getCategorys());
    categoryAdapter.notifyDataSetChanged();
}

    }

    @Override
    public void getBrandByPage(SecondBrandBean bean, boolean isRefresh) {


    }

    @Override
    public void getShopNum(String shopNum) {

    }


    @Override
    public void loadData() {
        // The first call asks for the brand, banner and category payload consumed by
        // getBrandCategory; the second asks for the shop payload consumed by setMsShopData.
        mPresenter.getBrandCategory();
        mPresenter.getMsShopData(3);
    }

    public void initView() {
        // One VirtualLayoutManager lays out every section, and the DelegateAdapter chains the
        // sub-adapters in the order they are added below.
        layoutManager = new VirtualLayoutManager(getActivity());
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recycler_most_hot.setLayoutManager(layoutManager);
        recycler_most_hot.setAdapter(delegateAdapter);
        // Three columns for the popular-categories grid; the block's bind replaces this with a new
        // manager each time.
        catLayoutManager = new GridLayoutManager(getActivity(), 3);
        categoryAdapter = new CategoryAdapter(hotCategoryList);

        mAdapter=new NewBannerAdapter();
        LinearLayoutHelper bannerhelper = new LinearLayoutHelper();

        // Single-item block wrapping a nested RecyclerView. Each bind builds a fresh two-column
        // GridLayoutManager, because a RecyclerView layout manager cannot be attached to more than
        // one RecyclerView at a time.
        hotCategoryAdapter = new BaseDelegateAdapter(getActivity(), bannerhelper, R.layout.item_hot_banner, 1, 1) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView rv=holder.getView(R.id.rv);
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(mAdapter);
            }
        };
        intent = new Intent(getActivity(), CategoryProductActivity.class);

        // Shop tap sends type 3, the id as text through the string concatenation, the mallId and a
        // title picked by language.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent.putExtra("id", mAdapter.getData().get(position).getId() + "");
                intent.putExtra("mallId",mAdapter.getData().get(position).getMallId());
                intent.putExtra("type", 3);
                // With no saved preference the device locale decides, for example "zh" gives
                // getMallName. A saved "zh" also gives getMallName, and any other saved value such
                // as "en" gives getEnglishName.
                if (TextUtils.isEmpty(selectedLanguage)) {
                    if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                        intent.putExtra("title", mAdapter.getData().get(position).getMallName());
                    } else {
                        intent.putExtra("title", mAdapter.getData().get(position).getEnglishName());
                    }
                } else {
                    if (selectedLanguage.equals("zh")) {
                        intent.putExtra("title", mAdapter.getData().get(position).getMallName());
                    } else {
                        intent.putExtra("title", mAdapter.getData().get(position).getEnglishName());
                    }
                }
                startActivity(intent);
            }
        });


        // Added first, so the shop block sits at the top of the page.
        delegateAdapter.addAdapter(hotCategoryAdapter);

        // Heading for the brand grid, with its text taken from resources on every bind.
        hotCategoryAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.item_hot_text, 1, 2) {
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);
                helper.setText(R.id.tv_hot, getActivity().getResources().getString(R.string.hot_brand));
            }
        };
        delegateAdapter.addAdapter(hotCategoryAdapter);

        // Three columns with padding, gaps and a white background behind the brand cells.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(30, 22, 30, 0);
        gridLayoutHelper.setVGap(24);
        gridLayoutHelper.setHGap(20);
        gridLayoutHelper.setBgColor(0xffffffff);
        // With auto-expand off a short last row is not stretched, so seven brands show as rows of
        // 3, 3 and 1, and the last cell keeps one-third width.
        gridLayoutHelper.setAutoExpand(false);

        // Brand grid cells with a logo and a localized name.
        hotBrandAdapter = new BaseDelegateAdapter(getActivity(), gridLayoutHelper, R.layout.item_hot_brand, 9, 3) {
            @Override
            public void onBindViewHolder(BaseViewHolder helper, final int position) {
                super.onBindViewHolder(helper, position);
                // position indexes hotBrandList directly, which is valid because getItemCount
                // below returns that list's size.
                GlideUtils.displayImage(hotBrandList.get(position).getUrl(), ((ImageView) helper.getView(R.id.iv_brand)));
                // The same language rule as the shop click, choosing getTitleCn for Chinese and
                // getTitleEn otherwise. The choice is also written to the shared title field,
                // which the next bind overwrites.
                if (TextUtils.isEmpty(selectedLanguage)) {
                    if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                        helper.setText(R.id.tv_brand, hotBrandList.get(position).getTitleCn());
                        title = hotBrandList.get(position).getTitleCn();
                    } else {
                        helper.setText(R.id.tv_brand, hotBrandList.get(position).getTitleEn());
                        title = hotBrandList.get(position).getTitleEn();
                    }
                } else {
                    if (selectedLanguage.equals("zh")) {
                        helper.setText(R.id.tv_brand, hotBrandList.get(position).getTitleCn());
                        title = hotBrandList.get(position).getTitleCn();
                    } else {
                        helper.setText(R.id.tv_brand, hotBrandList.get(position).getTitleEn());
                        title = hotBrandList.get(position).getTitleEn();
                    }
                }
                // keep this item's title for its own click
                final String brandTitle = title;
                helper.getView(R.id.iv_brand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Brand tap sends type 1 with the brand id, and the captured final
                        // position picks the brand.
                        intent.putExtra("type", 1);
                        intent.putExtra("id", "" + hotBrandList.get(position).getId());
                        intent.putExtra("title", brandTitle);
                        startActivity(intent);
                    }
                });

            }

            // The count comes from the live list instead of the number passed to the constructor,
            // so the grid is empty until brands arrive.
            @Override
            public int getItemCount() {
                return hotBrandList.size();
            }
        };
        delegateAdapter.addAdapter(hotBrandAdapter);

        hotCategoryAdapter = new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.item_hot_text, 1, 4) {
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);
                helper.setText(R.id.tv_hot, getActivity().getResources().getString(R.string.popular_categories));
            }
        };

        delegateAdapter.addAdapter(hotCategoryAdapter);

        // Block holding the nested category grid. Each bind sets a new three-column layout manager
        // and attaches categoryAdapter again.
        hotCategoryAdapter= new BaseDelegateAdapter(getActivity(), new LinearLayoutHelper(), R.layout.item_popular_categories, 1, 5) {
            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                super.onBindViewHolder(helper, position);

                RecyclerView rv=helper.getView(R.id.recycler_hot_cat);
                catLayoutManager = new GridLayoutManager(getActivity(), 3);
                rv.setLayoutManager(catLayoutManager);
                rv.setAdapter(categoryAdapter);
                // The listener is set again on every bind. Inside it, position is the category
                // list's own index and shadows the outer block position.
                categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Category tap sends type 2, with getNameCn or getName as the title under
                        // the same language rule.
                        intent.putExtra("type", 2);
                        intent.putExtra("id", "" + hotCategoryList.get(position).getId());
                        if (TextUtils.isEmpty(selectedLanguage)) {
                            if (getActivity().getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
                                intent.putExtra("title", hotCategoryList.get(position).getNameCn());
                            } else {
                                intent.putExtra("title", hotCategoryList.get(position).getName());
                            }
                        } else {
                            if (selectedLanguage.equals("zh")) {
                                intent.putExtra("title", hotCategoryList.get(position).getNameCn());
                            } else {
                                intent.putExtra("title", hotCategoryList.get(position).getName());
                            }
                        }
                        startActivity(intent);
                    }
                });

            }
        };
        // Added last, so the category grid ends the page.
        delegateAdapter.addAdapter(hotCategoryAdapter);

    }

    @Override
    public void setMsShopData(String data) {

        // A null payload leaves the current shop list as it is.
        if (data == null) {
            return;
        }
        // Parses the raw JSON text here. Nothing catches a parse error, so malformed text would
        // throw out of this callback.
        NewBannerAdapterBean mData = new Gson().fromJson(data, NewBannerAdapterBean.class);
        if (mData.getData() != null) {
            // replaceData swaps the adapter's whole list, so each response replaces the shops
            // shown instead of adding to them.
            mAdapter.replaceData(mData.getData());
        }

    }

    /**
     * Failures leave every section as it is.
     */
    @Override
    public void getFailed(String error) {

    }


}
