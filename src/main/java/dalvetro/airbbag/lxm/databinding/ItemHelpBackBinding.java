/*
 * Wraps the help-back item layout, a LinearLayout holding two images and eight text views, in a
 * binding object. inflate turns R.layout.item_help_back into a view tree and passes it to bind.
 * bind fetches each required child by id in a fixed order and either returns a binding that holds
 * all of them or throws, naming the first id it could not find. Because the constructor is
 * private, every instance comes out of bind with all ten fields set.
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

public final class ItemHelpBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelpAvatar;

  @NonNull
  public final ImageView ivIncidentGoods;

  @NonNull
  public final TextView tvDepositType;

  @NonNull
  public final TextView tvHelpName;

  @NonNull
  public final TextView tvHelpTime;

  @NonNull
  public final TextView tvIncidentChat;

  @NonNull
  public final TextView tvIncidentFrom;

  @NonNull
  public final TextView tvIncidentRemake;

  @NonNull
  public final TextView tvIncidentReward;

  @NonNull
  public final TextView tvIncidentTo;

  /**
   * Private, so only bind can build an instance, and only after every lookup has returned
   * non-null.
   */
  private ItemHelpBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelpAvatar,
      @NonNull ImageView ivIncidentGoods, @NonNull TextView tvDepositType,
      @NonNull TextView tvHelpName, @NonNull TextView tvHelpTime, @NonNull TextView tvIncidentChat,
      @NonNull TextView tvIncidentFrom, @NonNull TextView tvIncidentRemake,
      @NonNull TextView tvIncidentReward, @NonNull TextView tvIncidentTo) {
    this.rootView = rootView;
    this.ivHelpAvatar = ivHelpAvatar;
    this.ivIncidentGoods = ivIncidentGoods;
    this.tvDepositType = tvDepositType;
    this.tvHelpName = tvHelpName;
    this.tvHelpTime = tvHelpTime;
    this.tvIncidentChat = tvIncidentChat;
    this.tvIncidentFrom = tvIncidentFrom;
    this.tvIncidentRemake = tvIncidentRemake;
    this.tvIncidentReward = tvIncidentReward;
    this.tvIncidentTo = tvIncidentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the inflater has no container to make layout
    // params from. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent is used only to make the root's layout params. Any
    // attaching is done separately by addView just below.
    View root = inflater.inflate(R.layout.item_help_back, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // This labeled block has one normal exit, the return at its end. Any missing view breaks out
    // to the throw below, and at that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.iv_help_avatar;
      ImageView ivHelpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpAvatar == null) {
        break missingId;
      }

      // Worked case: the avatar is found but this lookup returns null. Then id is
      // R.id.iv_incident_goods and the exception names that resource. Later views are never
      // checked, so only the first missing one is reported.
      id = R.id.iv_incident_goods;
      ImageView ivIncidentGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivIncidentGoods == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type;
      TextView tvDepositType = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositType == null) {
        break missingId;
      }

      id = R.id.tv_help_name;
      TextView tvHelpName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpName == null) {
        break missingId;
      }

      id = R.id.tv_help_time;
      TextView tvHelpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTime == null) {
        break missingId;
      }

      id = R.id.tv_incident_chat;
      TextView tvIncidentChat = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentChat == null) {
        break missingId;
      }

      id = R.id.tv_incident_from;
      TextView tvIncidentFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentFrom == null) {
        break missingId;
      }

      id = R.id.tv_incident_remake;
      TextView tvIncidentRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentRemake == null) {
        break missingId;
      }

      id = R.id.tv_incident_reward;
      TextView tvIncidentReward = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentReward == null) {
        break missingId;
      }

      id = R.id.tv_incident_to;
      TextView tvIncidentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentTo == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemHelpBackBinding((LinearLayout) rootView, ivHelpAvatar, ivIncidentGoods,
          tvDepositType, tvHelpName, tvHelpTime, tvIncidentChat, tvIncidentFrom, tvIncidentRemake,
          tvIncidentReward, tvIncidentTo);
    }
    // getResourceName returns the package:type/entry form of the id, so the message identifies the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
