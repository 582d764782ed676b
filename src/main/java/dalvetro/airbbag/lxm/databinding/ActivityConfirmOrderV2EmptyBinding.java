/*
 * Binds the empty-state layout of confirm-order-v2, an image and a text view under a LinearLayout
 * root. inflate loads R.layout.activity_confirm_order_v2_empty and hands it to bind. bind looks up
 * the two children and reuses the root as noDataLl.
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

public final class ActivityConfirmOrderV2EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final TextView tvEmpty;

  private ActivityConfirmOrderV2EmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout noDataLl, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.noDataLl = noDataLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderV2EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderV2EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached by the inflater. addView
    // below attaches it when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_confirm_order_v2_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderV2EmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // No lookup, so this step cannot trigger the missing-view error; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout noDataLl = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityConfirmOrderV2EmptyBinding((LinearLayout) rootView, ivEmpty, noDataLl,
          tvEmpty);
    }
    // id is the failed lookup, iv_empty or tv_empty, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
