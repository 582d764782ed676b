/*
 * Binds the seven child views of the requirement section to final fields. inflate builds the
 * layout and hands its root to bind. bind looks each id up inside a labelled block and either
 * returns a binding holding every view or, at the first missing one, leaves the block and throws.
 * All fields are set once in the private constructor, so a binding never holds a null view.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of include_buy_details_requirement, the buyer's requirements on a demand. bind
 * returns only when all seven child views are present.
 */
public final class IncludeBuyDetailsRequirementBinding implements ViewBinding {
  /**
   * rootView is the inflated layout root that getRoot hands out, typed as LinearLayout because
   * bind casts to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lrAvailability;

  @NonNull
  public final LinearLayout lrDifferences;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvStockout;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private IncludeBuyDetailsRequirementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lrAvailability, @NonNull LinearLayout lrDifferences,
      @NonNull TextView tvBuyType, @NonNull TextView tvCity, @NonNull TextView tvDelivery,
      @NonNull TextView tvPriceChange, @NonNull TextView tvStockout) {
    this.rootView = rootView;
    this.lrAvailability = lrAvailability;
    this.lrDifferences = lrDifferences;
    this.tvBuyType = tvBuyType;
    this.tvCity = tvCity;
    this.tvDelivery = tvDelivery;
    this.tvPriceChange = tvPriceChange;
    this.tvStockout = tvStockout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBuyDetailsRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBuyDetailsRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can build LayoutParams from it.
    // attachToRoot is false so the view is added only once, below.
    View root = inflater.inflate(R.layout.include_buy_details_requirement, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView. The
    // one-argument inflate always passes false, so it never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBuyDetailsRequirementBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set. Only the success
    // path returns from inside it.
    missingId: {
      // The order matters only when several views are missing: the first absent one in this order
      // is the one reported.
      id = R.id.lr_availability;
      LinearLayout lrAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lrAvailability == null) {
        break missingId;
      }

      id = R.id.lr_differences;
      LinearLayout lrDifferences = ViewBindings.findChildViewById(rootView, id);
      if (lrDifferences == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_price_change;
      TextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tv_stockout;
      TextView tvStockout = ViewBindings.findChildViewById(rootView, id);
      if (tvStockout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new IncludeBuyDetailsRequirementBinding((LinearLayout) rootView, lrAvailability,
          lrDifferences, tvBuyType, tvCity, tvDelivery, tvPriceChange, tvStockout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that tolerates a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
