/*
 * Binds the dialog_remake_friend layout, exposing its RelativeLayout root and four children (two
 * TextViews, an ImageView and an EditText) through final fields. Inflation and binding are split.
 * inflate builds the tree, and bind walks the ids and either builds the binding or throws naming
 * the first missing child.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemakeFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView dd;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView yes;

  /**
   * Private so instances come only from bind, which ensures every argument was found in the tree.
   */
  private DialogRemakeFriendBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView dd, @NonNull EditText et, @NonNull TextView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dd = dd;
    this.et = et;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemakeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemakeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remake_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemakeFriendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Each lookup is typed by the local variable it is assigned to. A view with this id but a
      // different class would fail with ClassCastException rather than yielding null.
      id = R.id.dd;
      ImageView dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogRemakeFriendBinding((RelativeLayout) rootView, cancel, dd, et, yes);
    }
    // Only reached through a break, with id holding the failing lookup, for example R.id.et when
    // the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
