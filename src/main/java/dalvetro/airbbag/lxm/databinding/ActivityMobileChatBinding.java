/*
 * Binds the activity_mobile_chat layout: inflate builds the view tree, and bind finds the six
 * child views by id and stores them in public final fields beside the LinearLayout root. bind
 * checks each id in field order and throws on the first missing one, so a returned binding has
 * every field set.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseTitleBar;

@SuppressWarnings({"all"})
public final class ActivityMobileChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etImInput;

  @NonNull
  public final ImageView ivImMore;

  @NonNull
  public final RecyclerView rvImMessage;

  // EaseTitleBar comes from an external UI library; bind only checks that the view under
  // title_bar_im can be assigned to that type.
  @NonNull
  public final EaseTitleBar titleBarIm;

  @NonNull
  public final TextView tvImMuteTip;

  @NonNull
  public final TextView tvImSend;

  private ActivityMobileChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etImInput,
      @NonNull ImageView ivImMore, @NonNull RecyclerView rvImMessage,
      @NonNull EaseTitleBar titleBarIm, @NonNull TextView tvImMuteTip, @NonNull TextView tvImSend) {
    this.rootView = rootView;
    this.etImInput = etImInput;
    this.ivImMore = ivImMore;
    this.rvImMessage = rvImMessage;
    this.titleBarIm = titleBarIm;
    this.tvImMuteTip = tvImMuteTip;
    this.tvImSend = tvImSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: with a parent it only supplies layout parameters. Attachment is
    // handled by addView below, so the inflated root is what bind receives.
    View root = inflater.inflate(R.layout.activity_mobile_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Fails with NullPointerException for a missing id, or with ClassCastException when the root is
  // not a LinearLayout or a view's class differs from its field.
  @NonNull
  public static ActivityMobileChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before the lookup keeps it pointing at the failed view after a break; if
      // et_im_input is absent, it is the id reported even when others are missing too.
      id = R.id.et_im_input;
      EditText etImInput = ViewBindings.findChildViewById(rootView, id);
      if (etImInput == null) {
        break missingId;
      }

      id = R.id.iv_im_more;
      ImageView ivImMore = ViewBindings.findChildViewById(rootView, id);
      if (ivImMore == null) {
        break missingId;
      }

      id = R.id.rv_im_message;
      RecyclerView rvImMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvImMessage == null) {
        break missingId;
      }

      id = R.id.title_bar_im;
      EaseTitleBar titleBarIm = ViewBindings.findChildViewById(rootView, id);
      if (titleBarIm == null) {
        break missingId;
      }

      id = R.id.tv_im_mute_tip;
      TextView tvImMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_im_send;
      TextView tvImSend = ViewBindings.findChildViewById(rootView, id);
      if (tvImSend == null) {
        break missingId;
      }

      return new ActivityMobileChatBinding((LinearLayout) rootView, etImInput, ivImMore, rvImMessage,
          titleBarIm, tvImMuteTip, tvImSend);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
