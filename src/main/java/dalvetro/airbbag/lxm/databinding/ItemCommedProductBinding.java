/*
 * Binds the item_commed_product layout to a small holder made of one image, two text views and the
 * root. inflate builds the tree from the layout resource, attaches it to a parent if asked, and
 * always finishes in bind. bind checks that all three views exist under the root before building
 * the holder, so a caller either gets a complete instance or a NullPointerException naming the
 * first absent id.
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

public final class ItemCommedProductBinding implements ViewBinding {
    /**
     * Kept for getRoot; the three public views are descendants found under this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRecommendProduct;

    @NonNull
    public final TextView tvRecommendProductNick;

    @NonNull
    public final TextView tvRecommendProductPrice;

    private ItemCommedProductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRecommendProduct, @NonNull TextView tvRecommendProductNick,
            @NonNull TextView tvRecommendProductPrice) {
        this.rootView = rootView;
        this.ivRecommendProduct = ivRecommendProduct;
        this.tvRecommendProductNick = tvRecommendProductNick;
        this.tvRecommendProductPrice = tvRecommendProductPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommedProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root receives no layout params from its XML
        // attributes until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root for that parent
        // without adding it. addView is then called only when attachToParent is true, which
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_commed_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommedProductBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Order matters for the error only: with tv_recommend_product_nick and
            // tv_recommend_product_price both absent, the message names the nick view.
            id = R.id.iv_recommend_product;
            ImageView ivRecommendProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendProduct == null) {
                break missingId;
            }

            id = R.id.tv_recommend_product_nick;
            TextView tvRecommendProductNick = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendProductNick == null) {
                break missingId;
            }

            id = R.id.tv_recommend_product_price;
            TextView tvRecommendProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendProductPrice == null) {
                break missingId;
            }

            // The layout's top view must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ItemCommedProductBinding((LinearLayout) rootView, ivRecommendProduct,
                    tvRecommendProductNick, tvRecommendProductPrice);
        }
        // id still holds the view that failed, because each step sets it before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
