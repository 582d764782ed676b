/*
 * Binds the item_btn_type layout: a LinearLayout root holding three TextViews, looked up once by
 * bind and kept in final fields. Both inflate overloads end in bind, which checks tv_hot_comments,
 * tv_most_popular and tv_personal_stores in that order. bind throws on the first of them not
 * found, so a returned binding has all three set.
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

public final class ItemBtnTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotComments;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final TextView tvPersonalStores;

  private ItemBtnTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotComments,
      @NonNull TextView tvMostPopular, @NonNull TextView tvPersonalStores) {
    this.rootView = rootView;
    this.tvHotComments = tvHotComments;
    this.tvMostPopular = tvMostPopular;
    this.tvPersonalStores = tvPersonalStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects; attaching,
    // when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_btn_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so if tv_most_popular is absent the break leaves id at
    // R.id.tv_most_popular and the message names that view.
    missingId: {
      id = R.id.tv_hot_comments;
      TextView tvHotComments = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComments == null) {
        break missingId;
      }

      id = R.id.tv_most_popular;
      TextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.tv_personal_stores;
      TextView tvPersonalStores = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalStores == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemBtnTypeBinding((LinearLayout) rootView, tvHotComments, tvMostPopular,
          tvPersonalStores);
    }
    // Converts the ID of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
