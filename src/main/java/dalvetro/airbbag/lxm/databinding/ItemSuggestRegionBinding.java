/*
 * Binds the item_suggest_region layout, a LinearLayout root with an ImageView and a TextView, to
 * typed fields. inflate inflates the layout and hands it to bind. bind also accepts an existing
 * tree. It looks up iv_suggest before tv_suggest and throws a NullPointerException naming the
 * first one not found.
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

public final class ItemSuggestRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuggest;

  @NonNull
  public final TextView tvSuggest;

  private ItemSuggestRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuggest,
      @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.ivSuggest = ivSuggest;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent below rather than by the inflater, so bind gets the row
    // root.
    View root = inflater.inflate(R.layout.item_suggest_region, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_suggest;
      ImageView ivSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      // Looked up only once iv_suggest is found, so with both absent the error names iv_suggest.
      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ItemSuggestRegionBinding((LinearLayout) rootView, ivSuggest, tvSuggest);
    }
    // id holds whichever lookup failed, since each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
