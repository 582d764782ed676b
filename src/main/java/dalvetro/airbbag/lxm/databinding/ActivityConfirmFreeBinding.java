/*
 * Binds the confirm-free layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_confirm_free and delegates to bind. bind looks up eight children by id under
 * the root and stops at the first one not found. Otherwise it passes them, with the root
 * LinearLayout, to the private constructor. Nothing here changes the views; callers read the
 * public fields after binding.
 */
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

public final class ActivityConfirmFreeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to LinearLayout, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chinaLl;

  @NonNull
  public final LinearLayout enLl;

  @NonNull
  public final RelativeLayout rlIsVip;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final RelativeLayout tvFirstTimeRl;

  @NonNull
  public final TextView tvTravelerFee;

  @NonNull
  public final TextView tvdelLine;

  @NonNull
  public final TextView tvdelLine22;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ActivityConfirmFreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chinaLl, @NonNull LinearLayout enLl, @NonNull RelativeLayout rlIsVip,
      @NonNull TextView tvFirstTime, @NonNull RelativeLayout tvFirstTimeRl,
      @NonNull TextView tvTravelerFee, @NonNull TextView tvdelLine,
      @NonNull TextView tvdelLine22) {
    this.rootView = rootView;
    this.chinaLl = chinaLl;
    this.enLl = enLl;
    this.rlIsVip = rlIsVip;
    this.tvFirstTime = tvFirstTime;
    this.tvFirstTimeRl = tvFirstTimeRl;
    this.tvTravelerFee = tvTravelerFee;
    this.tvdelLine = tvdelLine;
    this.tvdelLine22 = tvdelLine22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView below does it when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmFreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id records the lookup in progress, so a break leaves it naming the missing view. For
    // example, if china_ll and en_ll are found but rl_is_vip is not, the error names rl_is_vip and
    // the remaining five ids are never looked up.
    missingId: {
      id = R.id.china_ll;
      LinearLayout chinaLl = ViewBindings.findChildViewById(rootView, id);
      if (chinaLl == null) {
        break missingId;
      }

      id = R.id.en_ll;
      LinearLayout enLl = ViewBindings.findChildViewById(rootView, id);
      if (enLl == null) {
        break missingId;
      }

      id = R.id.rl_is_vip;
      RelativeLayout rlIsVip = ViewBindings.findChildViewById(rootView, id);
      if (rlIsVip == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_first_time_rl;
      RelativeLayout tvFirstTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeRl == null) {
        break missingId;
      }

      id = R.id.tv_traveler_fee;
      TextView tvTravelerFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerFee == null) {
        break missingId;
      }

      id = R.id.tvdelLine;
      TextView tvdelLine = ViewBindings.findChildViewById(rootView, id);
      if (tvdelLine == null) {
        break missingId;
      }

      id = R.id.tvdelLine22;
      TextView tvdelLine22 = ViewBindings.findChildViewById(rootView, id);
      if (tvdelLine22 == null) {
        break missingId;
      }

      // All eight children were found.
      return new ActivityConfirmFreeBinding((LinearLayout) rootView, chinaLl, enLl, rlIsVip,
          tvFirstTime, tvFirstTimeRl, tvTravelerFee, tvdelLine, tvdelLine22);
    }
    // The id is converted to its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
