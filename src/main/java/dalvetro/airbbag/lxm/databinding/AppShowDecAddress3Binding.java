/*
 * Binds the app_show_dec_address3 layout, rooted at a LinearLayoutCompat, to three required child
 * views: two TextViews and a RecyclerView. Both inflate paths end in bind, which looks the three
 * ids up in order and either returns a complete binding or throws naming the first absent id.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppShowDecAddress3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final RecyclerView recyclerBuyDemand;

  @NonNull
  public final TextView tvDemandPrice;

  private AppShowDecAddress3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView activeTitle, @NonNull RecyclerView recyclerBuyDemand,
      @NonNull TextView tvDemandPrice) {
    this.rootView = rootView;
    this.activeTitle = activeTitle;
    this.recyclerBuyDemand = recyclerBuyDemand;
    this.tvDemandPrice = tvDemandPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppShowDecAddress3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppShowDecAddress3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the explicit
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_show_dec_address3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppShowDecAddress3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup control jumps past the return to the throw, with id still holding
    // the failing id; for example, if only recycler_buy_demand is absent, activeTitle is found,
    // then the break fires and tv_demand_price is never looked up.
    missingId: {
      id = R.id.activeTitle;
      TextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.recycler_buy_demand;
      RecyclerView recyclerBuyDemand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBuyDemand == null) {
        break missingId;
      }

      id = R.id.tv_demand_price;
      TextView tvDemandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandPrice == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a LinearLayoutCompat.
      return new AppShowDecAddress3Binding((LinearLayoutCompat) rootView, activeTitle,
          recyclerBuyDemand, tvDemandPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
