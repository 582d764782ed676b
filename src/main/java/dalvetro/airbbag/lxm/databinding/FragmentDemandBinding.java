/*
 * Gives typed access to the fragment_demand layout: a LinearLayout root containing the
 * recycler_request list, the spinner_product_type and spinner_sort_by Spinners, and the
 * swip_buy_request SwipeRefreshLayout. inflate builds the tree and hands the root to bind, which
 * looks up the four children in a fixed order. The holder is constructed only when all four are
 * found; otherwise bind throws naming the first missing id.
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

public final class FragmentDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRequest;

  @NonNull
  public final Spinner spinnerProductType;

  @NonNull
  public final Spinner spinnerSortBy;

  @NonNull
  public final SwipeRefreshLayout swipBuyRequest;

  private FragmentDemandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRequest, @NonNull Spinner spinnerProductType,
      @NonNull Spinner spinnerSortBy, @NonNull SwipeRefreshLayout swipBuyRequest) {
    this.rootView = rootView;
    this.recyclerRequest = recyclerRequest;
    this.spinnerProductType = spinnerProductType;
    this.spinnerSortBy = spinnerSortBy;
    this.swipBuyRequest = swipBuyRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view the layout root. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id the error names. With both spinners missing,
      // spinner_product_type is reported because it is checked before spinner_sort_by.
      id = R.id.recycler_request;
      RecyclerView recyclerRequest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRequest == null) {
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

      id = R.id.swip_buy_request;
      // A swip_buy_request view that exists but is not a SwipeRefreshLayout fails with
      // ClassCastException at this assignment, not with the missing-view error.
      SwipeRefreshLayout swipBuyRequest = ViewBindings.findChildViewById(rootView, id);
      if (swipBuyRequest == null) {
        break missingId;
      }

      return new FragmentDemandBinding((LinearLayout) rootView, recyclerRequest,
          spinnerProductType, spinnerSortBy, swipBuyRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
