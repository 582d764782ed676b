/*
 * Builds a right-side filter panel for a product list as a vlayout DelegateAdapter that stacks
 * sections: a brand grid, price range inputs, then category, country and mall grids, each under a
 * header row. setData loads the options through GetProductListPresenter; its getScreenData
 * callback refills the four shared lists and clears the selected ids. Tapping an entry stores its
 * id and asks GetMorePresenter for narrowed options, which refreshScreen can apply while keeping
 * the ids. A header's All link opens MoreDialog, and a pick there returns through onMoreItemClick.
 * The complete button hands the ids and price bounds to the SetOnProduct callback and closes the
 * panel.
 */
package dalvetro.airbbag.lxm.product.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.adapter.BaseDelegateAdapter;
import dalvetro.airbbag.lxm.main.category.listener.GetProductListListener;
import dalvetro.airbbag.lxm.main.category.presenter.GetProductListPresenter;
import dalvetro.airbbag.lxm.product.bean.MoreDataBean;
import dalvetro.airbbag.lxm.product.bean.PlatformProductBean;
import dalvetro.airbbag.lxm.product.bean.ScreenBean;
import dalvetro.airbbag.lxm.product.bean.ScreenContentBean;
import dalvetro.airbbag.lxm.product.listener.GetMoreListener;
import dalvetro.airbbag.lxm.product.presenter.GetMorePresenter;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for both presenters, for MoreDialog and for the complete and reset
 * buttons, so presenter results and dialog picks all write into the fields below.
 */
public class ScreenDialog extends Dialog implements View.OnClickListener, GetProductListListener, GetMoreListener, MoreDialog.OnMoreClick {
    private Context context;
    private RecyclerView recycler_screen;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private TextView tv_screen_complete;
    private TextView tv_screen_empty;
    /**
     * Reassigned for each header row built in initView. Once initView returns it refers to the
     * mall header, the last one built. brandHeaderAdapter keeps the brand header.
     */
    private BaseDelegateAdapter screenAdapter, brandAdapter;
    private BaseDelegateAdapter brandHeaderAdapter;
    /**
     * A new GridLayoutHelper is created for each grid section in initView; this field only holds
     * the latest one.
     */
    private GridLayoutHelper personalHelper;
    //品牌
    private List<ScreenContentBean> brandList = new ArrayList<>();
    //品类
    private BaseDelegateAdapter categoryAdapter;
    /**
     * Passed to both presenters, as a string to GetMorePresenter. The value 1 also removes the
     * brand section in setData.
     */
    private int type;
    private List<ScreenContentBean> categorysList = new ArrayList<>();
    //可购买国家
    private List<ScreenContentBean> countrysList = new ArrayList<>();
    private BaseDelegateAdapter countryAdapter;

    private List<ScreenContentBean> mallsList = new ArrayList<>();
    private BaseDelegateAdapter mallAdapter;

    /**
     * Selected ids, one per section, kept as strings. An empty string means nothing is chosen in
     * that section. Each is compared with an entry's id turned into a string, so "12" matches an
     * entry whose id is 12.
     */
    private String brandId = "";
    private String categoryId = "";
    private String countryId = "";
    private String mallId = "";
    /**
     * Sent with every GetMorePresenter request alongside the four selected ids.
     */
    private String price = "";


    /**
     * Price bounds typed into the price row. Both stay null until one of the two fields is edited.
     * They are then handed to SetOnProduct as raw text, without parsing.
     */
    private String bottomPrice;
    private String peakPrice;
    private BaseDelegateAdapter priceAdapter;

    private GetProductListPresenter productListPresenter;

    /**
     * mFirstId and id are both set to the same value in setData. The reset button reloads with
     * mFirstId, and every GetMorePresenter request carries id.
     */
    private String mFirstId;
    private String id;

    private MoreDialog moreDialog;

    private GetMorePresenter getMorePresenter;
    /**
     * Set by a header's All link just before the full list is requested, and read by
     * onMoreItemClick to decide which selected id a pick replaces. It stays null until an All link
     * is tapped.
     */
    private String order;


