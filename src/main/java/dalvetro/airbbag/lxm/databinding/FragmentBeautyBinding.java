/*
 * Wraps the inflated fragment_beauty layout so callers reach its LinearLayout root and its
 * recycler_shop_cat list through fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind either finds the child or throws, so every
 * instance holds a non-null list.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerShopCat;

  private FragmentBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerShopCat) {
    this.rootView = rootView;
    this.recyclerShopCat = recyclerShopCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only supplies layout params, and the
    // addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycler_shop_cat;
      RecyclerView recyclerShopCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopCat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root throws
      // ClassCastException.
      return new FragmentBeautyBinding((LinearLayout) rootView, recyclerShopCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
