/*
 * Holds typed references to the eight required child views of the activity_payment_result layout
 * under a LinearLayout root. The inflate overloads build that layout and call bind, which checks
 * the views in field order and either builds an instance or throws NullPointerException naming the
 * first ID it could not find.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * isll is itself a LinearLayout found beneath the root and is a separate field from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout isll;

  @NonNull
  public final ImageView payTypeImg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout tuijian;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvResultPrice;

  @NonNull
  public final TextView tvViewHome;

  @NonNull
  public final TextView tvViewOrder;

  private ActivityPaymentResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout isll,
      @NonNull ImageView payTypeImg, @NonNull RecyclerView rv, @NonNull FrameLayout tuijian,
      @NonNull TextView tvPayResult, @NonNull TextView tvResultPrice, @NonNull TextView tvViewHome,
      @NonNull TextView tvViewOrder) {
    this.rootView = rootView;
    this.isll = isll;
    this.payTypeImg = payTypeImg;
    this.rv = rv;
    this.tuijian = tuijian;
    this.tvPayResult = tvPayResult;
    this.tvResultPrice = tvResultPrice;
    this.tvViewHome = tvViewHome;
    this.tvViewOrder = tvViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply LayoutParams while the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after any break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.isll;
      LinearLayout isll = ViewBindings.findChildViewById(rootView, id);
      if (isll == null) {
        break missingId;
      }

      id = R.id.pay_type_img;
      ImageView payTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeImg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tuijian;
      // Assigning to FrameLayout casts the found view; a view with ID tuijian of an unrelated
      // class throws ClassCastException instead of taking the missing-ID path.
      FrameLayout tuijian = ViewBindings.findChildViewById(rootView, id);
      if (tuijian == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_result_price;
      TextView tvResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_home;
      TextView tvViewHome = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHome == null) {
        break missingId;
      }

      id = R.id.tv_view_order;
      TextView tvViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityPaymentResultBinding((LinearLayout) rootView, isll, payTypeImg, rv,
          tuijian, tvPayResult, tvResultPrice, tvViewHome, tvViewOrder);
    }
    // Example: if isll is found but pay_type_img is absent, id holds R.id.pay_type_img when the
    // break happens, and the message ends with its full package:id/pay_type_img name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
