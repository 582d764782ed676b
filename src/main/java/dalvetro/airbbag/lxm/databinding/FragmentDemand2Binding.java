/*
 * Binds the fragment_demand2 layout, a LinearLayout root with a recycler_request list, to a holder
 * with typed fields. inflate builds the tree and calls bind. bind finds the list under the root
 * and returns the holder, or throws with the id's resource name when the list is absent.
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

public final class FragmentDemand2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRequest;

  private FragmentDemand2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRequest) {
    this.rootView = rootView;
    this.recyclerRequest = recyclerRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemand2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root are not generated here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemand2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_demand2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemand2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recycler_request;
      RecyclerView recyclerRequest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRequest == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDemand2Binding((LinearLayout) rootView, recyclerRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
