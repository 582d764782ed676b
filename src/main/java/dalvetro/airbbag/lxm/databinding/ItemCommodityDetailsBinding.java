/*
 * Maps the item_commodity_details layout onto six typed child references plus its LinearLayout
 * root. Callers either inflate, which builds the tree, optionally adds it to a parent and then
 * calls bind, or call bind directly on an existing tree. bind looks up each id in turn and stops
 * at the first one not found, turning its id into a resource name for a NullPointerException. A
 * successful call yields a holder whose fields never change.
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

public final class ItemCommodityDetailsBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; every public field below refers to a view found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ImageView ivProductShare;

    @NonNull
    public final RelativeLayout rlGlobalPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductPrice;

    /**
     * Private, so bind's complete lookup is the only way to get an instance with all six views
     * present.
     */
    private ItemCommodityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
            @NonNull ImageView ivProduct, @NonNull ImageView ivProductShare,
            @NonNull RelativeLayout rlGlobalPrice, @NonNull TextView tvProductName,
            @NonNull TextView tvProductPrice) {
        this.rootView = rootView;
        this.ivFinish = ivFinish;
        this.ivProduct = ivProduct;
        this.ivProductShare = ivProductShare;
        this.rlGlobalPrice = rlGlobalPrice;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container from which to derive layout params, so the root's XML
        // layout attributes are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the returned root is the inflated view
        // itself; the manual addView needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_commodity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommodityDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checked in this order; if iv_finish and tv_product_price are both absent, only
            // iv_finish appears in the error.
            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.iv_product_share;
            ImageView ivProductShare = ViewBindings.findChildViewById(rootView, id);
            if (ivProductShare == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared type sets the cast: a view with this
            // id that is not a RelativeLayout fails with ClassCastException rather than returning
            // null.
            id = R.id.rl_global_price;
            RelativeLayout rlGlobalPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlGlobalPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductPrice == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null; the root must itself be a
            // LinearLayout for this cast.
            return new ItemCommodityDetailsBinding((LinearLayout) rootView, ivFinish, ivProduct,
                    ivProductShare, rlGlobalPrice, tvProductName, tvProductPrice);
        }
        // getResourceName yields a package:type/entry string such as
        // dalvetro.airbbag.lxm:id/iv_product, used as the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
