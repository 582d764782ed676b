/*
 * Binds the item_dialog_big_cat layout, a LinearLayout root with a single TextView. inflate builds
 * the tree and passes it to bind, which either finds tv_item_big_cat and returns the holder or
 * throws NullPointerException naming that ID.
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

public final class ItemDialogBigCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBigCat;

  private ItemDialogBigCatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBigCat) {
    this.rootView = rootView;
    this.tvItemBigCat = tvItemBigCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBigCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBigCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is returned and bound; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_big_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBigCatBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only failure this block can report is a missing tv_item_big_cat; a root
    // that is not a LinearLayout fails separately at the cast with ClassCastException.
    missingId: {
      id = R.id.tv_item_big_cat;
      TextView tvItemBigCat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBigCat == null) {
        break missingId;
      }

      return new ItemDialogBigCatBinding((LinearLayout) rootView, tvItemBigCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
