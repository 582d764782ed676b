/*
 * Binds the dialog_more_cat layout. A root from inflate, or one the caller supplies, goes through
 * bind, which fetches an ImageView and a RecyclerView by ID in a fixed order and fails fast on the
 * first one absent. The resulting object holds the LinearLayout root and both children.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMoreCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerMoreCat;

  private DialogMoreCatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView recyclerMoreCat) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerMoreCat = recyclerMoreCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_more_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreCatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Checked after iv_more, so when both views are missing the error names iv_more.
      id = R.id.recycler_more_cat;
      RecyclerView recyclerMoreCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreCat == null) {
        break missingId;
      }

      return new DialogMoreCatBinding((LinearLayout) rootView, ivMore, recyclerMoreCat);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
