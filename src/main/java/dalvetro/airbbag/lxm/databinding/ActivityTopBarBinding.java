/*
 * Binds the activity_top_bar layout to typed fields: one LinearLayout root and ten child views.
 * inflate creates the views from the layout and passes the root to bind. bind fetches each child
 * by id, stops at the first one it cannot find, and reports it by resource name in a
 * NullPointerException. Only a fully resolved set of views produces an instance, and its public
 * final fields then stay fixed for the object's life.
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

public final class ActivityTopBarBinding implements ViewBinding {
  /**
   * Root passed to bind and returned unchanged by getRoot, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brRl;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivBarRight;

  /**
   * Declared as a TextView, so the view with id iv_bar_right_child must be a TextView or a
   * subclass of it, whatever its name suggests.
   */
  @NonNull
  public final TextView ivBarRightChild;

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
   * Private, so instances come only from bind, where each argument is checked for null before this
   * runs.
   */
  private ActivityTopBarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout brRl,
      @NonNull ImageView ivBarLeft, @NonNull ImageView ivBarRight,
      @NonNull TextView ivBarRightChild, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rlBarStart, @NonNull RelativeLayout rlNotNetwork,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.brRl = brRl;
    this.ivBarLeft = ivBarLeft;
    this.ivBarRight = ivBarRight;
    this.ivBarRightChild = ivBarRightChild;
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
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attaching; the caller must add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent, which is what bind expects. The parent, if given, only supplies layout params; when
    // attachToParent is true it must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run in a fixed order from br_rl to view_content, and the first missing id ends
    // the block. For example, if iv_bar_right_child and view_content are both missing, id is left
    // at R.id.iv_bar_right_child, and only that name is reported.
    missingId: {
      id = R.id.br_rl;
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

      id = R.id.iv_bar_right_child;
      // The generic lookup is cast to TextView on assignment; a view with this id of another type
      // throws ClassCastException here instead of taking the break.
      TextView ivBarRightChild = ViewBindings.findChildViewById(rootView, id);
      if (ivBarRightChild == null) {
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

      // Casting the root requires it to be a LinearLayout; only reached once all ten views are
      // non-null.
      return new ActivityTopBarBinding((LinearLayout) rootView, brRl, ivBarLeft, ivBarRight,
          ivBarRightChild, ivEmpty, rlBarStart, rlNotNetwork, tvEmpty, tvTitle, viewContent);
    }
    // Reachable only by a break, so id names the first view that failed, resolved to a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
