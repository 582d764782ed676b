/*
 * Binds the item_notification layout as a LinearLayout root with an ImageView, ivSystem, and a
 * TextView, tvSystemTime. The inflate overloads create the tree and pass it to bind, which finds
 * both children by ID and builds the object only when both exist. A missing child makes bind throw
 * a NullPointerException naming the first absent ID.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvSystemTime;

  /**
   * Private and reached only from bind after both lookups succeeded, so neither field is null.
   */
  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSystem,
      @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.ivSystem = ivSystem;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true attachToParent adds the root below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view; if both are
      // absent, iv_system is reported because it is checked first.
      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemNotificationBinding((LinearLayout) rootView, ivSystem, tvSystemTime);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
