/*
 * Binds the dialog_like_item2 layout, whose root is a RelativeLayout and not a LinearLayout, to
 * two image views and one text view. An inflate method builds the tree and passes its root to
 * bind. bind finds is_iv first and the text view last, then wraps all three. If any one is
 * missing, bind throws and names its id.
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

public final class DialogLikeItem2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns that narrower type, so callers get RelativeLayout
   * methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView isIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private DialogLikeItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView isIv,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.isIv = isIv;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating. A given parent only provides layout params, and the flag is
    // handled separately.
    View root = inflater.inflate(R.layout.dialog_like_item2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // is_iv is checked first, so it is the id reported when several children are absent.
      id = R.id.is_iv;
      ImageView isIv = ViewBindings.findChildViewById(rootView, id);
      if (isIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout, for example when
      // bind gets a view from another layout.
      return new DialogLikeItem2Binding((RelativeLayout) rootView, isIv, iv, tv);
    }
    // Builds the message from the failed id's package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
