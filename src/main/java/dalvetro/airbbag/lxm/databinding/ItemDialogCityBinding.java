/*
 * Binds the item_dialog_city layout, a RelativeLayout root with two TextViews, index_bar and
 * user_name. inflate builds the tree and calls bind, which checks both IDs in that order and
 * returns a holder or throws naming the first missing one.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexBar;

  @NonNull
  public final TextView userName;

  private ItemDialogCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView indexBar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached, and its XML layout
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // index_bar is checked before user_name, so a tree missing both reports index_bar.
      id = R.id.index_bar;
      TextView indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemDialogCityBinding((RelativeLayout) rootView, indexBar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
