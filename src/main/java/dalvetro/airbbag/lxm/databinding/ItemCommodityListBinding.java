/*
 * Gives typed access to the item_commodity_list layout: a RelativeLayout root with three images,
 * one nested RelativeLayout and six text views. inflate creates the tree from the layout resource,
 * attaches it only when asked, and passes the root to bind; bind can also be used alone on a tree
 * that already exists. bind resolves all ten views in a fixed order and builds the holder only
 * when none is missing. Otherwise it throws NullPointerException naming the first id it could not
 * find.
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

public final class ItemCommodityListBinding implements ViewBinding {
    /**
     * The same view getRoot returns; the ten fields are descendants looked up under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivProductFabulous;

    @NonNull
    public final ImageView ivSellerAvatar;

    @NonNull
    public final ImageView ivSellerProduct;

    /**
     * A nested RelativeLayout bound as a typed field, so callers can work with the whole group
     * directly.
     */
    @NonNull
    public final RelativeLayout rlProduct;

    @NonNull
    public final TextView tvAirshop;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvSellerDesc;

    @NonNull
    public final TextView tvSellerFabulousNum;

    @NonNull
    public final TextView tvSellerName;

    @NonNull
    public final TextView tvSellerPrice;

    /**
     * Private, reached only from bind after all ten lookups have found their views.
     */
    private ItemCommodityListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivProductFabulous, @NonNull ImageView ivSellerAvatar,
            @NonNull ImageView ivSellerProduct, @NonNull RelativeLayout rlProduct,
            @NonNull TextView tvAirshop, @NonNull TextView tvCountry,
            @NonNull TextView tvSellerDesc, @NonNull TextView tvSellerFabulousNum,
            @NonNull TextView tvSellerName, @NonNull TextView tvSellerPrice) {
        this.rootView = rootView;
        this.ivProductFabulous = ivProductFabulous;
        this.ivSellerAvatar = ivSellerAvatar;
        this.ivSellerProduct = ivSellerProduct;
        this.rlProduct = rlProduct;
        this.tvAirshop = tvAirshop;
        this.tvCountry = tvCountry;
        this.tvSellerDesc = tvSellerDesc;
        this.tvSellerFabulousNum = tvSellerFabulousNum;
        this.tvSellerName = tvSellerName;
        this.tvSellerPrice = tvSellerPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's XML layout attributes are not turned into layout
        // params during this call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build matching layout params without attaching; addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_commodity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommodityListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The order of these steps decides what is reported: with iv_seller_avatar and
            // tv_seller_name both missing, the message names iv_seller_avatar.
            id = R.id.iv_product_fabulous;
            ImageView ivProductFabulous = ViewBindings.findChildViewById(rootView, id);
            if (ivProductFabulous == null) {
                break missingId;
            }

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

            id = R.id.rl_product;
            // The result is cast to the declared RelativeLayout, so a view with rl_product of
            // another type throws ClassCastException instead of breaking out.
            RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
            if (rlProduct == null) {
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

            id = R.id.tv_seller_fabulous_num;
            TextView tvSellerFabulousNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerFabulousNum == null) {
                break missingId;
            }

            id = R.id.tv_seller_name;
            TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerName == null) {
                break missingId;
            }

            id = R.id.tv_seller_price;
            TextView tvSellerPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerPrice == null) {
                break missingId;
            }

            // Requires the layout's top view to be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ItemCommodityListBinding((RelativeLayout) rootView, ivProductFabulous,
                    ivSellerAvatar, ivSellerProduct, rlProduct, tvAirshop, tvCountry, tvSellerDesc,
                    tvSellerFabulousNum, tvSellerName, tvSellerPrice);
        }
        // id holds the failed lookup, so the resource name, such as
        // dalvetro.airbbag.lxm:id/tv_airshop, points straight at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
