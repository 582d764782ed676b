/*
 * Binds the activity_shopping_cart layout: a RelativeLayout root with a RecyclerView, a Material
 * TabLayout and a TextView. inflate produces the tree and passes it to bind. bind either finds all
 * three ids or throws, so a binding is either returned complete or not created at all.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerCart;

  @NonNull
  public final TabLayout tabCar;

  @NonNull
  public final TextView tvSubmitCar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerCart, @NonNull TabLayout tabCar,
      @NonNull TextView tvSubmitCar) {
    this.rootView = rootView;
    this.recyclerCart = recyclerCart;
    this.tabCar = tabCar;
    this.tvSubmitCar = tvSubmitCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to addView, so it happens
    // before bind and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in the order recycler_cart, tab_car, tv_submit_car. If tab_car is absent,
    // recycler_cart resolves, the second check breaks, and id reports tab_car.
    missingId: {
      id = R.id.recycler_cart;
      RecyclerView recyclerCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCart == null) {
        break missingId;
      }

      id = R.id.tab_car;
      TabLayout tabCar = ViewBindings.findChildViewById(rootView, id);
      if (tabCar == null) {
        break missingId;
      }

      id = R.id.tv_submit_car;
      TextView tvSubmitCar = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCar == null) {
        break missingId;
      }

      return new ActivityShoppingCartBinding((RelativeLayout) rootView, recyclerCart, tabCar,
          tvSubmitCar);
    }
    // Runs only after a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