    /**
     * The complete button closes the panel only when this callback has been set.
     */
    public void setSetOnProduct(SetOnProduct setOnProduct) {
        this.setOnProduct = setOnProduct;
    }

    private SetOnProduct setOnProduct;

    /**
     * Receives the final filter: the four selected ids (an empty string when none is chosen) and
     * the two price bounds (null when neither field was touched).
     */
    public interface SetOnProduct {
        void setProduct(String brandId, String categoryId, String countryId, String mallId, String bottomPrice, String peakPrice);
    }

    /**
     * Builds the whole section layout first, so that setData can later remove the brand adapters.
     * MoreDialog and GetMorePresenter both report back to this instance.
     */
    public ScreenDialog(Context context) {
        super(context);
        this.context = context;
        initView();
        this.setCanceledOnTouchOutside(true);
        moreDialog = new MoreDialog(context);
        moreDialog.setOnMoreClick(this);
        getMorePresenter = new GetMorePresenter(this);
    }

    /**
     * Starts the option load and, for type 1, removes the brand header and grid entirely.
     * GetProductListPresenter is only created here, so the reset button depends on setData having
     * run first.
     */
    public void setData(int type, String id) {
        this.id = id;
        this.type = type;
        productListPresenter = new GetProductListPresenter(this);
        mFirstId = id;
        Log.e("ScreenDialog", "setData" + mFirstId);
        // The result arrives through getScreenData, which fills the lists and clears any earlier
        // selection.
        productListPresenter.getRightSearchCollect(type, mFirstId);
        if (type == 1) {
            delegateAdapter.removeAdapter(brandAdapter);
            // The brand header is removed by reference, so the other sections stay in place.
            delegateAdapter.removeAdapter(brandHeaderAdapter);
        }

    }

