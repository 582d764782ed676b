/*
 * Inflates the dialog_del_friend layout, whose root is a RelativeLayout, and binds two text views
 * and one image view into final fields. Both inflate overloads lead to bind, which finds cancel,
 * dd and yes in that order and throws a NullPointerException naming the first one not found.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDelFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView dd;

  @NonNull
  public final TextView yes;

  private DialogDelFriendBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView dd, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dd = dd;
    this.yes = yes;
  }

  /**
   * The return type is narrowed to RelativeLayout, matching the cast in bind, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_del_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dd;
      // findChildViewById is generic, so its result is assigned straight to ImageView. If the view
      // with this id is of another type, the assignment fails with a ClassCastException rather
      // than yielding null.
      ImageView dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogDelFriendBinding((RelativeLayout) rootView, cancel, dd, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
