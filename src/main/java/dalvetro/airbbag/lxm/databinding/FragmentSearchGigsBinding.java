/*
 * Gives typed access to the fragment_search_gigs layout: a LinearLayout root and one RecyclerView.
 * The inflate overloads produce the tree and delegate to bind. bind finds the list by id, or
 * throws an exception naming R.id.recycler_help if it is absent.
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
 * Instances come only from bind, so recyclerHelp is never null.
 */
public final class FragmentSearchGigsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerHelp;

  private FragmentSearchGigsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerHelp) {
    this.rootView = rootView;
    this.recyclerHelp = recyclerHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGigsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGigsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. inflate therefore returns the layout root, and the
    // optional parent contributes only layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_search_gigs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup means a failure always reports recycler_help. A non-LinearLayout root fails
   * with ClassCastException at the cast instead.
   */
  @NonNull
  public static FragmentSearchGigsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.recycler_help;
      RecyclerView recyclerHelp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelp == null) {
        break missingId;
      }

      return new FragmentSearchGigsBinding((LinearLayout) rootView, recyclerHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
