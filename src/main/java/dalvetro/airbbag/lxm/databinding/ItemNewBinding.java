/*
 * Binds the item_new layout as a LinearLayout root with two children: a LinearLayout isShowAction
 * and a RecyclerView rv. The inflate overloads build the tree and pass it to bind, which finds
 * both children by ID, isShowAction first, and builds the object only when both exist. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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

public final class ItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout; the view with ID isShowAction must be one, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout isShowAction;

  @NonNull
  public final RecyclerView rv;

  private ItemNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout isShowAction,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.isShowAction = isShowAction;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only; a true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view; if both
      // children are absent, the message names isShowAction because it is checked first.
      id = R.id.isShowAction;
      LinearLayout isShowAction = ViewBindings.findChildViewById(rootView, id);
      if (isShowAction == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemNewBinding((LinearLayout) rootView, isShowAction, rv);
    }
    // Converts the numeric ID into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
