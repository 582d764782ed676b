/*
 * Binds the dialog_big_cat layout, a LinearLayout root with one RecyclerView, recycler_big_cat.
 * inflate creates the tree and passes it to bind. bind requires that RecyclerView to be present
 * below the root and fails with its resource name if it is not.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBigCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBigCat;

  private DialogBigCatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBigCat) {
    this.rootView = rootView;
    this.recyclerBigCat = recyclerBigCat;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_big_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigCatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_big_cat;
      // The lookup searches the root's descendants by id. It returns null when none matches or
      // when the root is not a ViewGroup, which sends control to the throw.
      RecyclerView recyclerBigCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBigCat == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new DialogBigCatBinding((LinearLayout) rootView, recyclerBigCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
