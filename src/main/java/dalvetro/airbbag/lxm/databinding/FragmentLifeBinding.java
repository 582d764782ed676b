/*
 * Holds the inflated fragment_life layout: a LinearLayout root and its single RecyclerView,
 * recycler_life. Inflation and binding share one path, since both inflate overloads hand the new
 * tree to bind, the only caller of the private constructor.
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

public final class FragmentLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLife;

  private FragmentLifeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLife) {
    this.rootView = rootView;
    this.recyclerLife = recyclerLife;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView follows only on request, so bind receives the layout
    // root itself; passing true to the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_life;
      RecyclerView recyclerLife = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLife == null) {
        break missingId;
      }

      return new FragmentLifeBinding((LinearLayout) rootView, recyclerLife);
    }
    // Reached only through the break, with id still holding R.id.recycler_life; the resource name
    // turns that integer into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