    /**
     * DelegateAdapter stacks sub-adapters in the order they are added, so moving an addAdapter
     * call moves that section on screen.
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_screen, null);
        setContentView(view);
        tv_screen_complete = view.findViewById(R.id.tv_screen_complete);
        tv_screen_complete.setOnClickListener(this);
        tv_screen_empty = view.findViewById(R.id.tv_screen_empty);
        tv_screen_empty.setOnClickListener(this);
        // Turns the dialog into a drawer on the right edge: a transparent background, full height
        // and 90% of the screen width. For example, a display 1080 px wide gives a panel 972 px
        // wide.
        Window win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setWindowAnimations(R.style.product_screen); // 动画
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setGravity(Gravity.RIGHT);
        win.setAttributes(lp);
        recycler_screen = view.findViewById(R.id.recycler_screen);
        layoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recycler_screen.setLayoutManager(layoutManager);
        recycler_screen.setAdapter(delegateAdapter);

        // Brand header row. The whole row is hidden while brandList is empty, and the All link
        // appears only from 9 entries up: 8 brands hide it, 9 show it. Unlike the other headers,
        // its divider line is always hidden.
        screenAdapter = new BaseDelegateAdapter(context, new LinearLayoutHelper(), R.layout.item_screen_all, 1, 1) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (brandList.size() == 0) {
                    holder.getView(R.id.rl_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_all).setVisibility(View.VISIBLE);
                }
                if (brandList.size() < 9) {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_screen_type, context.getResources().getString(R.string.category_brand));
                holder.setText(R.id.tv_screen_all, context.getResources().getString(R.string.all_brand));
                holder.getView(R.id.view_line).setVisibility(View.GONE);
                holder.getView(R.id.tv_screen_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the brand section so that a pick from MoreDialog updates
                        // brandId. The full list comes back through getMore.
                        order = "1";
                        getMorePresenter.getMoreData(id, type + "", order, brandId, categoryId, countryId, mallId, price);
                    }
                });

            }

        };
        delegateAdapter.addAdapter(screenAdapter);
        // Keeps this header's reference before screenAdapter is reused, so setData can remove
        // exactly this row.
        brandHeaderAdapter = screenAdapter;
        // Three-column grid with fixed padding and gaps on a white background. The same settings
        // are repeated for each grid section.
        personalHelper = new GridLayoutHelper(3);
        personalHelper.setPadding(30, 22, 30, 0);
        personalHelper.setVGap(24);
        personalHelper.setHGap(20);
        personalHelper.setBgColor(0xffffffff);
        personalHelper.setAutoExpand(false);
        // The size passed here is read while brandList is still empty. getItemCount below reads
        // the list on every call, so the grid follows later refills.
        brandAdapter = new BaseDelegateAdapter(context, personalHelper, R.layout.item_hot_brand, brandList.size(), 2) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ScreenContentBean brand = brandList.get(position);
                ImageView ivBrand = holder.getView(R.id.iv_brand);
                holder.setText(R.id.tv_brand, brand.getName());
                GlideUtils.displayImage(brand.getImg(), ivBrand);
                // Re-marks the entry whose id equals brandId, so a choice stays highlighted after
                // the lists are swapped for new bean objects. This line only ever sets the flag;
                // clearing happens in the click handler.
                if (brandId.equals(brand.getId() + "")) {
                    brand.setCheck(true);
                }
                if (brand.isCheck()) {
                    ivBrand.setBackgroundResource(R.drawable.shape_sel_screen);
                } else {
                    ivBrand.setBackgroundResource(R.drawable.shape_unsel_screen);
                }
                ivBrand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every flag and marks the tapped entry, so exactly one brand is
                        // checked afterwards. Marking the entry inside the loop ends the same as
                        // marking it once after the loop.
                        for (int i = 0; i < brandList.size(); i++) {
                            brandList.get(i).setCheck(false);
                            brand.setCheck(true);
                        }
                        brandId = "" + brand.getId();
                        // Sends the new brand together with the other current selections, so the
                        // presenter can narrow the remaining options.
                        getMorePresenter.refreshData(id, type + "", brandId, categoryId, countryId, mallId, price);
                        // Redraws this grid at once, so the highlight moves without waiting for
                        // the refresh.
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return brandList.size();
            }
        };
        delegateAdapter.addAdapter(brandAdapter);
        // Price header row: always shown, with its All link always hidden, since the price row has
        // no list behind it.
        screenAdapter = new BaseDelegateAdapter(context, new LinearLayoutHelper(), R.layout.item_screen_all, 1, 3) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.setText(R.id.tv_screen_type, context.getResources().getString(R.string.price_range));
                holder.getView(R.id.tv_screen_all).setVisibility(View.GONE);
            }
        };
        delegateAdapter.addAdapter(screenAdapter);
        // Price row with two text fields. Each bind attaches a watcher to each field that writes
        // straight into bottomPrice or peakPrice.
        priceAdapter = new BaseDelegateAdapter(context, new LinearLayoutHelper(), R.layout.item_price_range, 1, 4) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                EditText edit_bottom_price = holder.getView(R.id.edit_bottom_price);
                EditText edit_peak_price = holder.getView(R.id.edit_peak_price);
                edit_bottom_price.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // If only a lower bound is typed, the upper bound defaults to 1000000.
                        // Entering just 50 therefore sends the range 50 to 1000000.
                        if (peakPrice == null) {
                            peakPrice = "1000000";
                        }
                        // Clearing the field leaves an empty string here, not null.
                        bottomPrice = editable.toString();
                    }
                });
                edit_peak_price.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Mirror of the lower-bound rule: typing only an upper bound of 300 sends
                        // the range 0 to 300.
                        if (bottomPrice == null) {
                            bottomPrice = "0";
                        }
                        peakPrice = editable.toString();
                    }
                });
            }
        };
        delegateAdapter.addAdapter(priceAdapter);


        // Category header. It follows the same visibility rules as the brand header (hidden when
        // the list is empty, All link from 9 entries) but keeps its divider line.
        screenAdapter = new BaseDelegateAdapter(context, new LinearLayoutHelper(), R.layout.item_screen_all, 1, 5) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (categorysList.size() == 0) {
                    holder.getView(R.id.rl_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_all).setVisibility(View.VISIBLE);
                }
                if (categorysList.size() < 9) {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_screen_type, context.getResources().getString(R.string.category));
                holder.setText(R.id.tv_screen_all, context.getResources().getString(R.string.all_category));
                holder.getView(R.id.tv_screen_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the category section for onMoreItemClick before the full list is
                        // requested.
                        order = "2";
                        getMorePresenter.getMoreData(id, type + "", order, brandId, categoryId, countryId, mallId, price);
                    }
                });
            }
        };
        delegateAdapter.addAdapter(screenAdapter);
        personalHelper = new GridLayoutHelper(3);
        personalHelper.setPadding(30, 22, 30, 0);
        personalHelper.setVGap(24);
        personalHelper.setHGap(20);
        personalHelper.setBgColor(0xffffffff);
        personalHelper.setAutoExpand(false);
        // Uses the same item layout as the country and mall grids. The flag image is hidden
        // because categories show a name only.
        categoryAdapter = new BaseDelegateAdapter(context, personalHelper, R.layout.item_screen_country_mall, categorysList.size(), 6) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ScreenContentBean category = categorysList.get(position);
                holder.setText(R.id.tv_name, categorysList.get(position).getName());
                holder.getView(R.id.iv_country).setVisibility(View.GONE);
                LinearLayout lr_screen = holder.getView(R.id.lr_screen);
                // Same re-marking rule as the brand grid, keyed on categoryId.
                if (categoryId.equals(category.getId() + "")) {
                    category.setCheck(true);
                }
                if (category.isCheck()) {
                    lr_screen.setBackgroundResource(R.drawable.shape_sel_screen);
                } else {
                    lr_screen.setBackgroundResource(R.drawable.shape_unsel_screen);
                }
                lr_screen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaves only the tapped category checked, then sends the new categoryId
                        // with the other selections.
                        for (int i = 0; i < categorysList.size(); i++) {
                            categorysList.get(i).setCheck(false);
                            category.setCheck(true);
                        }
                        categoryId = "" + category.getId();
                        getMorePresenter.refreshData(id, type + "", brandId, categoryId, countryId, mallId, price);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categorysList.size();
            }
        };
        delegateAdapter.addAdapter(categoryAdapter);
        // Country header, with the same visibility rules as the category header.
        screenAdapter = new BaseDelegateAdapter(context, new LinearLayoutHelper(), R.layout.item_screen_all, 1, 7) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (countrysList.size() == 0) {
                    holder.getView(R.id.rl_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_all).setVisibility(View.VISIBLE);
                }
                if (countrysList.size() < 9) {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_screen_type, context.getResources().getString(R.string.available_countries));
                holder.setText(R.id.tv_screen_all, context.getResources().getString(R.string.all_countries));
                holder.getView(R.id.tv_screen_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the country section for onMoreItemClick before the full list is
                        // requested.
                        order = "3";
                        getMorePresenter.getMoreData(id, type + "", order, brandId, categoryId, countryId, mallId, price);
                    }
                });
            }
        };
        delegateAdapter.addAdapter(screenAdapter);
        personalHelper = new GridLayoutHelper(3);
        personalHelper.setPadding(30, 22, 30, 0);
        personalHelper.setVGap(24);
        personalHelper.setHGap(20);
        personalHelper.setBgColor(0xffffffff);
        personalHelper.setAutoExpand(false);
        // The only grid that shows the image, loaded from each entry's img.
        countryAdapter = new BaseDelegateAdapter(context, personalHelper, R.layout.item_screen_country_mall, countrysList.size(), 8) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ScreenContentBean country = countrysList.get(position);
                holder.setText(R.id.tv_name, countrysList.get(position).getName());
                GlideUtils.displayImage(countrysList.get(position).getImg(), (ImageView) holder.getView(R.id.iv_country));
                LinearLayout lr_screen = holder.getView(R.id.lr_screen);
                // Same re-marking rule as the brand grid, keyed on countryId.
                if (countryId.equals(country.getId() + "")) {
                    country.setCheck(true);
                }
                if (country.isCheck()) {
                    lr_screen.setBackgroundResource(R.drawable.shape_sel_screen);
                } else {
                    lr_screen.setBackgroundResource(R.drawable.shape_unsel_screen);
                }
                lr_screen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < countrysList.size(); i++) {
                            countrysList.get(i).setCheck(false);
                            country.setCheck(true);
                        }
                        countryId = "" + country.getId();
                        getMorePresenter.refreshData(id, type + "", brandId, categoryId, countryId, mallId, price);
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return countrysList.size();
            }
        };
        delegateAdapter.addAdapter(countryAdapter);
        // Mall header, with the same visibility rules as the category header.
        screenAdapter = new BaseDelegateAdapter(context, new LinearLayoutHelper(), R.layout.item_screen_all, 1, 9) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (mallsList.size() == 0) {
                    holder.getView(R.id.rl_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rl_all).setVisibility(View.VISIBLE);
                }
                if (mallsList.size() < 9) {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_screen_all).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_screen_type, context.getResources().getString(R.string.sell_the_mall));
                holder.setText(R.id.tv_screen_all, context.getResources().getString(R.string.all_mall));
                holder.getView(R.id.tv_screen_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the mall section for onMoreItemClick before the full list is
                        // requested.
                        order = "4";
                        getMorePresenter.getMoreData(id, type + "", order, brandId, categoryId, countryId, mallId, price);
                    }
                });
            }
        };
        delegateAdapter.addAdapter(screenAdapter);
        personalHelper = new GridLayoutHelper(3);
        personalHelper.setPadding(30, 22, 30, 0);
        personalHelper.setVGap(24);
        personalHelper.setHGap(20);
        personalHelper.setBgColor(0xffffffff);
        personalHelper.setAutoExpand(false);
        // Mall grid. Like the category grid, it hides the image and shows only the name.
        mallAdapter = new BaseDelegateAdapter(context, personalHelper, R.layout.item_screen_country_mall, mallsList.size(), 10) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ScreenContentBean mall = mallsList.get(position);
                holder.setText(R.id.tv_name, mallsList.get(position).getName());
                holder.getView(R.id.iv_country).setVisibility(View.GONE);
                LinearLayout lr_screen = holder.getView(R.id.lr_screen);
                // Same re-marking rule as the brand grid, keyed on mallId.
                if (mallId.equals(mall.getId() + "")) {
                    mall.setCheck(true);
                }
                if (mall.isCheck()) {
                    lr_screen.setBackgroundResource(R.drawable.shape_sel_screen);
                } else {
                    lr_screen.setBackgroundResource(R.drawable.shape_unsel_screen);
                }
                lr_screen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < mallsList.size(); i++) {
                            mallsList.get(i).setCheck(false);
                            mall.setCheck(true);
                        }
                        // notifyDataSetChanged only requests a rebind on a later layout pass. By
                        // then the mallId below has been assigned and the check flags are already
                        // set.
                        notifyDataSetChanged();
                        mallId = "" + mall.getId();
                        getMorePresenter.refreshData(id, type + "", brandId, categoryId, countryId, mallId, price);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mallsList.size();
            }
        };
        delegateAdapter.addAdapter(mallAdapter);
    }

    /**
     * Handles the two buttons in the dialog layout. Every other click listener is attached inside
     * the adapters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_screen_complete:
                // Without a callback the panel stays open and nothing is reported.
                if (setOnProduct != null) {
                    // The price bounds come from the two text fields; the price field is not part
                    // of this result.
                    setOnProduct.setProduct(brandId, categoryId, countryId, mallId, bottomPrice, peakPrice);
                    this.dismiss();
                }
                break;
            case R.id.tv_screen_empty:
                Log.e("ScreenDialog", "tv_screen_empty" + mFirstId);
                // Reset reloads the options for the first id, and getScreenData then clears all
                // four selected ids. The typed price bounds and the text in the fields are left as
                // they were.
                productListPresenter.getRightSearchCollect(type, mFirstId);
                break;
        }
    }

    /**
     * Of GetProductListListener, this panel acts only on the filter-option callback. Product list,
     * failure and shop count results are ignored.
     */
    @Override
    public void getProductList(PlatformProductBean bean, boolean isRefresh) {

    }


    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void getShopNum(String number) {

    }

