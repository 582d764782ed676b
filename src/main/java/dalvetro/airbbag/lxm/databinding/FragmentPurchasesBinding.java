/*
 * Gives typed access to the fragment_purchases layout: its LinearLayout root and a single
 * RecyclerView. The inflate overloads build the tree and hand it to bind. bind looks up the list
 * and constructs the object, or throws an exception naming the missing id.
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
 * Only bind can create an instance, so recyclerPurchases is always a view that was actually found.
 */
public final class FragmentPurchasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPurchases;

  private FragmentPurchasesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPurchases) {
    this.rootView = rootView;
    this.recyclerPurchases = recyclerPurchases;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. Attaching happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, a break can only leave id at R.id.recycler_purchases, so that is the
   * only name the exception message can carry. rootView must be a LinearLayout for the cast to
   * succeed.
   */
  @NonNull
  public static FragmentPurchasesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recycler_purchases;
      RecyclerView recyclerPurchases = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPurchases == null) {
        break missingId;
      }

      return new FragmentPurchasesBinding((LinearLayout) rootView, recyclerPurchases);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
