/*
 * Binds the confirm-VIP layout, rooted at a RelativeLayout, to fields for a check box, a
 * LinearLayout and three text views. inflate loads R.layout.activity_confirm_vip and calls bind.
 * bind looks up five children by id, reuses the root as lrOpenVip, and throws naming the first id
 * it cannot find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfirmVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkVip;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Refers to the root RelativeLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout lrOpenVip;

  @NonNull
  public final TextView tvMemberCost;

  @NonNull
  public final TextView tvMemberOpen;

  @NonNull
  public final TextView tvMemberProportion;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as lrOpenVip.
   */
  private ActivityConfirmVipBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkVip,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout lrOpenVip,
      @NonNull TextView tvMemberCost, @NonNull TextView tvMemberOpen,
      @NonNull TextView tvMemberProportion) {
    this.rootView = rootView;
    this.checkVip = checkVip;
    this.ll1 = ll1;
    this.lrOpenVip = lrOpenVip;
    this.tvMemberCost = tvMemberCost;
    this.tvMemberOpen = tvMemberOpen;
    this.tvMemberProportion = tvMemberProportion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call. Otherwise the
    // root stays detached and only carries parent's layout params.
    View root = inflater.inflate(R.layout.activity_confirm_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the current lookup. If check_vip is found but ll1 is not, the break leaves id as
    // R.id.ll1 and the error names it.
    missingId: {
      id = R.id.check_vip;
      CheckBox checkVip = ViewBindings.findChildViewById(rootView, id);
      if (checkVip == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step never breaks; the cast throws
      // ClassCastException for a different root type.
      RelativeLayout lrOpenVip = (RelativeLayout) rootView;

      id = R.id.tv_member_cost;
      TextView tvMemberCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCost == null) {
        break missingId;
      }

      id = R.id.tv_member_open;
      TextView tvMemberOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberOpen == null) {
        break missingId;
      }

      id = R.id.tv_member_proportion;
      TextView tvMemberProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProportion == null) {
        break missingId;
      }

      return new ActivityConfirmVipBinding((RelativeLayout) rootView, checkVip, ll1, lrOpenVip,
          tvMemberCost, tvMemberOpen, tvMemberProportion);
    }
    // Only the first missing view is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
