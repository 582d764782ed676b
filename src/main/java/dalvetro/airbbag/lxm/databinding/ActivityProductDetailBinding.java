/*
 * Binds the views of the activity_product_detail layout to typed, final fields, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated view straight to bind.
 * bind looks up thirty-one child ids in a fixed order and calls the private constructor only when
 * every lookup returned a view. Otherwise it throws, naming the first missing id. The root must be
 * a RelativeLayout, since bind casts it before building the instance.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.hcy.view.view.LikeView;
import dalvetro.airbbag.lxm.post.CommentExpandableListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; all other access goes through the public fields.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to RelativeLayout; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailPageCommentContainer;

  @NonNull
  public final CommentExpandableListView detailPageLvComment;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final LikeView ivFabulous;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llProductImg;

  @NonNull
  public final LinearLayout lrProductCollect;

  @NonNull
  public final LinearLayout lrProductFabulous;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final NestedScrollView scrollProductDetail;

  @NonNull
  public final TextView showFreeMoney;

  @NonNull
  public final YStarView starUser;

  @NonNull
  public final TextView tvBuyProduct;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDisName;

  @NonNull
  public final TextView tvDisNum;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvPageviewNum;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPricermb;

  /**
   * Despite its tv prefix this field is a LinearLayout, matching the type bind requests for
   * tv_send_comment, so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvSendComment;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNick;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees each argument
   * is a found view; the constructor only copies references and performs no checks of its own.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailPageCommentContainer,
      @NonNull CommentExpandableListView detailPageLvComment, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCommentHead, @NonNull LikeView ivFabulous,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llProductImg, @NonNull LinearLayout lrProductCollect,
      @NonNull LinearLayout lrProductFabulous, @NonNull RecyclerView recyclerProduct,
      @NonNull NestedScrollView scrollProductDetail, @NonNull TextView showFreeMoney,
      @NonNull YStarView starUser, @NonNull TextView tvBuyProduct, @NonNull TextView tvChat,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNum, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDisName, @NonNull TextView tvDisNum, @NonNull TextView tvFabulousNum,
      @NonNull TextView tvPageviewNum, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPricermb, @NonNull LinearLayout tvSendComment,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.detailPageCommentContainer = detailPageCommentContainer;
    this.detailPageLvComment = detailPageLvComment;
    this.ivCollect = ivCollect;
    this.ivCommentHead = ivCommentHead;
    this.ivFabulous = ivFabulous;
    this.ivUserHead = ivUserHead;
    this.ivUserIcon = ivUserIcon;
    this.llProductImg = llProductImg;
    this.lrProductCollect = lrProductCollect;
    this.lrProductFabulous = lrProductFabulous;
    this.recyclerProduct = recyclerProduct;
    this.scrollProductDetail = scrollProductDetail;
    this.showFreeMoney = showFreeMoney;
    this.starUser = starUser;
    this.tvBuyProduct = tvBuyProduct;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvCreateTime = tvCreateTime;
    this.tvDisName = tvDisName;
    this.tvDisNum = tvDisNum;
    this.tvFabulousNum = tvFabulousNum;
    this.tvPageviewNum = tvPageviewNum;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPricermb = tvProductPricermb;
    this.tvSendComment = tvSendComment;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvUserNick = tvUserNick;
  }

  /**
   * Returns the layout root; with the one-argument inflate this root has no parent yet, so the
   * caller must attach it, for example with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout params from any
   * container and is left detached.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true: parent is
    // used only to build the root's layout params, and adding the view is done separately below so
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and a NullPointerException is thrown after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given view for every required id and returns a binding only if all are present; it
   * does no inflation itself, so it also serves views inflated elsewhere.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path while id keeps the value that failed, with no separate flag or nested ifs.
    missingId: {
      id = R.id.detail_page_comment_container;
      // findChildViewById returns null when the id is absent under rootView; its generic result is
      // cast to the local variable's type, so a view of another class under this id fails with a
      // ClassCastException here, not at the null check.
      LinearLayout detailPageCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPageCommentContainer == null) {
        break missingId;
      }

      id = R.id.detail_page_lv_comment;
      CommentExpandableListView detailPageLvComment = ViewBindings.findChildViewById(rootView, id);
      if (detailPageLvComment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      LikeView ivFabulous = ViewBindings.findChildViewById(rootView, id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_product_img;
      LinearLayout llProductImg = ViewBindings.findChildViewById(rootView, id);
      if (llProductImg == null) {
        break missingId;
      }

      id = R.id.lr_product_collect;
      LinearLayout lrProductCollect = ViewBindings.findChildViewById(rootView, id);
      if (lrProductCollect == null) {
        break missingId;
      }

      id = R.id.lr_product_fabulous;
      LinearLayout lrProductFabulous = ViewBindings.findChildViewById(rootView, id);
      if (lrProductFabulous == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.scroll_product_detail;
      NestedScrollView scrollProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollProductDetail == null) {
        break missingId;
      }

      id = R.id.show_free_money;
      TextView showFreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (showFreeMoney == null) {
        break missingId;
      }

      id = R.id.star_user;
      YStarView starUser = ViewBindings.findChildViewById(rootView, id);
      if (starUser == null) {
        break missingId;
      }

      id = R.id.tv_buy_product;
      TextView tvBuyProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyProduct == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dis_name;
      TextView tvDisName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisName == null) {
        break missingId;
      }

      id = R.id.tv_dis_num;
      TextView tvDisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDisNum == null) {
        break missingId;
      }

      id = R.id.tv_fabulous_num;
      TextView tvFabulousNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFabulousNum == null) {
        break missingId;
      }

      id = R.id.tv_pageview_num;
      TextView tvPageviewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageviewNum == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_pricermb;
      TextView tvProductPricermb = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPricermb == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      LinearLayout tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-one ids were found.
      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type passes every id check and then fails here with a ClassCastException.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, detailPageCommentContainer,
          detailPageLvComment, ivCollect, ivCommentHead, ivFabulous, ivUserHead, ivUserIcon,
          llProductImg, lrProductCollect, lrProductFabulous, recyclerProduct, scrollProductDetail,
          showFreeMoney, starUser, tvBuyProduct, tvChat, tvComment, tvCommentNum, tvCreateTime,
          tvDisName, tvDisNum, tvFabulousNum, tvPageviewNum, tvProductDesc, tvProductName,
          tvProductPrice, tvProductPricermb, tvSendComment, tvUserDesc, tvUserName, tvUserNick);
    }
    // Resolves the failing id to its full resource name, of the form package:id/entry; for
    // example, if both tv_chat and tv_user_nick are absent, lookups stop at tv_chat, so the name
    // ends in id/tv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and of both
    // inflate methods never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
