/*
 * Binds the six child views of the item_store_rating layout under a LinearLayout root. Among them
 * are a RecyclerView and a YStarView from the app's diyview package. Either inflate overload
 * inflates the layout and calls bind. bind resolves the IDs in a fixed order, from content to
 * ystarview, and passes all six to the private constructor. The first missing ID aborts binding
 * with a NullPointerException that carries its resource name.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoreRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView llView;

  @NonNull
  public final ImageView userLogo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final YStarView ystarview;

  private ItemStoreRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RecyclerView llView, @NonNull ImageView userLogo, @NonNull TextView userName,
      @NonNull TextView userTime, @NonNull YStarView ystarview) {
    this.rootView = rootView;
    this.content = content;
    this.llView = llView;
    this.userLogo = userLogo;
    this.userName = userName;
    this.userTime = userTime;
    this.ystarview = ystarview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind sees the item
    // root.
    View root = inflater.inflate(R.layout.item_store_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreRatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. If user_time is missing, content,
    // ll_view, user_logo and user_name are found, then id is left at R.id.user_time and the throw
    // below reports it.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RecyclerView llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.user_logo;
      ImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      // Checked last, so a missing ystarview is reported only when the other five views are
      // present.
      id = R.id.ystarview;
      YStarView ystarview = ViewBindings.findChildViewById(rootView, id);
      if (ystarview == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to pass.
      return new ItemStoreRatingBinding((LinearLayout) rootView, content, llView, userLogo,
          userName, userTime, ystarview);
    }
    // Converts the failing numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
