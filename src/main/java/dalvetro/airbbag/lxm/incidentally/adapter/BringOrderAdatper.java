/*
 * Binds one order per row of a list of orders, filling in the route, the reward, the carrier
 * details and up to three action buttons plus a chat button. The labels and visibility of those
 * buttons depend on the order's numeric status. The detail panel's expanded state lives in the
 * bean's show flag, so it survives row recycling: convert restores it, and a tap on the toggle
 * updates both the view and the flag. Taps on the action, chat and select views reach the
 * adapter's item-child click listener. A status without a case below, such as 7 or 8, changes no
 * label or button.
 */
package dalvetro.airbbag.lxm.incidentally.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.incidentally.bean.BringOrderBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingIntentionUsers;
import dalvetro.airbbag.lxm.utils.AllCapTransformationMethod;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class BringOrderAdatper extends BaseQuickAdapter<BringOrderBean.Data, BaseViewHolder> {
    /**
     * The row layout is fixed to item_bring_with_order, and the given list is handed to
     * BaseQuickAdapter as its data.
     */
    public BringOrderAdatper(List<BringOrderBean.Data> data) {
        super(R.layout.item_bring_with_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BringOrderBean.Data item) {
        ImageView check_lifts_all = helper.itemView.findViewById(R.id.check_lifts_all);
        final LinearLayout lr_bring_info = helper.itemView.findViewById(R.id.lr_bring_info);
        // The panel is restored from the bean's flag rather than from the view, because the view
        // may have last shown a different order.
        lr_bring_info.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        // A new listener is attached on each bind, so it captures the current item and panel;
        // flipping show in the bean keeps the state when the row scrolls away and back.
        check_lifts_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isShow()) {
                    lr_bring_info.setVisibility(View.GONE);
                    item.setShow(false);
                } else {
                    lr_bring_info.setVisibility(View.VISIBLE);
                    item.setShow(true);
                }
            }
        });

        TextView tv_bring_one = helper.getView(R.id.tv_bring_one);
        TextView tv_bring_two = helper.getView(R.id.tv_bring_two);
        TextView tv_bring_three = helper.getView(R.id.tv_bring_three);
        TextView tv_bring_chat = helper.getView(R.id.tv_bring_chat);
        // The transformation is set on the three action buttons only; the chat button is left as
        // the layout defines it.
        tv_bring_one.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_bring_two.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_bring_three.setTransformationMethod(new AllCapTransformationMethod(false));

        // These taps go to the adapter's item-child click listener with the view id. The same id
        // carries different labels per status below, so the id alone does not name the action
        // without the item's status.
        helper.addOnClickListener(R.id.tv_bring_one);
        helper.addOnClickListener(R.id.tv_bring_two);
        helper.addOnClickListener(R.id.tv_bring_three);
        helper.addOnClickListener(R.id.iv_bring_order_select);
        helper.addOnClickListener(R.id.tv_bring_chat);
        ImageView iv_bring_order = helper.getView(R.id.iv_bring_order);
        if (item.getImages() != null) {
            // Images is a comma-separated list and only its first entry is loaded; for example
            // "a.jpg,b.jpg" shows a.jpg. When images is null, nothing is loaded.
            List<String> images = Arrays.asList(item.getImages().split(","));
            if (images.size() > 0) {
                GlideUtils.displayImage(images.get(0), iv_bring_order);
            }
        }
        // When LanguageUtil.isChinese() is true, the Cn country-name fields are shown instead of
        // the plain ones.
        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv_bring_from, mContext.getString(R.string.from) + ": " + item.getFromCountryNameCn());
            helper.setText(R.id.tv_bring_to, mContext.getString(R.string.to) + ": " + item.getToCountryNameCn());
        } else {
            helper.setText(R.id.tv_bring_from, mContext.getString(R.string.from) + ": " + item.getFromCountryName());
            helper.setText(R.id.tv_bring_to, mContext.getString(R.string.to) + ": " + item.getToCountryName());

        }
        // With a rewards label of "Rewards", the text is "Rewards: $" followed by the formatted
        // fee. indexOf returns 9, so the color span covers "Rewards: " (0–8), and the dollar sign
        // and amount keep the TextView's own color.
        String string = mContext.getString(R.string.rewards) + ": $" + DensityUtils.getStringDouble(item.getFee());
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff000000"));
        spannableString.setSpan(span, 0, string.indexOf("$"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_bring_reward, spannableString);
        // Only users with a status from 2 to 8 fill the carrier card. Each match overwrites the
        // one before, so the last matching user in the list is shown; with no match the card keeps
        // its earlier text.
        if (item.getPassingIntentionUsers() != null) {
            for (PassingIntentionUsers user : item.getPassingIntentionUsers()) {
                if (user.getStatus() > 1 && user.getStatus() < 9) {
                    GlideUtils.displayCircleImage(user.getAvatar(), helper.getView(R.id.iv_bring_order_avatar));
                    helper.setText(R.id.tv_bring_order_name, user.getNickName());
                    helper.setText(R.id.tv_bring_time, user.getLocalArrivalTime());
                    helper.setText(R.id.tv_bring_from_to, user.getFromCity() + "—" + user.getToCity());
                    YStarView starView = helper.itemView.findViewById(R.id.star_bring);
                    // Five stars, filled up to the user's star level, drawn with the selected and
                    // empty star images.
                    starView.setStarCount(5);
                    starView.setRating(user.getStarLevel());
                    starView.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);
                }
            }
        }
        // Branches set the visibility of each button they use, because a reused row still carries
        // the previous order's state.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_bring_order_type, mContext.getString(R.string.unpaid));
                check_lifts_all.setVisibility(View.GONE);
                tv_bring_three.setVisibility(View.VISIBLE);
                tv_bring_one.setVisibility(View.VISIBLE);
                tv_bring_one.setText(mContext.getString(R.string.share));
                tv_bring_two.setVisibility(View.VISIBLE);
                tv_bring_two.setText(mContext.getString(R.string.edit));
                tv_bring_three.setText(mContext.getString(R.string.pay));
                tv_bring_chat.setVisibility(View.GONE);
                // The boolean passed to setGone is the visible flag: true shows the operation bar
                // and false hides the applicant strip.
                helper.setGone(R.id.rl_order_operation, true);
                helper.setGone(R.id.lr_intent_user, false);
                break;
            case 2:
                helper.setText(R.id.tv_bring_order_type, mContext.getString(R.string.open));
                check_lifts_all.setVisibility(View.GONE);
                tv_bring_three.setVisibility(View.GONE);
                tv_bring_one.setVisibility(View.VISIBLE);
                tv_bring_two.setVisibility(View.VISIBLE);
                tv_bring_one.setText(mContext.getString(R.string.share));
                tv_bring_two.setText(mContext.getString(R.string.edit_rewards));
                tv_bring_chat.setVisibility(View.GONE);
                helper.setGone(R.id.rl_order_operation, true);
                helper.setGone(R.id.lr_intent_user, false);

                break;
            case 3:
                // Status 3 is the only case that shows the applicant strip and fills it with
                // avatars.
                helper.setGone(R.id.lr_intent_user, true);
                LinearLayout lr_intent_users = helper.getView(R.id.lr_intent_users);
                // Clears the avatars from an earlier bind; without this, a reused row would add
                // new avatars after the old ones.
                lr_intent_users.removeAllViews();
                if (item.getPassingIntentionUsers() != null) {
                    helper.setText(R.id.tv_applicant, mContext.getString(R.string.applicant));
                    // A non-null but empty list keeps the plain applicant label and adds no
                    // avatars; the not_yet suffix appears only when the list is null.
                    for (int i = 0; i < item.getPassingIntentionUsers().size(); i++) {
                        PassingIntentionUsers users = item.getPassingIntentionUsers().get(i);
                        ImageView imageView = new ImageView(mContext);
                        // A 30 dp square with a 3 dp right gap, converted to pixels through the
                        // application context.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                DensityUtils.dp2px(MyApplication.getContext(), 30),
                                DensityUtils.dp2px(MyApplication.getContext(), 30)
                        );
                        layoutParams.setMargins(0, 0, DensityUtils.dp2px(MyApplication.getContext(), 3), 0);
                        imageView.setLayoutParams(layoutParams);
                        // A user with no avatar still gets an empty ImageView, so there is one
                        // slot per list entry.
                        if (users.getAvatar() != null) {
                            GlideUtils.displayCircleImage(users.getAvatar(), imageView);
                        }
                        lr_intent_users.addView(imageView);
                    }
                } else {
                    helper.setText(R.id.tv_applicant, mContext.getString(R.string.applicant) + mContext.getString(R.string.not_yet));
                }
                helper.setText(R.id.tv_bring_order_type, mContext.getString(R.string.to_be_confirmed));
                check_lifts_all.setVisibility(View.GONE);
                tv_bring_three.setVisibility(View.GONE);
                tv_bring_two.setVisibility(View.GONE);
                // Only the first button, labelled edit_rewards, is shown for status 3.
                tv_bring_one.setVisibility(View.VISIBLE);
                tv_bring_one.setText(mContext.getString(R.string.edit_rewards));
                tv_bring_two.setText(mContext.getString(R.string.award));
                tv_bring_chat.setVisibility(View.GONE);

                break;
            case 4:
                helper.setText(R.id.tv_bring_order_type, mContext.getString(R.string.shipped));
                // Status 4 first shows all three buttons, then applies three steps in turn. Each
                // step can override the ones before, so their order matters.
                tv_bring_chat.setVisibility(View.VISIBLE);
                check_lifts_all.setVisibility(View.VISIBLE);
                helper.setGone(R.id.rl_order_operation, true);
                helper.setGone(R.id.lr_intent_user, false);
                tv_bring_three.setVisibility(View.VISIBLE);
                tv_bring_two.setVisibility(View.VISIBLE);
                tv_bring_one.setVisibility(View.VISIBLE);
                // First step: if a ready-send time exists or there are no cert images, the third
                // button is hidden. Otherwise the second is hidden and the third reads
                // remind_package.
                if (item.getReadySendTime() != null || item.getCertImages() == null) {
                    tv_bring_three.setVisibility(View.GONE);

                } else {
                    tv_bring_two.setVisibility(View.GONE);
                    tv_bring_three.setText(mContext.getString(R.string.remind_package));
                }
                // Second step: an express number turns the second label to logistics and shows the
                // third again as confirm_receipt, undoing the first step's hide. For example, cert
                // images present, no ready-send time and an express number end with the second
                // hidden, the third as confirm_receipt and the first as receipt.
                if (item.getExpressNum() == null) {
                    tv_bring_two.setText(mContext.getString(R.string.ask_to_ship));
                } else {
                    tv_bring_two.setText(mContext.getString(R.string.logistics));
                    tv_bring_three.setVisibility(View.VISIBLE);
                    tv_bring_three.setText(mContext.getString(R.string.confirm_receipt));
                }

                // Third step: with no cert images and deposit status 0, the second button is
                // forced visible as remind_pay_deposit and the first reads edit_rewards. With no
                // images and status 1, the second is hidden and the first reads ask_proof. Any
                // other case, including other deposit values, labels the first receipt.
                if (item.getCertImages() == null && item.getDepositStatus() == 0) {
                    tv_bring_two.setVisibility(View.VISIBLE);
                    tv_bring_two.setText(mContext.getString(R.string.remind_pay_deposit));
                    tv_bring_one.setText(mContext.getString(R.string.edit_rewards));

                } else if (item.getCertImages() == null && item.getDepositStatus() == 1) {
                    tv_bring_two.setVisibility(View.GONE);
                    tv_bring_one.setText(mContext.getString(R.string.ask_proof));

                } else {
                    tv_bring_one.setText(mContext.getString(R.string.receipt));

                }

                break;
            case 5:
                helper.setText(R.id.tv_bring_order_type, mContext.getString(R.string.unrated));
                helper.setGone(R.id.rl_order_operation, true);
                helper.setGone(R.id.lr_intent_user, false);
                check_lifts_all.setVisibility(View.VISIBLE);
                tv_bring_three.setVisibility(View.VISIBLE);
                tv_bring_one.setVisibility(View.VISIBLE);
                tv_bring_one.setText(mContext.getString(R.string.receipt));
                tv_bring_two.setVisibility(View.VISIBLE);
                tv_bring_two.setText(mContext.getString(R.string.logistics));
                tv_bring_three.setText(mContext.getString(R.string.review));
                tv_bring_chat.setVisibility(View.GONE);
                // In statuses 5 and 6, the receipt button appears only when cert images exist.
                if (item.getCertImages() == null) {
                    tv_bring_one.setVisibility(View.GONE);
                }
                break;
            case 6:
                helper.setText(R.id.tv_bring_order_type, mContext.getString(R.string.completed));
                helper.setGone(R.id.rl_order_operation, true);
                helper.setGone(R.id.lr_intent_user, false);
                check_lifts_all.setVisibility(View.VISIBLE);
                tv_bring_three.setVisibility(View.GONE);
                tv_bring_one.setVisibility(View.VISIBLE);
                tv_bring_two.setVisibility(View.VISIBLE);
                tv_bring_one.setText(mContext.getString(R.string.receipt));
                tv_bring_two.setText(mContext.getString(R.string.logistics));
                tv_bring_chat.setVisibility(View.GONE);
                if (item.getCertImages() == null) {
                    tv_bring_one.setVisibility(View.GONE);
                }
                break;
            case 9:
                helper.setText(R.id.tv_bring_order_type, mContext.getString(R.string.canceled));
                helper.setGone(R.id.rl_order_operation, true);
                helper.setGone(R.id.lr_intent_user, false);
                check_lifts_all.setVisibility(View.GONE);
                tv_bring_one.setVisibility(View.GONE);
                tv_bring_two.setVisibility(View.GONE);
                tv_bring_three.setVisibility(View.GONE);
                // Canceled is the only branch that forces the detail panel closed, whatever isShow held. It
                // also resets isShow, so the next toggle tap expands it.
                lr_bring_info.setVisibility(View.GONE);
                item.setShow(false);
                break;
        }
    }
}
