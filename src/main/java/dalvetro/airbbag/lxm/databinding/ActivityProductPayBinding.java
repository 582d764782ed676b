/*
 * Holds typed, final references to the views of the activity_product_pay layout, built either by
 * inflating that layout or by binding an existing view. Both inflate methods finish in bind, which
 * looks up eighteen ids in order. It stops at the first missing one and throws with its resource
 * name; otherwise it casts the root to RelativeLayout and passes every found view to the private
 * constructor.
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

public final class ActivityProductPayBinding implements ViewBinding {
  /**
   * The view handed to bind, kept privately as a RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout isShjow;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView off;

  /**
   * Three fields here are RelativeLayout containers rather than text or image views, matching the
   * types bind requests for their ids.
   */
  @NonNull
  public final RelativeLayout rlProductAddress;

  @NonNull
  public final RelativeLayout rlProductInfo;

  @NonNull
  public final RelativeLayout rlSelCoupon;

  @NonNull
  public final TextView tvAvailableNum;

  @NonNull
  public final TextView tvProductAddress;

  @NonNull
  public final TextView tvProductAddressNull;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPay;

  @NonNull
  public final TextView tvProductPhone;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceRmb;

  @NonNull
  public final TextView tvProductTotal;

  @NonNull
  public final TextView tvProductUsername;

  /**
   * Reachable only from bind, so an instance never holds a view that was not found; the body just
   * stores references.
   */
  private ActivityProductPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout isShjow, @NonNull ImageView ivProductPic, @NonNull TextView num,
      @NonNull ImageView off, @NonNull RelativeLayout rlProductAddress,
      @NonNull RelativeLayout rlProductInfo, @NonNull RelativeLayout rlSelCoupon,
      @NonNull TextView tvAvailableNum, @NonNull TextView tvProductAddress,
      @NonNull TextView tvProductAddressNull, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPay, @NonNull TextView tvProductPhone,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceRmb,
      @NonNull TextView tvProductTotal, @NonNull TextView tvProductUsername) {
    this.rootView = rootView;
    this.add = add;
    this.isShjow = isShjow;
    this.ivProductPic = ivProductPic;
    this.num = num;
    this.off = off;
    this.rlProductAddress = rlProductAddress;
    this.rlProductInfo = rlProductInfo;
    this.rlSelCoupon = rlSelCoupon;
    this.tvAvailableNum = tvAvailableNum;
    this.tvProductAddress = tvProductAddress;
    this.tvProductAddressNull = tvProductAddressNull;
    this.tvProductName = tvProductName;
    this.tvProductPay = tvProductPay;
    this.tvProductPhone = tvProductPhone;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceRmb = tvProductPriceRmb;
    this.tvProductTotal = tvProductTotal;
    this.tvProductUsername = tvProductUsername;
  }

  /**
   * Gives the root as RelativeLayout, a narrower type than the View the interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: no parent supplies layout params and nothing is attached, which is left to
   * the caller.
   */
  @NonNull
  public static ActivityProductPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent, when present, only shapes the root's layout
    // params, and attaching happens in the next step so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_product_pay, parent, false);
    // Passing true with a null parent makes addView run on null, which throws a
    // NullPointerException after the layout was inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates an inflated view against all eighteen required ids; it inflates nothing, so it
   * accepts views produced by other inflation paths.
   */
  @NonNull
  public static ActivityProductPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and keeps in id the resource
    // id whose lookup failed.
    missingId: {
      id = R.id.add;
      // A null result means the id is not found under rootView; a view of a different class under
      // this id would fail on the implied cast at this assignment instead.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.is_shjow;
      LinearLayout isShjow = ViewBindings.findChildViewById(rootView, id);
      if (isShjow == null) {
        break missingId;
      }

      id = R.id.iv_product_pic;
      ImageView ivProductPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPic == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.off;
      ImageView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.rl_product_address;
      RelativeLayout rlProductAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlProductAddress == null) {
        break missingId;
      }

      id = R.id.rl_product_info;
      RelativeLayout rlProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlProductInfo == null) {
        break missingId;
      }

      id = R.id.rl_sel_coupon;
      RelativeLayout rlSelCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlSelCoupon == null) {
        break missingId;
      }

      id = R.id.tv_available_num;
      TextView tvAvailableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNum == null) {
        break missingId;
      }

      id = R.id.tv_product_address;
      TextView tvProductAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddress == null) {
        break missingId;
      }

      id = R.id.tv_product_address_null;
      TextView tvProductAddressNull = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAddressNull == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_pay;
      TextView tvProductPay = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPay == null) {
        break missingId;
      }

      id = R.id.tv_product_phone;
      TextView tvProductPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPhone == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_rmb;
      TextView tvProductPriceRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceRmb == null) {
        break missingId;
      }

      id = R.id.tv_product_total;
      TextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      // Final lookup; control reaches the return below only when all eighteen views exist.
      id = R.id.tv_product_username;
      TextView tvProductUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProductUsername == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a RelativeLayout
      // gets past all id checks and fails here with a ClassCastException.
      return new ActivityProductPayBinding((RelativeLayout) rootView, add, isShjow, ivProductPic,
          num, off, rlProductAddress, rlProductInfo, rlSelCoupon, tvAvailableNum, tvProductAddress,
          tvProductAddressNull, tvProductName, tvProductPay, tvProductPhone, tvProductPrice,
          tvProductPriceRmb, tvProductTotal, tvProductUsername);
    }
    // Converts the failing id to its package:id/entry name; for example, with num and off both
    // absent, lookups stop at num, which is checked first, so the message ends in id/num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either return a
    // complete binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
