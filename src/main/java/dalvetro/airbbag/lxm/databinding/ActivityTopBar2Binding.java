/*
 * Binds the activity_top_bar2 layout, with a LinearLayout root, to nine typed child views. The
 * inflate overloads create the view tree and then delegate to bind. bind fetches every child by id
 * in a fixed order and builds the holder only when all nine are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Fields are final and public, so
 * callers read the views straight from the returned object.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopBar2Binding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns this same view, typed as LinearLayout instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivBarRight;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlBarStart;

  @NonNull
  public final RelativeLayout rlNotNetwork;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private and reached only from bind, after each of the nine views has been found.
   */
  private ActivityTopBar2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout brRl,
      @NonNull ImageView ivBarLeft, @NonNull ImageView ivBarRight, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rlBarStart, @NonNull RelativeLayout rlNotNetwork,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.ivBarLeft = ivBarLeft;
    this.ivBarRight = ivBarRight;
    this.ivEmpty = ivEmpty;
    this.rlBarStart = rlBarStart;
    this.rlNotNetwork = rlNotNetwork;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached and the root's layout params
    // come only from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, the view is added afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_top_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBar2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run br_rl, iv_bar_left, iv_bar_right, iv_empty, rl_bar_start, rl_not_network,
    // tv_empty, tv_title, view_content. Only the first miss in that order is reported: with
    // iv_empty and tv_title both absent, the message names iv_empty.
    missingId: {
      id = R.id.br_rl;
      // The result is cast to the variable's type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here instead of breaking out.
      RelativeLayout brRl = ViewBindings.findChildViewById(rootView, id);
      if (brRl == null) {
        break missingId;
      }

      id = R.id.iv_bar_left;
      ImageView ivBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_bar_right;
      ImageView ivBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBarRight == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rl_bar_start;
      RelativeLayout rlBarStart = ViewBindings.findChildViewById(rootView, id);
      if (rlBarStart == null) {
        break missingId;
      }

      id = R.id.rl_not_network;
      RelativeLayout rlNotNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rlNotNetwork == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Needs the bound root to be a LinearLayout; any other root type fails this cast.
      return new ActivityTopBar2Binding((LinearLayout) rootView, brRl, ivBarLeft, ivBarRight,
          ivEmpty, rlBarStart, rlNotNetwork, tvEmpty, tvTitle, viewContent);
    }
    // Runs only after a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
