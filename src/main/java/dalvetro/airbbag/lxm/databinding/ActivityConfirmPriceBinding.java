/*
 * Binds the confirm-price layout, whose root is a NestedScrollView, to typed fields: two text
 * views, an edit text and three RecyclerViews. inflate loads R.layout.activity_confirm_price and
 * passes the tree to bind. bind looks up all seven children by id in a fixed order and throws on
 * the first one absent; otherwise it builds the binding. Adapters and layout managers for the
 * RecyclerViews are not set here.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfirmPriceBinding implements ViewBinding {
  /**
   * The root type differs from the other confirm layouts: getRoot returns a NestedScrollView, and
   * bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dec;

  @NonNull
  public final EditText etIntentionDesc;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final RecyclerView rlConfirmProduct;

  @NonNull
  public final RecyclerView rlConfirmProduct2;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvSubmitDemand;

  /**
   * Called only from bind, once every child reference is known to be non-null.
   */
  private ActivityConfirmPriceBinding(@NonNull NestedScrollView rootView, @NonNull TextView dec,
      @NonNull EditText etIntentionDesc, @NonNull RecyclerView recyclerProduct,
      @NonNull RecyclerView rlConfirmProduct, @NonNull RecyclerView rlConfirmProduct2,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvSubmitDemand) {
    this.rootView = rootView;
    this.dec = dec;
    this.etIntentionDesc = etIntentionDesc;
    this.recyclerProduct = recyclerProduct;
    this.rlConfirmProduct = rlConfirmProduct;
    this.rlConfirmProduct2 = rlConfirmProduct2;
    this.tvOrderPrice = tvOrderPrice;
    this.tvSubmitDemand = tvSubmitDemand;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true leads to parent.addView, which needs a non-null parent; the inflater
    // itself never attaches.
    View root = inflater.inflate(R.layout.activity_confirm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup. For example, if dec, et_intention_desc and
    // recycler_product are found but rl_confirm_product is missing, the error names
    // rl_confirm_product and rl_confirm_product2 is never checked.
    missingId: {
      id = R.id.dec;
      TextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.et_intention_desc;
      EditText etIntentionDesc = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionDesc == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.rl_confirm_product;
      RecyclerView rlConfirmProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmProduct == null) {
        break missingId;
      }

      id = R.id.rl_confirm_product2;
      RecyclerView rlConfirmProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit_demand;
      TextView tvSubmitDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDemand == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all lookups
      // have passed.
      return new ActivityConfirmPriceBinding((NestedScrollView) rootView, dec, etIntentionDesc,
          recyclerProduct, rlConfirmProduct, rlConfirmProduct2, tvOrderPrice, tvSubmitDemand);
    }
    // Resource name of the first missing id, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
