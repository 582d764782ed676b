/*
 * Inflates or wraps the item_logistics_details layout and exposes its root LinearLayout and seven
 * child views as final fields: two image views, two text views and three plain views. The inflate
 * overloads hand the root to bind. bind resolves iv_new, iv_old, tv_date, tv_info, v_bottom_line,
 * v_long_line and v_short_line in that order. It returns an immutable holder only when all seven
 * are found, and otherwise throws with the first missing id's name.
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

public final class ItemLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivOld;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  /**
   * The three line fields are typed as plain View, so any widget class placed under these ids
   * passes the lookup.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLongLine;

  @NonNull
  public final View vShortLine;

  /**
   * Stores seven references that bind has already checked; it does no validation itself.
   */
  private ItemLogisticsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivOld, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull View vBottomLine, @NonNull View vLongLine, @NonNull View vShortLine) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivOld = ivOld;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.vBottomLine = vBottomLine;
    this.vLongLine = vLongLine;
    this.vShortLine = vShortLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent layout params and is returned unattached.
   */
  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false for the inflater in every case; the root is attached manually only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookup order decides what is reported: if v_long_line and v_short_line are both absent,
    // id still holds v_long_line on exit, so that is the only name shown.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_old;
      ImageView ivOld = ViewBindings.findChildViewById(rootView, id);
      if (ivOld == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // Typed as TextView at this assignment, so a view of another class under tv_date throws
      // ClassCastException rather than being treated as missing.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      View vLongLine = ViewBindings.findChildViewById(rootView, id);
      if (vLongLine == null) {
        break missingId;
      }

      id = R.id.v_short_line;
      View vShortLine = ViewBindings.findChildViewById(rootView, id);
      if (vShortLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all seven lookups succeed.
      return new ItemLogisticsDetailsBinding((LinearLayout) rootView, ivNew, ivOld, tvDate, tvInfo,
          vBottomLine, vLongLine, vShortLine);
    }
    // Only one id is reported per failure, so several missing views show up one at a time as each
    // is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
