/*
 * Binds the dialog_share layout: a RelativeLayout root plus ten TextViews, each held in a final
 * public field. Both inflate overloads produce the view tree and hand it to bind. bind looks up
 * the ten ids one after another and constructs the binding only when every lookup succeeds. The
 * first missing id stops the search and becomes the text of a NullPointerException.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShareFacebook;

  @NonNull
  public final TextView tvShareInstagram;

  @NonNull
  public final TextView tvShareLinked;

  @NonNull
  public final TextView tvShareMessenger;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvSharePinterest;

  @NonNull
  public final TextView tvShareTwitter;

  @NonNull
  public final TextView tvShareVk;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWhats;

  /**
   * All ten TextView parameters share one type, so the argument order in bind must match this
   * parameter order exactly. A swap would still compile and bind the wrong views to the fields.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShareFacebook,
      @NonNull TextView tvShareInstagram, @NonNull TextView tvShareLinked,
      @NonNull TextView tvShareMessenger, @NonNull TextView tvShareMoments,
      @NonNull TextView tvSharePinterest, @NonNull TextView tvShareTwitter,
      @NonNull TextView tvShareVk, @NonNull TextView tvShareWechat, @NonNull TextView tvShareWhats) {
    this.rootView = rootView;
    this.tvShareFacebook = tvShareFacebook;
    this.tvShareInstagram = tvShareInstagram;
    this.tvShareLinked = tvShareLinked;
    this.tvShareMessenger = tvShareMessenger;
    this.tvShareMoments = tvShareMoments;
    this.tvSharePinterest = tvSharePinterest;
    this.tvShareTwitter = tvShareTwitter;
    this.tvShareVk = tvShareVk;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWhats = tvShareWhats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and returns the detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root itself and bind
    // can resolve children beneath it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // Passing true for attachToParent requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // Lookups follow field order from tv_share_facebook to tv_share_whats. For example, if only
    // tv_share_pinterest is absent, the five lookups before it succeed, the four after it never
    // run, and the exception names tv_share_pinterest.
    missingId: {
      id = R.id.tv_share_facebook;
      TextView tvShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFacebook == null) {
        break missingId;
      }

      id = R.id.tv_share_instagram;
      TextView tvShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInstagram == null) {
        break missingId;
      }

      id = R.id.tv_share_linked;
      TextView tvShareLinked = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLinked == null) {
        break missingId;
      }

      id = R.id.tv_share_messenger;
      TextView tvShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMessenger == null) {
        break missingId;
      }

      id = R.id.tv_share_moments;
      TextView tvShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_pinterest;
      TextView tvSharePinterest = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePinterest == null) {
        break missingId;
      }

      id = R.id.tv_share_twitter;
      TextView tvShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTwitter == null) {
        break missingId;
      }

      id = R.id.tv_share_vk;
      TextView tvShareVk = ViewBindings.findChildViewById(rootView, id);
      if (tvShareVk == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_whats;
      TextView tvShareWhats = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWhats == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, and the root cast requires a
      // RelativeLayout.
      return new DialogShareBinding((RelativeLayout) rootView, tvShareFacebook, tvShareInstagram,
          tvShareLinked, tvShareMessenger, tvShareMoments, tvSharePinterest, tvShareTwitter,
          tvShareVk, tvShareWechat, tvShareWhats);
    }
    // Only reached via break. getResourceName converts the failing int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
