/*
 * Binds the item_hot_goods2 layout to typed view fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up an ImageView and a TextView by id in a fixed order. It
 * builds the binding only if both exist, and otherwise throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemHotGoods2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotTypeIv;

  @NonNull
  public final TextView hotTypeTv;

  /**
   * Private, so bind is the only path to an instance, and every field it receives has already
   * passed its null check.
   */
  private ItemHotGoods2Binding(@NonNull LinearLayout rootView, @NonNull ImageView hotTypeIv,
      @NonNull TextView hotTypeTv) {
    this.rootView = rootView;
    this.hotTypeIv = hotTypeIv;
    this.hotTypeTv = hotTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching to the explicit addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_hot_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoods2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hot_type_iv;
      ImageView hotTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (hotTypeIv == null) {
        break missingId;
      }

      // If hot_type_iv was found but this lookup fails, id still holds R.id.hot_type_tv at the
      // break, so the message names hot_type_tv.
      id = R.id.hot_type_tv;
      TextView hotTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTypeTv == null) {
        break missingId;
      }

      return new ItemHotGoods2Binding((LinearLayout) rootView, hotTypeIv, hotTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
