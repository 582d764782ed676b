/*
 * Binds the item_all_fans row to typed fields: a RelativeLayout root holding one ImageView and two
 * TextViews. inflate builds the tree and passes it to bind. bind checks the three ids in field
 * order and stores them in one holder. The first id that cannot be found ends binding with a
 * NullPointerException naming it.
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

public final class ItemAllFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userStatus;

  private ItemAllFansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userLogo,
      @NonNull TextView userName, @NonNull TextView userStatus) {
    this.rootView = rootView;
    this.userLogo = userLogo;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no layout params from a list or container
    // until one is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent but never attaches the view. Attaching happens below only when
    // requested, and doing so with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_all_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllFansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.user_logo;
      // Checks run user_logo, then user_name, then user_status. If both name views were missing,
      // the error would name user_name, since the jump happens at the first failure.
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemAllFansBinding((RelativeLayout) rootView, userLogo, userName, userStatus);
    }
    // id holds whichever lookup failed last before the jump, and getResourceName converts it into
    // a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
