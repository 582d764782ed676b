/*
 * Gives named access to the views of the item_rate layout: an ImageView, two TextViews and one
 * plain View, under a LinearLayout root. inflate creates the layout and delegates to bind. bind
 * finds each child by id in a fixed order and builds an instance only if all four are found.
 * Otherwise it throws a NullPointerException naming the first id it could not resolve.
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

public final class ItemRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as a plain View, so any view class carrying the v_long_line id satisfies the lookup.
   */
  @NonNull
  public final View vLongLine;

  /**
   * The constructor is private. Instances are made only by bind after all four lookups succeed.
   */
  private ItemRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull TextView tvDate, @NonNull TextView tvInfo, @NonNull View vLongLine) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.vLongLine = vLongLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the layout root that bind casts. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_rate, parent, false);
    // Calling addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup leaves its own id in id. For example, a missing tv_info stops the search
    // there, and v_long_line is not checked.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      View vLongLine = ViewBindings.findChildViewById(rootView, id);
      if (vLongLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemRateBinding((LinearLayout) rootView, ivNew, tvDate, tvInfo, vLongLine);
    }
    // Only reached through a break. It turns the id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
