/*
 * Binds the fragment_collect_demand layout, a LinearLayout root with a recycler_demand list, to a
 * typed object. inflate creates the views and delegates to bind, and bind can also wrap a root
 * inflated elsewhere. bind either returns a binding whose list is present or throws naming the
 * missing id.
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

public final class FragmentCollectDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDemand;

  private FragmentCollectDemandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDemand) {
    this.rootView = rootView;
    this.recyclerDemand = recyclerDemand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds detached views with no parent and no attachment; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectDemandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This is the only required child. If it is absent, control goes straight to the exception
      // below with recycler_demand in the message.
      id = R.id.recycler_demand;
      RecyclerView recyclerDemand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDemand == null) {
        break missingId;
      }

      return new FragmentCollectDemandBinding((LinearLayout) rootView, recyclerDemand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
