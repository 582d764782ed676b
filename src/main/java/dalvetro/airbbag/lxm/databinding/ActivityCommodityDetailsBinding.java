/*
 * Binds the activity_commodity_details layout, whose root is a MultiStateContainer, to typed
 * fields for two collect views, a RecyclerView and two action text views. The root is exposed
 * twice, through getRoot and through a public field named after its type, and both refer to the
 * same object. Both inflate overloads end in bind, which casts the root first and then checks the
 * five children by ID, throwing a NullPointerException naming the first one missing.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

public final class ActivityCommodityDetailsBinding implements ViewBinding {
  @NonNull
  private final MultiStateContainer rootView;

  /**
   * Holds the same object as rootView, since bind passes the one cast root for both; it is never
   * looked up by ID, so the layout needs no separate child for it.
   */
  @NonNull
  public final MultiStateContainer MultiStateContainer;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final RecyclerView recyCommoditDetails;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  private ActivityCommodityDetailsBinding(@NonNull MultiStateContainer rootView,
      @NonNull MultiStateContainer MultiStateContainer, @NonNull ImageView collectIv,
      @NonNull TextView collectTv, @NonNull RecyclerView recyCommoditDetails,
      @NonNull TextView tvAddCart, @NonNull TextView tvBuyNow) {
    this.rootView = rootView;
    this.MultiStateContainer = MultiStateContainer;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.recyCommoditDetails = recyCommoditDetails;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
  }

  @Override
  @NonNull
  public MultiStateContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_commodity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a root of any other type throws
    // ClassCastException before any child lookup runs.
    MultiStateContainer MultiStateContainer = (MultiStateContainer) rootView;
    int id;
    // Lookups go collect_iv, collect_tv, recy_commodit_details, tv_add_cart, tv_buy_now; if
    // collect_tv and tv_buy_now are both missing, only collect_tv is reported.
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.recy_commodit_details;
      RecyclerView recyCommoditDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyCommoditDetails == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the root and once for the field of the
      // same type.
      return new ActivityCommodityDetailsBinding((MultiStateContainer) rootView,
          MultiStateContainer, collectIv, collectTv, recyCommoditDetails, tvAddCart, tvBuyNow);
    }
    // The missing ID is converted to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
