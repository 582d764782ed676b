/*
 * Wraps the activity_submit_appeal layout: a LinearLayout root plus a RecyclerView, an ImageView
 * and two TextViews that must all be present. The inflate methods create the tree and pass it to
 * bind, and bind resolves the four children by id before calling the private constructor. A
 * missing child stops construction with a NullPointerException that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cvAppealPictures;

  @NonNull
  public final ImageView ivAppealProduct;

  @NonNull
  public final TextView tvAppealProductName;

  @NonNull
  public final TextView tvAppealProductPrice;

  private ActivitySubmitAppealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cvAppealPictures, @NonNull ImageView ivAppealProduct,
      @NonNull TextView tvAppealProductName, @NonNull TextView tvAppealProductPrice) {
    this.rootView = rootView;
    this.cvAppealPictures = cvAppealPictures;
    this.ivAppealProduct = ivAppealProduct;
    this.tvAppealProductName = tvAppealProductName;
    this.tvAppealProductPrice = tvAppealProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root that bind expects.
    // Attaching happens separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAppealBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first one that returns null exits the block, leaving id
    // on that child. If iv_appeal_product and tv_appeal_product_price were both missing, the error
    // would name iv_appeal_product.
    missingId: {
      id = R.id.cv_appeal_pictures;
      RecyclerView cvAppealPictures = ViewBindings.findChildViewById(rootView, id);
      if (cvAppealPictures == null) {
        break missingId;
      }

      id = R.id.iv_appeal_product;
      ImageView ivAppealProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivAppealProduct == null) {
        break missingId;
      }

      id = R.id.tv_appeal_product_name;
      TextView tvAppealProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealProductName == null) {
        break missingId;
      }

      id = R.id.tv_appeal_product_price;
      TextView tvAppealProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealProductPrice == null) {
        break missingId;
      }

      // Reached only after all four children are found. The given root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivitySubmitAppealBinding((LinearLayout) rootView, cvAppealPictures,
          ivAppealProduct, tvAppealProductName, tvAppealProductPrice);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
