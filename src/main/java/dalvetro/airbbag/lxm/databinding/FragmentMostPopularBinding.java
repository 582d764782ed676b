/*
 * Binds the fragment_most_popular layout, a LinearLayout root with one required RecyclerView,
 * recycler_most_hot. Both inflate overloads finish in bind, which either returns a complete
 * binding or throws, so holders of the result can use recyclerMostHot without a null check.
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

public final class FragmentMostPopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMostHot;

  private FragmentMostPopularBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMostHot) {
    this.rootView = rootView;
    this.recyclerMostHot = recyclerMostHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding to parent afterwards keeps the returned tree equal to
    // the layout root; a null parent combined with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_most_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMostPopularBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With a single child the labeled block has one exit: a null result breaks out with id equal
      // to R.id.recycler_most_hot.
      id = R.id.recycler_most_hot;
      RecyclerView recyclerMostHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMostHot == null) {
        break missingId;
      }

      return new FragmentMostPopularBinding((LinearLayout) rootView, recyclerMostHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
