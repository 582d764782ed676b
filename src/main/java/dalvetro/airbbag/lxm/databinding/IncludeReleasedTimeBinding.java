/*
 * Holds typed references to the root LinearLayout and the seven TextViews of the
 * include_released_time layout, so callers reach them without repeated view lookups. Either
 * inflate overload builds the layout and passes its root to bind, or a caller passes an already
 * inflated root straight to bind. bind resolves every child id in turn and calls the private
 * constructor only after all seven were found. The first missing id stops it with a
 * NullPointerException that names that id.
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

public final class IncludeReleasedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenDatetime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentDatetime;

  @NonNull
  public final TextView tvPurchaseDatetime;

  @NonNull
  public final TextView tvReviewDatetime;

  @NonNull
  public final TextView tvShptDatetime;

  @NonNull
  public final TextView tvTakenOrderDatetime;

  /**
   * Private, so instances come only from bind, and only after every view has been checked
   * non-null.
   */
  private IncludeReleasedTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenDatetime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentDatetime, @NonNull TextView tvPurchaseDatetime,
      @NonNull TextView tvReviewDatetime, @NonNull TextView tvShptDatetime,
      @NonNull TextView tvTakenOrderDatetime) {
    this.rootView = rootView;
    this.tvOpenDatetime = tvOpenDatetime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentDatetime = tvPaymentDatetime;
    this.tvPurchaseDatetime = tvPurchaseDatetime;
    this.tvReviewDatetime = tvReviewDatetime;
    this.tvShptDatetime = tvShptDatetime;
    this.tvTakenOrderDatetime = tvTakenOrderDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received, narrowed from View to LinearLayout.
    return rootView;
  }

  @NonNull
  public static IncludeReleasedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleasedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching is asked for, lets parent supply
    // layout params while the returned view stays the layout root that bind needs. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_released_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleasedTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block past the return and falls through to the throw.
    // Because id holds the last id tried, the message names the first missing view.
    missingId: {
      id = R.id.tv_open_datetime;
      TextView tvOpenDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDatetime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_datetime;
      TextView tvPaymentDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDatetime == null) {
        break missingId;
      }

      id = R.id.tv_purchase_datetime;
      TextView tvPurchaseDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDatetime == null) {
        break missingId;
      }

      id = R.id.tv_review_datetime;
      TextView tvReviewDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDatetime == null) {
        break missingId;
      }

      id = R.id.tv_shpt_datetime;
      TextView tvShptDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvShptDatetime == null) {
        break missingId;
      }

      id = R.id.tv_taken_order_datetime;
      TextView tvTakenOrderDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenOrderDatetime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new IncludeReleasedTimeBinding((LinearLayout) rootView, tvOpenDatetime, tvOrderNumber,
          tvPaymentDatetime, tvPurchaseDatetime, tvReviewDatetime, tvShptDatetime,
          tvTakenOrderDatetime);
    }
    // Only reached when a view is missing. The message reads e.g. "Missing required view with ID:
    // dalvetro.airbbag.lxm:id/tv_order_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
