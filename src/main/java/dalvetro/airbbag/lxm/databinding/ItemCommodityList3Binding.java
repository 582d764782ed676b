/*
 * Binds the item_commodity_list3 layout, the largest holder here, with thirteen typed views under
 * a RelativeLayout root: three images, three nested layouts and seven text views. inflate builds
 * the tree, adds it to a parent only if asked, and always ends in bind. bind looks the views up
 * one by one in a fixed order; every one is required, and the first absent id stops the search and
 * is named in a NullPointerException. Only a fully resolved set reaches the private constructor,
 * so callers never see a null field.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommodityList3Binding implements ViewBinding {
    /**
     * getRoot returns this RelativeLayout; the thirteen fields are all views found beneath it.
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
     * A LinearLayout container bound like any other view, so callers can reach the group as a
     * whole, not only its children.
     */
    @NonNull
    public final LinearLayout llSellerPriceRmb;

    /**
     * rl111 is declared and looked up as a LinearLayout; a view with id rl111 of any other type
     * makes bind fail with ClassCastException.
     */
    @NonNull
    public final LinearLayout rl111;

    /**
     * rlProduct is typed RelativeLayout, unlike rl111, and each cast follows the declared field
     * type.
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

    @NonNull
    public final TextView tvSellerPrice1;

    /**
     * Private; bind calls it only after all thirteen lookups are non-null.
     */
    private ItemCommodityList3Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivProductFabulous, @NonNull ImageView ivSellerAvatar,
            @NonNull ImageView ivSellerProduct, @NonNull LinearLayout llSellerPriceRmb,
            @NonNull LinearLayout rl111, @NonNull RelativeLayout rlProduct,
            @NonNull TextView tvAirshop, @NonNull TextView tvCountry,
            @NonNull TextView tvSellerDesc, @NonNull TextView tvSellerFabulousNum,
            @NonNull TextView tvSellerName, @NonNull TextView tvSellerPrice,
            @NonNull TextView tvSellerPrice1) {
        this.rootView = rootView;
        this.ivProductFabulous = ivProductFabulous;
        this.ivSellerAvatar = ivSellerAvatar;
        this.ivSellerProduct = ivSellerProduct;
        this.llSellerPriceRmb = llSellerPriceRmb;
        this.rl111 = rl111;
        this.rlProduct = rlProduct;
        this.tvAirshop = tvAirshop;
        this.tvCountry = tvCountry;
        this.tvSellerDesc = tvSellerDesc;
        this.tvSellerFabulousNum = tvSellerFabulousNum;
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
    public static ItemCommodityList3Binding inflate(@NonNull LayoutInflater inflater) {
        // No container means the root gets no layout params from its XML attributes during this
        // call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommodityList3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach false keeps the returned view as the layout's
        // root; addView below then attaches it by hand, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_commodity_list3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommodityList3Binding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id before its lookup, so after a break id names the first missing
            // view: if ll_seller_price_rmb and tv_seller_name are both gone, only
            // ll_seller_price_rmb is reported.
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

            id = R.id.ll_seller_price_rmb;
            LinearLayout llSellerPriceRmb = ViewBindings.findChildViewById(rootView, id);
            if (llSellerPriceRmb == null) {
                break missingId;
            }

            id = R.id.rl111;
            // The generic lookup casts to the variable's type, so an id found on the wrong kind of
            // view throws ClassCastException here instead of breaking out.
            LinearLayout rl111 = ViewBindings.findChildViewById(rootView, id);
            if (rl111 == null) {
                break missingId;
            }

            id = R.id.rl_product;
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

            id = R.id.tv_seller_price1;
            TextView tvSellerPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerPrice1 == null) {
                break missingId;
            }

            // All thirteen views were found; the root itself must be a RelativeLayout for this
            // cast to succeed.
            return new ItemCommodityList3Binding((RelativeLayout) rootView, ivProductFabulous,
                    ivSellerAvatar, ivSellerProduct, llSellerPriceRmb, rl111, rlProduct, tvAirshop,
                    tvCountry, tvSellerDesc, tvSellerFabulousNum, tvSellerName, tvSellerPrice,
                    tvSellerPrice1);
        }
        // getResourceName produces a package:type/entry string, for example
        // dalvetro.airbbag.lxm:id/rl111, appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
