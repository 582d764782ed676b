/*
 * Gives typed, final access to the views of the leftrightbar layout, whose root is a LinearLayout
 * holding two TextViews and an ImageView. Both inflate overloads end in bind. bind looks up each
 * child id in a fixed order and returns a binding only when all three are found. Otherwise it
 * throws with the first missing id, so callers never receive a partly filled instance.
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

public final class LeftrightbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightTv;

  private LeftrightbarBinding(@NonNull LinearLayout rootView, @NonNull TextView leftTv,
      @NonNull ImageView rightIcon, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.rightIcon = rightIcon;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftrightbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftrightbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed for layout params, and attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.leftrightbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftrightbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      return new LeftrightbarBinding((LinearLayout) rootView, leftTv, rightIcon, rightTv);
    }
    // Example: if left_tv is found but right_icon is not, the break leaves id at R.id.right_icon,
    // and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
