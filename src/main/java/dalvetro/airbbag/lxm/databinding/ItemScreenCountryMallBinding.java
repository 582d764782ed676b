/*
 * Gives typed access to the item_screen_country_mall layout: an image view, a nested LinearLayout
 * and a text view under a LinearLayout root. The inflate overloads inflate the layout and forward
 * the root to bind, which resolves the three ids in order. bind returns a binding only if all
 * three exist and throws NullPointerException naming the first one absent, so a returned object
 * never holds a null child.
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

public final class ItemScreenCountryMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  /**
   * A LinearLayout found by id under the root. The lookup only searches below the root, so this is
   * a different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout lrScreen;

  @NonNull
  public final TextView tvName;

  private ItemScreenCountryMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull LinearLayout lrScreen, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.lrScreen = lrScreen;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenCountryMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenCountryMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation. parent just informs the root's layout params,
    // and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_screen_country_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenCountryMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is iv_country, then lr_screen, then tv_name. The first lookup that returns null ends
    // the block, and the remaining ids are not checked.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.lr_screen;
      LinearLayout lrScreen = ViewBindings.findChildViewById(rootView, id);
      if (lrScreen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException results if the view given to bind is not a LinearLayout.
      return new ItemScreenCountryMallBinding((LinearLayout) rootView, ivCountry, lrScreen, tvName);
    }
    // Converts the failing id to its resource name for the exception message. For example, a
    // missing tv_name yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