    /**
     * Full load after setData or reset. A null data payload leaves both the lists and the
     * selections untouched. Otherwise the ids are cleared first, then each list is replaced only
     * if the server sent it, so a list missing from the reply keeps its old entries.
     */
    @Override
    public void getScreenData(ScreenBean screenBean) {
        if (screenBean.getData() == null) {
            return;
        } else {
            brandId = "";
            categoryId = "";
            countryId = "";
            mallId = "";

        }
        if (screenBean.getData().getCategorys() != null) {
            categorysList.clear();
            categorysList.addAll(screenBean.getData().getCategorys());
            categoryAdapter.notifyDataSetChanged();
        }
        if (screenBean.getData().getCountrys() != null) {
            countrysList.clear();
            countrysList.addAll(screenBean.getData().getCountrys());
            countryAdapter.notifyDataSetChanged();
        }
        if (screenBean.getData().getMalls() != null) {
            mallsList.clear();
            mallsList.addAll(screenBean.getData().getMalls());
            mallAdapter.notifyDataSetChanged();
        }
        if (screenBean.getData().getBrands() != null) {
            brandList.clear();
            brandList.addAll(screenBean.getData().getBrands());
            brandAdapter.notifyDataSetChanged();
        }
        // Of the header rows, only the mall header is rebound by this call, because screenAdapter
        // was last assigned to it.
        screenAdapter.notifyDataSetChanged();

    }

