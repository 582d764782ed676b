/*
 * Binds the item_user_life layout, whose LinearLayout root holds one image view and two text
 * views. inflate creates the view tree and passes it on to bind. bind checks that all three
 * children exist before it constructs the binding, and it can be called on its own with a root
 * obtained any other way.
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

/**
 * User-centric interface item
 */
public final class ItemUserLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPosts;

  @NonNull
  public final TextView tvPostsTitle;

  @NonNull
  public final TextView tvSellerFabulous;

  /**
   * Only assignments here; all checking of the views has already happened in bind.
   */
  private ItemUserLifeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPosts,
      @NonNull TextView tvPostsTitle, @NonNull TextView tvSellerFabulous) {
    this.rootView = rootView;
    this.ivPosts = ivPosts;
    this.tvPostsTitle = tvPostsTitle;
    this.tvSellerFabulous = tvSellerFabulous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById on rootView, so each id must belong to a
   * view below this root.
   */
  @NonNull
  public static ItemUserLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_posts;
      ImageView ivPosts = ViewBindings.findChildViewById(rootView, id);
      if (ivPosts == null) {
        break missingId;
      }

      id = R.id.tv_posts_title;
      TextView tvPostsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsTitle == null) {
        break missingId;
      }

      id = R.id.tv_seller_fabulous;
      TextView tvSellerFabulous = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerFabulous == null) {
        break missingId;
      }

      return new ItemUserLifeBinding((LinearLayout) rootView, ivPosts, tvPostsTitle,
          tvSellerFabulous);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/iv_posts rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
