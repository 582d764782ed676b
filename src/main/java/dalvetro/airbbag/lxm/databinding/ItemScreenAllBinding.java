package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the item_screen_all layout to a RelativeLayout, two text views and a plain View, all held
 * under a LinearLayout root. Inflation goes through the overloads into bind. bind checks rl_all,
 * tv_screen_all, tv_screen_type and view_line in that order, stops at the first missing one, and
 * throws NullPointerException with its resource name. Otherwise it builds the binding from the
 * found views.
 */
public final class ItemScreenAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvScreenAll;

  @NonNull
  public final TextView tvScreenType;

  /**
   * Declared as a plain View, so whatever view class the layout places under view_line is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemScreenAllBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvScreenAll, @NonNull TextView tvScreenType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.tvScreenAll = tvScreenAll;
    this.tvScreenType = tvScreenType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params. A caller asking
    // to attach must pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_screen_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_screen_all;
      // tvScreenAll and tvScreenType share a type, so only the id passed to each lookup keeps them
      // from being swapped.
      TextView tvScreenAll = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenAll == null) {
        break missingId;
      }

      id = R.id.tv_screen_type;
      TextView tvScreenType = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise ClassCastException is
      // thrown even though all four children were found.
      return new ItemScreenAllBinding((LinearLayout) rootView, rlAll, tvScreenAll, tvScreenType,
          viewLine);
    }
    // With rl_all present but tv_screen_all and view_line absent, id still holds tv_screen_all
    // when the block is left, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
