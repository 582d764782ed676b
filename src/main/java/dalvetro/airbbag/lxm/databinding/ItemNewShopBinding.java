/*
 * Binds the item_new_shop layout as a LinearLayout root with two TextViews (name, name2) and one
 * RadiuImageView (pic). Inflating builds the tree and hands it to bind, which finds the three
 * children by ID in that order. Only when all are present is the object built; otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

public final class ItemNewShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  /**
   * Typed as the library class RadiuImageView, so the view with ID pic must be that type, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RadiuImageView pic;

  /**
   * Private, called only from bind after all three lookups succeeded, so none of the fields is
   * null.
   */
  private ItemNewShopBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView name2, @NonNull RadiuImageView pic) {
    this.rootView = rootView;
    this.name = name;
    this.name2 = name2;
    this.pic = pic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when asked for and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes its ID to id first, so a break leaves id naming the first missing view;
      // with name2 and pic both absent, the message names name2.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.pic;
      RadiuImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root to be a
      // LinearLayout.
      return new ItemNewShopBinding((LinearLayout) rootView, name, name2, pic);
    }
    // Looks up the resource name for the numeric ID, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
