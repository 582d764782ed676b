/*
 * Gives typed access to the fragment_search_buy layout: a LinearLayout root holding one
 * RecyclerView. Both inflate overloads end in bind, which finds the list by id and builds the
 * object. If the list is absent, bind throws a NullPointerException carrying the resource name of
 * that id.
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

/**
 * Only bind can create an instance, so recyclerSearchProduct always refers to a view that was
 * found.
 */
public final class FragmentSearchBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSearchProduct;

  private FragmentSearchBuyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSearchProduct) {
    this.rootView = rootView;
    this.recyclerSearchProduct = recyclerSearchProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Because attachToRoot is false, the
    // returned view is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_search_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup can fail, so a failure always reports R.id.recycler_search_product, for
   * example as dalvetro.airbbag.lxm:id/recycler_search_product. The root is cast to LinearLayout,
   * and any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentSearchBuyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recycler_search_product;
      RecyclerView recyclerSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchProduct == null) {
        break missingId;
      }

      return new FragmentSearchBuyBinding((LinearLayout) rootView, recyclerSearchProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
