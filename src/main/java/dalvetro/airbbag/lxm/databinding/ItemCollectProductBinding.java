/*
 * Turns the item_collect_product layout into a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind, which finds five child views by id and
 * hands them, with the root, to the private constructor. bind can also be called on its own for a
 * tree inflated elsewhere. The holder keeps references only and sets no content; if any expected
 * view is absent, bind throws before any instance exists.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCollectProductBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the five public fields were all found beneath
     * this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProductFabulous;

    @NonNull
    public final ImageView ivSellerProduct;

    @NonNull
    public final TextView tvSellerDesc;

    @NonNull
    public final TextView tvSellerFabulousNum;

    @NonNull
    public final TextView tvSellerPrice;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private ItemCollectProductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProductFabulous, @NonNull ImageView ivSellerProduct,
            @NonNull TextView tvSellerDesc, @NonNull TextView tvSellerFabulousNum,
            @NonNull TextView tvSellerPrice) {
        this.rootView = rootView;
        this.ivProductFabulous = ivProductFabulous;
        this.ivSellerProduct = ivSellerProduct;
        this.tvSellerDesc = tvSellerDesc;
        this.tvSellerFabulousNum = tvSellerFabulousNum;
        this.tvSellerPrice = tvSellerPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout attributes from the XML are not turned into params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params for the root.
        // Attaching is done by hand below, so attachToParent set to true needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_collect_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectProductBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this fixed order, and only the first failure is reported: if both
            // iv_seller_product and tv_seller_price are missing, the error names
            // iv_seller_product.
            id = R.id.iv_product_fabulous;
            ImageView ivProductFabulous = ViewBindings.findChildViewById(rootView, id);
            if (ivProductFabulous == null) {
                break missingId;
            }

            id = R.id.iv_seller_product;
            ImageView ivSellerProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivSellerProduct == null) {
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

            id = R.id.tv_seller_price;
            TextView tvSellerPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerPrice == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // fails here with ClassCastException.
            return new ItemCollectProductBinding((LinearLayout) rootView, ivProductFabulous,
                    ivSellerProduct, tvSellerDesc, tvSellerFabulousNum, tvSellerPrice);
        }
        // Reached only by a break, with id holding the first missing view; getResourceName gives a
        // package:type/entry form, for example dalvetro.airbbag.lxm:id/tv_seller_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
