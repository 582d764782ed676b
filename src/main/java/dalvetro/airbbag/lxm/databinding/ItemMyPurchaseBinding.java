/*
 * Binds the item_my_purchase layout into a LinearLayout root and nine typed children: two
 * ImageViews, one RelativeLayout and six TextViews. Inflating builds the tree and hands it to
 * bind, which searches for each child by ID in declaration order and builds the object only when
 * all nine are found. The first missing ID stops the search and is reported in a
 * NullPointerException, so a returned instance never has an empty field.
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

public final class ItemMyPurchaseBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the nine child fields were all found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPurchasePictures;

  @NonNull
  public final ImageView ivPurchaseSel;

  /**
   * Declared as a RelativeLayout; the view with ID ll_released_payment_pend must have that type,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llReleasedPaymentPend;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPurchaseContact;

  @NonNull
  public final TextView tvPurchaseName;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvPurchaseType;

  /**
   * Private and reached only from bind once every lookup has returned a view, so no field is null.
   */
  private ItemMyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPurchasePictures, @NonNull ImageView ivPurchaseSel,
      @NonNull RelativeLayout llReleasedPaymentPend, @NonNull TextView tvConfirm,
      @NonNull TextView tvEdit, @NonNull TextView tvPurchaseContact,
      @NonNull TextView tvPurchaseName, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvPurchaseType) {
    this.rootView = rootView;
    this.ivPurchasePictures = ivPurchasePictures;
    this.ivPurchaseSel = ivPurchaseSel;
    this.llReleasedPaymentPend = llReleasedPaymentPend;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
    this.tvPurchaseContact = tvPurchaseContact;
    this.tvPurchaseName = tvPurchaseName;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvPurchaseType = tvPurchaseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand below lets the parent supply layout
    // params while the root is added at most once.
    View root = inflater.inflate(R.layout.item_my_purchase, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before looking, so a break out of this labeled block leaves id
    // naming the first absent view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_purchase_pictures;
      ImageView ivPurchasePictures = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasePictures == null) {
        break missingId;
      }

      id = R.id.iv_purchase_sel;
      ImageView ivPurchaseSel = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseSel == null) {
        break missingId;
      }

      id = R.id.ll_released_payment_pend;
      // The found view is cast to RelativeLayout when assigned, so a view of another type under
      // this ID throws a ClassCastException here instead of breaking out.
      RelativeLayout llReleasedPaymentPend = ViewBindings.findChildViewById(rootView, id);
      if (llReleasedPaymentPend == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_purchase_contact;
      TextView tvPurchaseContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseContact == null) {
        break missingId;
      }

      id = R.id.tv_purchase_name;
      TextView tvPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_type;
      TextView tvPurchaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the passed root to be a
      // LinearLayout.
      return new ItemMyPurchaseBinding((LinearLayout) rootView, ivPurchasePictures, ivPurchaseSel,
          llReleasedPaymentPend, tvConfirm, tvEdit, tvPurchaseContact, tvPurchaseName,
          tvPurchasePrice, tvPurchaseType);
    }
    // Example: if tv_edit and tv_purchase_price are both missing, the search stops at tv_edit,
    // which is checked earlier, and only tv_edit is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
