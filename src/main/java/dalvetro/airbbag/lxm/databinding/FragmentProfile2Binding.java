/*
 * Wraps a profile-screen layout whose root is a MultiStateContainer, holding typed references to
 * twenty-eight looked-up child views plus a public field that is the root itself. The inflate
 * methods inflate the layout and pass it to bind. bind casts the root first, then looks up each
 * child by id in a fixed order and builds the binding only when every lookup returns non-null. A
 * missing child ends in a NullPointerException whose message carries that view's resource name.
 * All fields are final and set once by the private constructor.
 */
package dalvetro.airbbag.lxm.databinding;

import dalvetro.airbbag.lxm.R;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.taurus.PullToRefreshView;
import com.zy.multistatepage.MultiStateContainer;

public final class FragmentProfile2Binding implements ViewBinding {
  @NonNull
  private final MultiStateContainer rootView;

  /**
   * Holds the same object as rootView; both come from the single cast at the start of bind, so
   * this field and getRoot are interchangeable.
   */
  @NonNull
  public final MultiStateContainer MultiStateContainer;

  /**
   * Named the same as its class; it is the first child bind looks up.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final LinearLayout daiBuy;

  @NonNull
  public final LinearLayout helpBuy;

  @NonNull
  public final ImageView ivProfileHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutFansStats;

  @NonNull
  public final LinearLayout lrOrder;

  @NonNull
  public final LinearLayout mBangDai;

  @NonNull
  public final LinearLayout mFeiB;

  @NonNull
  public final LinearLayout mFree;

  @NonNull
  public final LinearLayout mXiaoDian;

  @NonNull
  public final LinearLayout mYapQ;

  @NonNull
  public final LinearLayout mYqPy;

  @NonNull
  public final LinearLayout meAirLog;

  @NonNull
  public final LinearLayout meBuy;

  @NonNull
  public final LinearLayout meFly;

  @NonNull
  public final LinearLayout meKeFu;

  @NonNull
  public final LinearLayout meMaiChu;

  @NonNull
  public final LinearLayout meQianB;

  @NonNull
  public final LinearLayout meShouCang;

  @NonNull
  public final LinearLayout mecoupon;

  @NonNull
  public final PullToRefreshView pullToRefreshUser;

  @NonNull
  public final LinearLayout qiuGou;

  @NonNull
  public final RelativeLayout rlProfileVip;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView userLike;

  @NonNull
  public final TextView userMsg;

  @NonNull
  public final TextView userZan;

  /**
   * Private, so bind is the only caller; it receives the root twice, first for rootView and then
   * for the public MultiStateContainer field, and stores every argument unchecked.
   */
  private FragmentProfile2Binding(@NonNull MultiStateContainer rootView,
      @NonNull MultiStateContainer MultiStateContainer,
      @NonNull NestedScrollView NestedScrollView, @NonNull LinearLayout daiBuy,
      @NonNull LinearLayout helpBuy, @NonNull ImageView ivProfileHead,
      @NonNull ImageView ivSetting, @NonNull LinearLayout layoutFansStats,
      @NonNull LinearLayout lrOrder, @NonNull LinearLayout mBangDai, @NonNull LinearLayout mFeiB,
      @NonNull LinearLayout mFree, @NonNull LinearLayout mXiaoDian, @NonNull LinearLayout mYapQ,
      @NonNull LinearLayout mYqPy, @NonNull LinearLayout meAirLog, @NonNull LinearLayout meBuy,
      @NonNull LinearLayout meFly, @NonNull LinearLayout meKeFu, @NonNull LinearLayout meMaiChu,
      @NonNull LinearLayout meQianB, @NonNull LinearLayout meShouCang,
      @NonNull LinearLayout mecoupon, @NonNull PullToRefreshView pullToRefreshUser,
      @NonNull LinearLayout qiuGou, @NonNull RelativeLayout rlProfileVip,
      @NonNull TextView tvProfileName, @NonNull TextView userLike, @NonNull TextView userMsg,
      @NonNull TextView userZan) {
    this.rootView = rootView;
    this.MultiStateContainer = MultiStateContainer;
    this.NestedScrollView = NestedScrollView;
    this.daiBuy = daiBuy;
    this.helpBuy = helpBuy;
    this.ivProfileHead = ivProfileHead;
    this.ivSetting = ivSetting;
    this.layoutFansStats = layoutFansStats;
    this.lrOrder = lrOrder;
    this.mBangDai = mBangDai;
    this.mFeiB = mFeiB;
    this.mFree = mFree;
    this.mXiaoDian = mXiaoDian;
    this.mYapQ = mYapQ;
    this.mYqPy = mYqPy;
    this.meAirLog = meAirLog;
    this.meBuy = meBuy;
    this.meFly = meFly;
    this.meKeFu = meKeFu;
    this.meMaiChu = meMaiChu;
    this.meQianB = meQianB;
    this.meShouCang = meShouCang;
    this.mecoupon = mecoupon;
    this.pullToRefreshUser = pullToRefreshUser;
    this.qiuGou = qiuGou;
    this.rlProfileVip = rlProfileVip;
    this.tvProfileName = tvProfileName;
    this.userLike = userLike;
    this.userMsg = userMsg;
    this.userZan = userZan;
  }

