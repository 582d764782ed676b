/*
 * Binds the home buy-request card, a CardView root with two images, eight text views and two
 * LinearLayoutCompat containers, to typed fields. inflate produces the tree from
 * R.layout.item_home_buy_request and passes it to bind. bind looks up each child in turn and stops
 * at the first absent id with an exception that names it. Otherwise it builds the binding through
 * the private constructor, so every field is non-null.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBuyRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView homePrice;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView homeUserIv;

  @NonNull
  public final TextView homeUserLikeNum;

  @NonNull
  public final TextView homeUserName;

  @NonNull
  public final TextView homeUserStar;

  /**
   * This is the AppCompat LinearLayoutCompat, not android.widget.LinearLayout, so code that adds
   * children or casts this container must use that type.
   */
  @NonNull
  public final LinearLayoutCompat llBuyContent;

  @NonNull
  public final LinearLayoutCompat llBuyTags;

  @NonNull
  public final TextView tvBuyType;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvSource;

  /**
   * Private, so only bind can create a binding, and only once all twelve children have been found.
   */
  private ItemHomeBuyRequestBinding(@NonNull CardView rootView, @NonNull ImageView homeIv,
      @NonNull TextView homePrice, @NonNull TextView homeTv, @NonNull ImageView homeUserIv,
      @NonNull TextView homeUserLikeNum, @NonNull TextView homeUserName,
      @NonNull TextView homeUserStar, @NonNull LinearLayoutCompat llBuyContent,
      @NonNull LinearLayoutCompat llBuyTags, @NonNull TextView tvBuyType,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.homeIv = homeIv;
    this.homePrice = homePrice;
    this.homeTv = homeTv;
    this.homeUserIv = homeUserIv;
    this.homeUserLikeNum = homeUserLikeNum;
    this.homeUserName = homeUserName;
    this.homeUserStar = homeUserStar;
    this.llBuyContent = llBuyContent;
    this.llBuyTags = llBuyTags;
    this.tvBuyType = tvBuyType;
    this.tvDeliveryType = tvDeliveryType;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBuyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing. The caller must place getRoot() in a container, and the
    // root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBuyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the card.
    // Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_home_buy_request, parent, false);
    if (attachToParent) {
      // attachToParent must be true only when parent is non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBuyRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup's id.
    // Getting through all twelve reaches the return.
    missingId: {
      id = R.id.home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.home_price;
      TextView homePrice = ViewBindings.findChildViewById(rootView, id);
      if (homePrice == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.home_user_iv;
      ImageView homeUserIv = ViewBindings.findChildViewById(rootView, id);
      if (homeUserIv == null) {
        break missingId;
      }

      id = R.id.home_user_like_num;
      TextView homeUserLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (homeUserLikeNum == null) {
        break missingId;
      }

      id = R.id.home_user_name;
      TextView homeUserName = ViewBindings.findChildViewById(rootView, id);
      if (homeUserName == null) {
        break missingId;
      }

      id = R.id.home_user_star;
      TextView homeUserStar = ViewBindings.findChildViewById(rootView, id);
      if (homeUserStar == null) {
        break missingId;
      }

      id = R.id.ll_buy_content;
      // The typed lookup is an unchecked cast. A view at ll_buy_content that is not a
      // LinearLayoutCompat throws ClassCastException here instead of being reported as missing.
      LinearLayoutCompat llBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (llBuyContent == null) {
        break missingId;
      }

      id = R.id.ll_buy_tags;
      LinearLayoutCompat llBuyTags = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTags == null) {
        break missingId;
      }

      id = R.id.tv_buy_type;
      TextView tvBuyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyType == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a CardView.
      return new ItemHomeBuyRequestBinding((CardView) rootView, homeIv, homePrice, homeTv,
          homeUserIv, homeUserLikeNum, homeUserName, homeUserStar, llBuyContent, llBuyTags,
          tvBuyType, tvDeliveryType, tvSource);
    }
    // Worked case: home_iv and home_price are found but home_tv is not. Then id is R.id.home_tv
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
