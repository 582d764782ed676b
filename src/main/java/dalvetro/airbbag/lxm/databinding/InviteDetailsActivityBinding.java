/*
 * Wraps the invite_details_activity layout, whose root is a NestedScrollView, without looking up
 * any child views: inflate creates the tree, and bind only checks and casts the root, which
 * getRoot returns unchanged.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class InviteDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private InviteDetailsActivityBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDetailsActivityBinding bind(@NonNull View rootView) {
    // Casting null to NestedScrollView would succeed and store null, so this check is what stops
    // getRoot from returning null; a non-null root of another class fails with ClassCastException
    // on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InviteDetailsActivityBinding((NestedScrollView) rootView);
  }
}