  @Override
  @NonNull
  public MultiStateContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is left unattached; the
    // caller adds getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build the root's layout params; attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.fragment_profile2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException; the view
      // is added before bind, so a later missing-child failure leaves it already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfile2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong class throws ClassCastException at
    // once, before the missing-id path can run.
    MultiStateContainer MultiStateContainer = (MultiStateContainer) rootView;
    // Leaves the block with the id of the first missing view.
    int id;
    // If both iv_setting and user_zan were absent, id would hold R.id.iv_setting on leaving,
    // because it is checked fifth and user_zan is checked last.
    missingId: {
      id = R.id.NestedScrollView;
      // Each lookup searches under rootView by id and the result takes the local's declared class,
      // so a view with this id but of another class throws ClassCastException instead of breaking
      // out.
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.daiBuy;
      LinearLayout daiBuy = ViewBindings.findChildViewById(rootView, id);
      if (daiBuy == null) {
        break missingId;
      }

      id = R.id.helpBuy;
      LinearLayout helpBuy = ViewBindings.findChildViewById(rootView, id);
      if (helpBuy == null) {
        break missingId;
      }

      id = R.id.iv_profile_head;
      ImageView ivProfileHead = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_fans_stats;
      LinearLayout layoutFansStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansStats == null) {
        break missingId;
      }

      id = R.id.lr_order;
      LinearLayout lrOrder = ViewBindings.findChildViewById(rootView, id);
      if (lrOrder == null) {
        break missingId;
      }

      id = R.id.mBangDai;
      LinearLayout mBangDai = ViewBindings.findChildViewById(rootView, id);
      if (mBangDai == null) {
        break missingId;
      }

      id = R.id.mFeiB;
      LinearLayout mFeiB = ViewBindings.findChildViewById(rootView, id);
      if (mFeiB == null) {
        break missingId;
      }

      id = R.id.mFree;
      LinearLayout mFree = ViewBindings.findChildViewById(rootView, id);
      if (mFree == null) {
        break missingId;
      }

      id = R.id.mXiaoDian;
      LinearLayout mXiaoDian = ViewBindings.findChildViewById(rootView, id);
      if (mXiaoDian == null) {
        break missingId;
      }

      id = R.id.mYapQ;
      LinearLayout mYapQ = ViewBindings.findChildViewById(rootView, id);
      if (mYapQ == null) {
        break missingId;
      }

      id = R.id.mYqPy;
      LinearLayout mYqPy = ViewBindings.findChildViewById(rootView, id);
      if (mYqPy == null) {
        break missingId;
      }

      id = R.id.meAirLog;
      LinearLayout meAirLog = ViewBindings.findChildViewById(rootView, id);
      if (meAirLog == null) {
        break missingId;
      }

      id = R.id.meBuy;
      LinearLayout meBuy = ViewBindings.findChildViewById(rootView, id);
      if (meBuy == null) {
        break missingId;
      }

      id = R.id.meFly;
      LinearLayout meFly = ViewBindings.findChildViewById(rootView, id);
      if (meFly == null) {
        break missingId;
      }

      id = R.id.meKeFu;
      LinearLayout meKeFu = ViewBindings.findChildViewById(rootView, id);
      if (meKeFu == null) {
        break missingId;
      }

      id = R.id.meMaiChu;
      LinearLayout meMaiChu = ViewBindings.findChildViewById(rootView, id);
      if (meMaiChu == null) {
        break missingId;
      }

      id = R.id.meQianB;
      LinearLayout meQianB = ViewBindings.findChildViewById(rootView, id);
      if (meQianB == null) {
        break missingId;
      }

      id = R.id.meShouCang;
      LinearLayout meShouCang = ViewBindings.findChildViewById(rootView, id);
      if (meShouCang == null) {
        break missingId;
      }

      id = R.id.mecoupon;
      LinearLayout mecoupon = ViewBindings.findChildViewById(rootView, id);
      if (mecoupon == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_user;
      PullToRefreshView pullToRefreshUser = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshUser == null) {
        break missingId;
      }

      id = R.id.qiuGou;
      LinearLayout qiuGou = ViewBindings.findChildViewById(rootView, id);
      if (qiuGou == null) {
        break missingId;
      }

      id = R.id.rl_profile_vip;
      RelativeLayout rlProfileVip = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileVip == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.user_like;
      TextView userLike = ViewBindings.findChildViewById(rootView, id);
      if (userLike == null) {
        break missingId;
      }

      id = R.id.user_msg;
      TextView userMsg = ViewBindings.findChildViewById(rootView, id);
      if (userMsg == null) {
        break missingId;
      }

      id = R.id.user_zan;
      TextView userZan = ViewBindings.findChildViewById(rootView, id);
      if (userZan == null) {
        break missingId;
      }

      // Reaching here means all twenty-eight lookups returned non-null; the cast root is passed
      // twice, filling both rootView and the public MultiStateContainer field.
      return new FragmentProfile2Binding(MultiStateContainer,
          MultiStateContainer, NestedScrollView, daiBuy, helpBuy, ivProfileHead,
          ivSetting, layoutFansStats, lrOrder, mBangDai, mFeiB, mFree, mXiaoDian, mYapQ, mYqPy,
          meAirLog, meBuy, meFly, meKeFu, meMaiChu, meQianB, meShouCang, mecoupon,
          pullToRefreshUser, qiuGou, rlProfileVip, tvProfileName, userLike, userMsg, userZan);
    }
    // id still holds the failed lookup's id. getResourceName gives package:type/entry, for example
    // dalvetro.airbbag.lxm:id/user_zan, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a complete binding or an
    // exception naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
