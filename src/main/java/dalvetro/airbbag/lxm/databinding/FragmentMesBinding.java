/*
 * Binds the fragment_mes layout, a LinearLayout root holding nine required children: a
 * FrameLayout, a RelativeLayout, two ImageViews and five TextViews. The two inflate overloads
 * create the tree and pass it to bind, and bind can also wrap a tree inflated elsewhere. It
 * resolves each child by ID and builds the binding only if none is missing.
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

public final class FragmentMesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout ddd;

  @NonNull
  public final ImageView icImg;

  @NonNull
  public final ImageView lookFriend;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the children exactly as bind found them; because it is private, outside code cannot
   * construct a binding with null views.
   */
  private FragmentMesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView content, @NonNull RelativeLayout ddd, @NonNull ImageView icImg,
      @NonNull ImageView lookFriend, @NonNull TextView time, @NonNull TextView tv,
      @NonNull TextView tvMsgCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.ddd = ddd;
    this.icImg = icImg;
    this.lookFriend = lookFriend;
    this.time = time;
    this.tv = tv;
    this.tvMsgCount = tvMsgCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which leaves the root detached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so the view
    // bound is always the inflated root and never parent.
    View root = inflater.inflate(R.layout.fragment_mes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, container first and tv_title last; only the first missing ID is
      // reported, so a layout lacking both content and time produces a message naming content.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ddd;
      RelativeLayout ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.ic_img;
      ImageView icImg = ViewBindings.findChildViewById(rootView, id);
      if (icImg == null) {
        break missingId;
      }

      id = R.id.look_friend;
      ImageView lookFriend = ViewBindings.findChildViewById(rootView, id);
      if (lookFriend == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root type; a different root throws
      // ClassCastException here even after all nine children were found.
      return new FragmentMesBinding((LinearLayout) rootView, container, content, ddd, icImg,
          lookFriend, time, tv, tvMsgCount, tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName maps it to a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
