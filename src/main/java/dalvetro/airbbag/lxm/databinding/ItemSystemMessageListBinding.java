/*
 * Binds the item_system_message_list layout to typed fields. Its LinearLayout root is exposed
 * twice, through getRoot and as msgBg, so bind looks up only four child IDs. inflate inflates the
 * layout and calls bind. bind casts the root first, then checks msg_content, msg_num, msg_time and
 * msg_type in that order. It throws a NullPointerException naming the first ID that is absent.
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

public final class ItemSystemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and is filled from the root in bind, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout msgBg;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView msgNum;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgType;

  private ItemSystemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgBg, @NonNull TextView msgContent, @NonNull ImageView msgNum,
      @NonNull TextView msgTime, @NonNull TextView msgType) {
    this.rootView = rootView;
    this.msgBg = msgBg;
    this.msgContent = msgContent;
    this.msgNum = msgNum;
    this.msgTime = msgTime;
    this.msgType = msgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_system_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the message background.
      LinearLayout msgBg = (LinearLayout) rootView;

      // msgBg needs no lookup, so this is the first assignment to id. Every break happens after at
      // least this assignment, so id is set whenever the code after the block runs.
      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_num;
      ImageView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      // Checked last, so a missing msg_type is reported only when the other three child views are
      // found.
      id = R.id.msg_type;
      TextView msgType = ViewBindings.findChildViewById(rootView, id);
      if (msgType == null) {
        break missingId;
      }

      // The earlier cast for msgBg already requires a LinearLayout root, so a root of another type
      // fails before any lookup, not here.
      return new ItemSystemMessageListBinding((LinearLayout) rootView, msgBg, msgContent, msgNum,
          msgTime, msgType);
    }
    // For example, if msg_num is missing, id is R.id.msg_num here and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
