/*
 * Holds typed references to the nine views of the item_sell_sold row layout under its LinearLayout
 * root. Either inflate overload inflates R.layout.item_sell_sold and passes the result to bind.
 * Callers can also call bind on a view tree that already has that structure. bind looks up each
 * child ID in a fixed order and only then calls the private constructor, so each public field is
 * set once to a non-null view. The first ID not found stops the lookups and is reported by name in
 * a NullPointerException.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and the final fields keep pointing
 * at the same views for the binding's whole life.
 */
public final class ItemSellSoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCargoPictures;

  @NonNull
  public final RelativeLayout llReleasedPaymentPend;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEditPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSeeLog;

  @NonNull
  public final CheckBox tvSoldSel;

  @NonNull
  public final TextView tvSoldType;

  private ItemSellSoldBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCargoPictures,
      @NonNull RelativeLayout llReleasedPaymentPend, @NonNull TextView tvContact,
      @NonNull TextView tvEditPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSeeLog,
      @NonNull CheckBox tvSoldSel, @NonNull TextView tvSoldType) {
    this.rootView = rootView;
    this.ivCargoPictures = ivCargoPictures;
    this.llReleasedPaymentPend = llReleasedPaymentPend;
    this.tvContact = tvContact;
    this.tvEditPrice = tvEditPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvSeeLog = tvSeeLog;
    this.tvSoldSel = tvSoldSel;
    this.tvSoldType = tvSoldType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellSoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies layout params here,
    // and the root is added by addView below, so bind receives the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_sell_sold, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellSoldBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    // For example, if tv_contact is absent, the first two lookups succeed, id equals
    // R.id.tv_contact, and control skips the return and drops to the throw below.
    missingId: {
      id = R.id.iv_cargo_pictures;
      ImageView ivCargoPictures = ViewBindings.findChildViewById(rootView, id);
      if (ivCargoPictures == null) {
        break missingId;
      }

      id = R.id.ll_released_payment_pend;
      RelativeLayout llReleasedPaymentPend = ViewBindings.findChildViewById(rootView, id);
      if (llReleasedPaymentPend == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_edit_price;
      TextView tvEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_log;
      TextView tvSeeLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeLog == null) {
        break missingId;
      }

      id = R.id.tv_sold_sel;
      CheckBox tvSoldSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldSel == null) {
        break missingId;
      }

      id = R.id.tv_sold_type;
      TextView tvSoldType = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldType == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSellSoldBinding((LinearLayout) rootView, ivCargoPictures,
          llReleasedPaymentPend, tvContact, tvEditPrice, tvProductName, tvProductPrice, tvSeeLog,
          tvSoldSel, tvSoldType);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
