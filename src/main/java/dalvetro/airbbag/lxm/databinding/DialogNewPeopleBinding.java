/*
 * Binds the dialog_new_people layout to final typed fields: a RelativeLayout root holding two
 * image views, two linear layouts and four text views. inflate builds the tree and passes the root
 * to bind, which looks the eight views up one by one. bind either constructs the binding with all
 * of them or throws naming the first absent ID. The En and Zh pairs are bound side by side, and
 * nothing here chooses between them.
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

public final class DialogNewPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewBack;

  @NonNull
  public final ImageView ivNewClose;

  /**
   * Non-null by contract, because bind constructs the binding only after every lookup, this one
   * included, succeeds.
   */
  @NonNull
  public final LinearLayout lrItNowEn;

  @NonNull
  public final LinearLayout lrItNowZh;

  @NonNull
  public final TextView tvItCouponEn;

  @NonNull
  public final TextView tvItCouponZh;

  @NonNull
  public final TextView tvItNow;

  @NonNull
  public final TextView tvOutMore;

  private DialogNewPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewBack,
      @NonNull ImageView ivNewClose, @NonNull LinearLayout lrItNowEn,
      @NonNull LinearLayout lrItNowZh, @NonNull TextView tvItCouponEn,
      @NonNull TextView tvItCouponZh, @NonNull TextView tvItNow, @NonNull TextView tvOutMore) {
    this.rootView = rootView;
    this.ivNewBack = ivNewBack;
    this.ivNewClose = ivNewClose;
    this.lrItNowEn = lrItNowEn;
    this.lrItNowZh = lrItNowZh;
    this.tvItCouponEn = tvItCouponEn;
    this.tvItCouponZh = tvItCouponZh;
    this.tvItNow = tvItNow;
    this.tvOutMore = tvOutMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters. The
    // addView below attaches it only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the reported ID depends on that order. If lr_it_now_zh and
    // tv_out_more are both missing, the message names lr_it_now_zh because it is checked first.
    missingId: {
      id = R.id.iv_new_back;
      ImageView ivNewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBack == null) {
        break missingId;
      }

      id = R.id.iv_new_close;
      ImageView ivNewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewClose == null) {
        break missingId;
      }

      id = R.id.lr_it_now_en;
      LinearLayout lrItNowEn = ViewBindings.findChildViewById(rootView, id);
      if (lrItNowEn == null) {
        break missingId;
      }

      id = R.id.lr_it_now_zh;
      LinearLayout lrItNowZh = ViewBindings.findChildViewById(rootView, id);
      if (lrItNowZh == null) {
        break missingId;
      }

      id = R.id.tv_it_coupon_en;
      TextView tvItCouponEn = ViewBindings.findChildViewById(rootView, id);
      if (tvItCouponEn == null) {
        break missingId;
      }

      id = R.id.tv_it_coupon_zh;
      TextView tvItCouponZh = ViewBindings.findChildViewById(rootView, id);
      if (tvItCouponZh == null) {
        break missingId;
      }

      id = R.id.tv_it_now;
      TextView tvItNow = ViewBindings.findChildViewById(rootView, id);
      if (tvItNow == null) {
        break missingId;
      }

      id = R.id.tv_out_more;
      TextView tvOutMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all eight lookups
      // have already run.
      return new DialogNewPeopleBinding((RelativeLayout) rootView, ivNewBack, ivNewClose, lrItNowEn,
          lrItNowZh, tvItCouponEn, tvItCouponZh, tvItNow, tvOutMore);
    }
    // id still holds the last value assigned, which belongs to the lookup that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
