/*
 * Inflates or wraps the item_interest layout and exposes its root LinearLayout and three child
 * views as final fields. Both inflate overloads pass the new root to bind. bind resolves
 * iv_interest, iv_sel_interest and tv_interest in that order and either builds the immutable
 * holder or throws naming the first missing id.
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

public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInterest;

  @NonNull
  public final ImageView ivSelInterest;

  @NonNull
  public final TextView tvInterest;

  /**
   * Takes views that bind has already checked, so it only stores them.
   */
  private ItemInterestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInterest,
      @NonNull ImageView ivSelInterest, @NonNull TextView tvInterest) {
    this.rootView = rootView;
    this.ivInterest = ivInterest;
    this.ivSelInterest = ivSelInterest;
    this.tvInterest = tvInterest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching; addView runs only when requested and
   * throws if the parent is null.
   */
  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If only tv_interest is missing, the first two lookups succeed and id ends as tv_interest,
    // which the exception then reports.
    missingId: {
      id = R.id.iv_interest;
      ImageView ivInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivInterest == null) {
        break missingId;
      }

      id = R.id.iv_sel_interest;
      ImageView ivSelInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivSelInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all three
      // children have been found.
      return new ItemInterestBinding((LinearLayout) rootView, ivInterest, ivSelInterest,
          tvInterest);
    }
    // getResourceName returns a fully qualified name, so the message identifies the id by package,
    // type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
