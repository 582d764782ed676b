/*
 * Inflates or wraps the item_invite_user_list layout, whose root is a RelativeLayout, and exposes
 * it with two text views and one image view as final fields. The inflate overloads delegate to
 * bind. bind resolves item_name, item_name_dec and user_logo in order and builds an immutable
 * holder only when all three exist, otherwise throwing with the first missing id.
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

public final class ItemInviteUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameDec;

  @NonNull
  public final ImageView userLogo;

  /**
   * Stores references that bind has already verified; no checks happen here.
   */
  private ItemInviteUserListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNameDec, @NonNull ImageView userLogo) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNameDec = itemNameDec;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the root is added to the parent afterwards only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemInviteUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With item_name_dec and user_logo both absent, the block exits after the second lookup, so
    // only item_name_dec is reported.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_dec;
      TextView itemNameDec = ViewBindings.findChildViewById(rootView, id);
      if (itemNameDec == null) {
        break missingId;
      }

      id = R.id.user_logo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // Casting to RelativeLayout here throws ClassCastException for any other root type, after
      // all three children are found.
      return new ItemInviteUserListBinding((RelativeLayout) rootView, itemName, itemNameDec,
          userLogo);
    }
    // getResourceName turns the integer id into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
