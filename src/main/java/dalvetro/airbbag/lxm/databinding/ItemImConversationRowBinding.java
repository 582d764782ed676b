/*
 * Inflates or wraps the item_im_conversation_row layout, whose root is a ConstraintLayout, and
 * exposes it together with six child views as final fields. bind looks up avatar first, then takes
 * the root itself as imConvRoot, then resolves the remaining five ids in order. It returns an
 * immutable holder only when all are present, and otherwise throws with the first missing id's
 * name. The inflate overloads only produce the root view and delegate to bind.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseImageView;

public final class ItemImConversationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * Holds the same object as rootView, because bind assigns the cast root instead of looking it
   * up; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout imConvRoot;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any widget class under that id satisfies the lookup.
   */
  @NonNull
  public final View peerOnlineDot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadMsgNumber;

  private ItemImConversationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull ConstraintLayout imConvRoot,
      @NonNull TextView message, @NonNull TextView name, @NonNull View peerOnlineDot,
      @NonNull TextView time, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imConvRoot = imConvRoot;
    this.message = message;
    this.name = name;
    this.peerOnlineDot = peerOnlineDot;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImConversationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or the addView call throws; the inflater
   * itself never attaches because attachToRoot is passed as false.
   */
  @NonNull
  public static ItemImConversationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_conversation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImConversationRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookup order is avatar, message, name, peer_online_dot, time, unread_msg_number, which fixes
    // which id the exception reports when several are missing.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root cast happens between lookups: a missing avatar throws the missing-view exception
      // first, but with avatar present, a root that is not a ConstraintLayout throws
      // ClassCastException here even if later children are also missing.
      ConstraintLayout imConvRoot = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.peer_online_dot;
      View peerOnlineDot = ViewBindings.findChildViewById(rootView, id);
      if (peerOnlineDot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The same root appears twice in the constructor call, once as the root and once as
      // imConvRoot.
      return new ItemImConversationRowBinding((ConstraintLayout) rootView, avatar, imConvRoot,
          message, name, peerOnlineDot, time, unreadMsgNumber);
    }
    // The reported name is qualified, for example ending in "id/unread_msg_number" when that is
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
