/*
 * Binds a layout whose root is a SmartRefreshLayout holding one required RecyclerView. inflate
 * feeds bind, and bind throws with the id's resource name if the list is absent.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerPersonal;

  /**
   * sm is the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final SmartRefreshLayout sm;

  private FragmentPersonalBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerPersonal, @NonNull SmartRefreshLayout sm) {
    this.rootView = rootView;
    this.recyclerPersonal = recyclerPersonal;
    this.sm = sm;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_personal;
      RecyclerView recyclerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPersonal == null) {
        break missingId;
      }

      // The root is cast only after the list lookup succeeds; a root of another class throws
      // ClassCastException here, while a missing list leads to the NullPointerException below.
      SmartRefreshLayout sm = (SmartRefreshLayout) rootView;

      return new FragmentPersonalBinding((SmartRefreshLayout) rootView, recyclerPersonal, sm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
