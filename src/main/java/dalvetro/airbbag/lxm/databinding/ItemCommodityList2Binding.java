/*
 * Gives typed access to the item_commodity_list2 layout, whose root is a RelativeLayout holding
 * two images and six text views. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind fetches the eight views by id in a fixed order and only then
 * constructs the holder. The first view it cannot find ends the lookup and is reported by name in
 * a NullPointerException, so a partly bound holder never exists.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommodityList2Binding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, so getRoot returns that type and the list2 layout must
     * keep it as its top view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSellerAvatar;

    @NonNull
    public final ImageView ivSellerProduct;

    @NonNull
    public final TextView tvAirshop;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvSellerDesc;

    @NonNull
    public final TextView tvSellerName;

    /**
     * tvSellerPrice and tvSellerPrice1 are bound from distinct ids, tv_seller_price and
     * tv_seller_price1; both must exist for bind to succeed.
     */
    @NonNull
    public final TextView tvSellerPrice;

    @NonNull
    public final TextView tvSellerPrice1;

    /**
     * Only bind calls this, once every one of the eight lookups has returned a view.
     */
    private ItemCommodityList2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSellerAvatar, @NonNull ImageView ivSellerProduct,
            @NonNull TextView tvAirshop, @NonNull TextView tvCountry,
            @NonNull TextView tvSellerDesc, @NonNull TextView tvSellerName,
            @NonNull TextView tvSellerPrice, @NonNull TextView tvSellerPrice1) {
        this.rootView = rootView;
        this.ivSellerAvatar = ivSellerAvatar;
        this.ivSellerProduct = ivSellerProduct;
        this.tvAirshop = tvAirshop;
        this.tvCountry = tvCountry;
        this.tvSellerDesc = tvSellerDesc;
        this.tvSellerName = tvSellerName;
        this.tvSellerPrice = tvSellerPrice;
        this.tvSellerPrice1 = tvSellerPrice1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommodityList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from its XML attributes; adding it to a
        // container later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommodityList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only helps the inflater build layout params; the tree is attached by the
        // explicit addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_commodity_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommodityList2Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups stop at the first null: with tv_country and tv_seller_price1 both missing,
            // id ends as tv_country and only that name is reported.
            id = R.id.iv_seller_avatar;
            ImageView ivSellerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSellerAvatar == null) {
                break missingId;
            }

            id = R.id.iv_seller_product;
            ImageView ivSellerProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivSellerProduct == null) {
                break missingId;
            }

            id = R.id.tv_airshop;
            TextView tvAirshop = ViewBindings.findChildViewById(rootView, id);
            if (tvAirshop == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_seller_desc;
            TextView tvSellerDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerDesc == null) {
                break missingId;
            }

            id = R.id.tv_seller_name;
            TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerName == null) {
                break missingId;
            }

            // tv_seller_price and tv_seller_price1 are looked up separately, so removing either id
            // from the layout makes bind throw.
            id = R.id.tv_seller_price;
            TextView tvSellerPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerPrice == null) {
                break missingId;
            }

            id = R.id.tv_seller_price1;
            TextView tvSellerPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerPrice1 == null) {
                break missingId;
            }

            // Casting to RelativeLayout fails with ClassCastException if the layout's top view is
            // changed to another type.
            return new ItemCommodityList2Binding((RelativeLayout) rootView, ivSellerAvatar,
                    ivSellerProduct, tvAirshop, tvCountry, tvSellerDesc, tvSellerName,
                    tvSellerPrice, tvSellerPrice1);
        }
        // Only reachable through a break, so id is always the view that was missing when this
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