    /**
     * Opens MoreDialog with the full list for the section recorded in order. A pick there comes
     * back through onMoreItemClick.
     */
    @Override
    public void getMore(MoreDataBean moreDataBean, String title) {
        moreDialog.setData(moreDataBean.getData());
        moreDialog.show();
    }

    /**
     * Replaces the lists the same way getScreenData does but keeps the selected ids, so the bind
     * checks re-highlight the current choices in the new entries. A null payload changes nothing.
     */
    @Override
    public void refreshScreen(ScreenBean screenBean) {
        if (screenBean.getData() == null) {
            return;
        }
        if (screenBean.getData().getCategorys() != null) {
            categorysList.clear();
            categorysList.addAll(screenBean.getData().getCategorys());
            categoryAdapter.notifyDataSetChanged();
        }
        if (screenBean.getData().getCountrys() != null) {
            countrysList.clear();
            countrysList.addAll(screenBean.getData().getCountrys());
            Log.e("getCountrys", "====" + countrysList.size());
            countryAdapter.notifyDataSetChanged();
        }
        if (screenBean.getData().getMalls() != null) {
            mallsList.clear();
            mallsList.addAll(screenBean.getData().getMalls());
            mallAdapter.notifyDataSetChanged();
        }
        if (screenBean.getData().getBrands() != null) {
            brandList.clear();
            brandList.addAll(screenBean.getData().getBrands());
            brandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the pick for the section recorded in order, then requests narrowed options. An order
     * outside "1" to "4" changes no id but still sends the request.
     */
    @Override
    public void onMoreItemClick(int pos) {
        //1-品牌 2-所有品类 3-可购买的国家 4-有售的商城
        switch (order) {
            case "1":
                // pos is the id of the entry the more dialog reports, stored directly as the
                // selected id for the section named by order.
                brandId = "" + pos;
                break;
            case "2":
                categoryId = "" + pos;
                break;
            case "3":
                countryId = "" + pos;
                break;
            case "4":
                mallId = "" + pos;
                break;
        }
        // Sends all four ids, so the pick is combined with the selections already made in the
        // other sections.
        getMorePresenter.refreshData(id, type + "", brandId, categoryId, countryId, mallId, price);
    }
}
