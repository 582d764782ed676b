/*
 * Binds the item_bring_user row to typed fields under a RelativeLayout root. These are a
 * RadiuImageView avatar, a YStarView rating and five TextViews. inflate builds the tree and hands
 * it to bind. bind resolves the seven ids in field order, stopping at the first absent one with a
 * NullPointerException that names it. Only when all seven are found does it construct the holder.
 * The custom view classes must match what the layout declares, because each lookup result is
 * assigned to its exact field type.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.cy.RadiuImageView;

public final class ItemBringUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView ivIntentAvatar;

  @NonNull
  public final YStarView starIntent;

  @NonNull
  public final TextView tvAwardUser;

  @NonNull
  public final TextView tvBringChat;

  @NonNull
  public final TextView tvBringFromTo;

  @NonNull
  public final TextView tvIntentNick;

  @NonNull
  public final TextView tvTravelDate;

  /**
   * Private; bind is the only caller and passes views already checked to be non-null.
   */
  private ItemBringUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView ivIntentAvatar, @NonNull YStarView starIntent,
      @NonNull TextView tvAwardUser, @NonNull TextView tvBringChat,
      @NonNull TextView tvBringFromTo, @NonNull TextView tvIntentNick,
      @NonNull TextView tvTravelDate) {
    this.rootView = rootView;
    this.ivIntentAvatar = ivIntentAvatar;
    this.starIntent = starIntent;
    this.tvAwardUser = tvAwardUser;
    this.tvBringChat = tvBringChat;
    this.tvBringFromTo = tvBringFromTo;
    this.tvIntentNick = tvIntentNick;
    this.tvTravelDate = tvTravelDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBringUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params; prefer the three-argument
    // form for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBringUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since the attach flag passed is false. The
    // manual addView below attaches the view and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bring_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBringUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_intent_avatar;
      // If the view with this id is a plain ImageView rather than a RadiuImageView, the assignment
      // throws ClassCastException instead of yielding null.
      RadiuImageView ivIntentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIntentAvatar == null) {
        break missingId;
      }

      id = R.id.star_intent;
      // The same type rule applies to the YStarView: a view with id star_intent of another class
      // fails the assignment here.
      YStarView starIntent = ViewBindings.findChildViewById(rootView, id);
      if (starIntent == null) {
        break missingId;
      }

      id = R.id.tv_award_user;
      TextView tvAwardUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardUser == null) {
        break missingId;
      }

      id = R.id.tv_bring_chat;
      TextView tvBringChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBringChat == null) {
        break missingId;
      }

      id = R.id.tv_bring_from_to;
      TextView tvBringFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBringFromTo == null) {
        break missingId;
      }

      id = R.id.tv_intent_nick;
      TextView tvIntentNick = ViewBindings.findChildViewById(rootView, id);
      if (tvIntentNick == null) {
        break missingId;
      }

      // tv_travel_date is checked last. A layout missing only this view still runs all six earlier
      // lookups before reporting it.
      id = R.id.tv_travel_date;
      TextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a root of any other type throws ClassCastException.
      return new ItemBringUserBinding((RelativeLayout) rootView, ivIntentAvatar, starIntent,
          tvAwardUser, tvBringChat, tvBringFromTo, tvIntentNick, tvTravelDate);
    }
    // id holds the first id that failed, in check order. If both tv_bring_chat and tv_travel_date
    // were missing, the message would name tv_bring_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
