/*
 * Binds the activity_commodities_list layout, a LinearLayout root holding two spinners, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which looks up the
 * four children in field order. If one is missing, bind throws a NullPointerException naming it;
 * otherwise it hands all four to the private constructor, so a returned binding always has every
 * field set.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommoditiesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPersonalProduct;

  /**
   * The two spinners share a type, so only their IDs in bind tell them apart; swapping the two IDs
   * would compile and run with the spinners crossed.
   */
  @NonNull
  public final Spinner spinnerProductType;

  @NonNull
  public final Spinner spinnerSortBy;

  /**
   * The field and its ID use the spelling swip, not swipe; lookups and callers must keep that
   * exact spelling.
   */
  @NonNull
  public final SwipeRefreshLayout swipPersonalProduct;

  private ActivityCommoditiesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPersonalProduct, @NonNull Spinner spinnerProductType,
      @NonNull Spinner spinnerSortBy, @NonNull SwipeRefreshLayout swipPersonalProduct) {
    this.rootView = rootView;
    this.recyclerPersonalProduct = recyclerPersonalProduct;
    this.spinnerProductType = spinnerProductType;
    this.spinnerSortBy = spinnerSortBy;
    this.swipPersonalProduct = swipPersonalProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommoditiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoditiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_commodities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommoditiesListBinding bind(@NonNull View rootView) {
    int id;
    // recycler_personal_product is checked first and swip_personal_product last, so with several
    // views missing the message names the earliest in that order.
    missingId: {
      id = R.id.recycler_personal_product;
      RecyclerView recyclerPersonalProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPersonalProduct == null) {
        break missingId;
      }

      id = R.id.spinner_product_type;
      Spinner spinnerProductType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductType == null) {
        break missingId;
      }

      id = R.id.spinner_sort_by;
      Spinner spinnerSortBy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSortBy == null) {
        break missingId;
      }

      id = R.id.swip_personal_product;
      SwipeRefreshLayout swipPersonalProduct = ViewBindings.findChildViewById(rootView, id);
      if (swipPersonalProduct == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCommoditiesListBinding((LinearLayout) rootView, recyclerPersonalProduct,
          spinnerProductType, spinnerSortBy, swipPersonalProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
