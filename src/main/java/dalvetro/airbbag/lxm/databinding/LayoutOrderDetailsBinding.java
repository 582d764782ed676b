/*
 * Binds the layout_order_details layout, whose LinearLayout root contains six nested LinearLayout
 * children found by id. Both inflate overloads create the view tree and pass its root to bind,
 * which can also be used on a root inflated elsewhere. bind looks up the six children in a fixed
 * order and throws on the first absent one, so a returned binding has every field set.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * My Order page switches tab layout file
 */
public final class LayoutOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six children share the LinearLayout type, so swapping two arguments in the constructor
   * call would still compile. The order in bind and the order in the constructor must be kept
   * aligned by hand.
   */
  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llOpenOrder;

  @NonNull
  public final LinearLayout llOrderRecaived;

  @NonNull
  public final LinearLayout llPaidOrder;

  @NonNull
  public final LinearLayout llTakenOrder;

  @NonNull
  public final LinearLayout purchaSed;

  private LayoutOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llOpenOrder,
      @NonNull LinearLayout llOrderRecaived, @NonNull LinearLayout llPaidOrder,
      @NonNull LinearLayout llTakenOrder, @NonNull LinearLayout purchaSed) {
    this.rootView = rootView;
    this.llEvaluate = llEvaluate;
    this.llOpenOrder = llOpenOrder;
    this.llOrderRecaived = llOrderRecaived;
    this.llPaidOrder = llPaidOrder;
    this.llTakenOrder = llTakenOrder;
    this.purchaSed = purchaSed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_details, parent, false);
    // addView keeps the layout parameters created during inflation against parent, which is why
    // parent is passed to inflate even though attaching happens here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_open_order;
      LinearLayout llOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOpenOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_recaived;
      LinearLayout llOrderRecaived = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRecaived == null) {
        break missingId;
      }

      id = R.id.ll_paid_order;
      LinearLayout llPaidOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPaidOrder == null) {
        break missingId;
      }

      id = R.id.ll_taken_order;
      LinearLayout llTakenOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTakenOrder == null) {
        break missingId;
      }

      id = R.id.purcha_sed;
      LinearLayout purchaSed = ViewBindings.findChildViewById(rootView, id);
      if (purchaSed == null) {
        break missingId;
      }

      // This return is reached only when none of the six lookups broke out of the block; otherwise
      // the labelled block skips it and falls through to the error path.
      return new LayoutOrderDetailsBinding((LinearLayout) rootView, llEvaluate, llOpenOrder,
          llOrderRecaived, llPaidOrder, llTakenOrder, purchaSed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no try/catch, but a layout
    // without these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
