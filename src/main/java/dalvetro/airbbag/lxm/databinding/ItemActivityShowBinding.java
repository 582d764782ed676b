/*
 * Turns the item_activity_show layout into a holder of typed view references. Each inflate
 * overload builds the view tree and passes its root to bind. bind looks up the two image views by
 * id and wraps them, together with the FrameLayout root, in one holder whose fields never change
 * afterwards. If a required child is absent, binding stops with a NullPointerException that names
 * the id, so a caller either gets a fully filled holder or none at all.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActivityShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivActivityText;

  @NonNull
  public final ImageView ivNewUser;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemActivityShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivActivityText,
      @NonNull ImageView ivNewUser) {
    this.rootView = rootView;
    this.ivActivityText = ivActivityText;
    this.ivNewUser = ivNewUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while the attach
    // flag is fixed at false; the add happens below only on request. Passing attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_activity_text;
      ImageView ivActivityText = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityText == null) {
        break missingId;
      }

      id = R.id.iv_new_user;
      ImageView ivNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout; binding a view of any other type
      // throws ClassCastException here.
      return new ItemActivityShowBinding((FrameLayout) rootView, ivActivityText, ivNewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
