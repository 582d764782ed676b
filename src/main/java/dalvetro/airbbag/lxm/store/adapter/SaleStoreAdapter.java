/*
 * Binds each shop row: the shop image as a circle, the name, a five-star rating, a tap target for
 * the shop button, and a horizontal nested list of that shop's products. convert builds a fresh
 * StoreProductAdapter and layout manager on every bind and attaches them to the row's inner
 * RecyclerView, so the product cells always come from the item being bound. Tapping a product
 * opens the product detail screen with its id. A tap on the shop button is reported as a child
 * click to whatever listener the host sets on this adapter.
 */
package dalvetro.airbbag.lxm.store.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.product.activity.ProductDetailActivity;
import dalvetro.airbbag.lxm.store.bean.SaleStoreBean;
import dalvetro.airbbag.lxm.store.bean.StoreProductBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SaleStoreAdapter extends BaseQuickAdapter<SaleStoreBean, BaseViewHolder> {
    /**
     * These fields are overwritten on every convert call, so they refer to the most recently bound
     * row, not to a particular shop.
     */
    private RecyclerView recycler_store_product;
    private StoreProductAdapter storeProductAdapter;
    private List<StoreProductBean> slit = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    public SaleStoreAdapter(@Nullable List<SaleStoreBean> data) {
        super(R.layout.item_sale_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SaleStoreBean item) {
        recycler_store_product = helper.getView(R.id.recycler_store_product);
        storeProductAdapter = new StoreProductAdapter(item.getProducts());
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recycler_store_product.setLayoutManager(layoutManager);
        recycler_store_product.setAdapter(storeProductAdapter);
        GlideUtils.displayCircleImage(item.getShopImage(), (ImageView) helper.getView(R.id.iv_store));
        helper.setText(R.id.tv_store_name, item.getShopName());
        YStarView ystar_store = helper.itemView.findViewById(R.id.ystar_store);
        // The bar has five stars, and the rating set below is the rounded shop star: "3.5" gives 4
        // and "4.4" gives 4. A null or non-numeric string makes Float.parseFloat throw.
        ystar_store.setStarCount(5);
        // The shop star value arrives as a string and is parsed as a number, then rounded to the
        // nearest whole star.
        ystar_store.setRating(Math.round(Float.parseFloat(item.getShopStar())));
        ystar_store.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);
        // Registers tv_go_store as a child view, so its taps go to the outer adapter's item-child
        // click listener instead of being handled here.
        helper.addOnClickListener(R.id.tv_go_store);
        storeProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the inner adapter, which was built on this same products
                // list, so it indexes the tapped product.
                StoreProductBean storeProductBean = item.getProducts().get(position);
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // The id is sent as a string and productType is always 1. isNewShop is added only
                // when isActivity is exactly "1", and the null check comes first so a missing
                // value skips it.
                intent.putExtra("productId", storeProductBean.getProductId() + "");
                intent.putExtra("productType", 1);
                if (storeProductBean.getIsActivity() != null && storeProductBean.getIsActivity().equals("1")) {
                    intent.putExtra("isNewShop", 1);
                }
                mContext.startActivity(intent);
            }
        });
    }

}
