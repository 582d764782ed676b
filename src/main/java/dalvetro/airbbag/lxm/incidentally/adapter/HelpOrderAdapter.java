/*
 * Binds one help order per row, filling in the route, the reward, the order's intent avatar,
 * nickname and star rating, travel details taken from its intention users, and up to three action
 * buttons plus a chat button. The labels and visibility of those buttons depend on the order's
 * numeric status. The bean's show flag keeps the detail panel's expanded state across row
 * recycling, and the toggle updates the view and the flag together. Action, chat and select taps
 * reach the adapter's item-child click listener. A status without a case below changes no label or
 * button.
 */
package dalvetro.airbbag.lxm.incidentally.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.incidentally.bean.HelpOrderBean;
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

public class HelpOrderAdapter extends BaseQuickAdapter<HelpOrderBean.Data, BaseViewHolder> {
    public HelpOrderAdapter(List<HelpOrderBean.Data> data) {
        super(R.layout.item_help_with_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpOrderBean.Data item) {
        ImageView check_lifts_all = helper.itemView.findViewById(R.id.iv_help_all);
        final LinearLayout lr_help_info = helper.itemView.findViewById(R.id.lr_help_info);
        // The panel is restored from the bean's flag rather than from the view, because a reused
        // row may have last shown another order.
        lr_help_info.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures the current item and panel; flipping show in the
        // bean keeps the state across scrolling.
        check_lifts_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isShow()) {
                    lr_help_info.setVisibility(View.GONE);
                    item.setShow(false);
                } else {
                    lr_help_info.setVisibility(View.VISIBLE);
                    item.setShow(true);
                }
            }
        });

        TextView tv_help_one = helper.getView(R.id.tv_help_one);
        TextView tv_help_two = helper.getView(R.id.tv_help_two);
        TextView tv_help_three = helper.getView(R.id.tv_help_three);
        TextView tv_chat_help = helper.getView(R.id.tv_chat_help);
        // The transformation is set on the three action buttons only, not on the chat button.
        tv_help_one.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_help_two.setTransformationMethod(new AllCapTransformationMethod(false));
        tv_help_three.setTransformationMethod(new AllCapTransformationMethod(false));

        // The same ids carry different labels per status below, so a handler needs the item's
        // status as well as the id.
        helper.addOnClickListener(R.id.tv_help_one);
        helper.addOnClickListener(R.id.tv_help_two);
        helper.addOnClickListener(R.id.tv_help_three);
        helper.addOnClickListener(R.id.iv_help_order_select);
        helper.addOnClickListener(R.id.tv_chat_help);
        ImageView iv_bring_order = helper.getView(R.id.iv_help_order);
        if (item.getImages() != null) {
            // Only the first entry of the comma-separated image list is loaded; a null list loads
            // nothing.
            List<String> images = Arrays.asList(item.getImages().split(","));
            if (images.size() > 0) {
                GlideUtils.displayImage(images.get(0), iv_bring_order);

            }
        }
        if (LanguageUtil.isChinese()){
            helper.setText(R.id.tv_help_from, mContext.getResources().getString(R.string.from) + ": " + item.getFromCountryNameCn());
            helper.setText(R.id.tv_help_to, mContext.getResources().getString(R.string.to) + ": " + item.getToCountryNameCn());
        }else {
            helper.setText(R.id.tv_help_from, mContext.getResources().getString(R.string.from) + ": " + item.getFromCountryName());
            helper.setText(R.id.tv_help_to, mContext.getResources().getString(R.string.to) + ": " + item.getToCountryName());
        }
        // With a rewards label of "Rewards", indexOf finds the dollar sign at 9, so only "Rewards:
        // " (0–8) gets the span color.
        String string = mContext.getResources().getString(R.string.rewards) + ": $" + DensityUtils.getStringDouble(item.getFee());
        SpannableString spannableString = new SpannableString(mContext.getResources().getString(R.string.rewards) + ": $" + DensityUtils.getStringDouble(item.getFee()));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff000000"));
        spannableString.setSpan(span, 0, string.indexOf("$"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_help_reward, spannableString);
        // The avatar, nickname and stars come from the order's own intent fields, not from the
        // intention-user list.
        GlideUtils.displayCircleImage(item.getIntentAvatar(), helper.getView(R.id.iv_help_order_avatar));
        helper.setText(R.id.tv_help_order_name, item.getIntentNick());
        // Time and route are filled independently. The last user with a non-null arrival time sets
        // the time, and the last user with both cities sets the route, so the two may come from
        // different users.
        for (int j = 0; j < item.getPassingIntentionUsers().size(); j++) {
            if (item.getPassingIntentionUsers().get(j).getLocalArrivalTime() != null) {
                helper.setText(R.id.tv_help_time, item.getPassingIntentionUsers().get(j).getLocalArrivalTime());
            }
            if (item.getPassingIntentionUsers().get(j).getFromCity() != null && item.getPassingIntentionUsers().get(j).getToCity() != null) {
                helper.setText(R.id.tv_help_from_to, item.getPassingIntentionUsers().get(j).getFromCity() + "—" + item.getPassingIntentionUsers().get(j).getToCity());
            }
        }
        YStarView starView = helper.itemView.findViewById(R.id.star_help);
        starView.setStarCount(5);
        starView.setRating(item.getIntentStar());
        starView.setStar(R.drawable.ic_sel_star, R.mipmap.ic_empty_star);
        // Branches set button visibility explicitly, because a reused row still shows the previous
        // order's state.
        switch (item.getStatus()) {
            case 1:
                // Status 1 shows only the chat button.
                helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.applied));

                check_lifts_all.setVisibility(View.GONE);
                tv_help_one.setVisibility(View.GONE);
                tv_help_two.setVisibility(View.GONE);
                tv_help_three.setVisibility(View.GONE);
                tv_chat_help.setVisibility(View.VISIBLE);
                break;
            case 2:
                check_lifts_all.setVisibility(View.GONE);
                tv_help_one.setVisibility(View.VISIBLE);
                tv_help_three.setVisibility(View.GONE);
                // This label is set before the deposit check; the button is shown only when the
                // deposit status is not 0 and cert images exist.
                tv_help_two.setText(mContext.getResources().getString(R.string.confirm_package));
                tv_chat_help.setVisibility(View.VISIBLE);
                // With deposit status 0, the first button offers pay_deposit under a
                // pending_deposit label. Any other value shows pending, and the first button reads
                // upload_certificate without cert images or view_receipt with them.
                if (item.getDepositStatus() == 0) {
                    tv_help_one.setText(mContext.getString(R.string.pay_deposit));
                    helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.pending_deposit));
                    tv_help_two.setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.pending));

                    if (item.getCertImages() == null) {
                        tv_help_one.setText(mContext.getResources().getString(R.string.upload_certificate));
                        tv_help_two.setVisibility(View.GONE);
                    } else {
                        tv_help_one.setText(mContext.getResources().getString(R.string.view_receipt));
                        tv_help_two.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.paid));

                check_lifts_all.setVisibility(View.VISIBLE);
                tv_help_one.setVisibility(View.VISIBLE);
                tv_help_two.setVisibility(View.VISIBLE);
                tv_help_three.setVisibility(View.GONE);
                tv_help_one.setText(mContext.getResources().getString(R.string.view_receipt));
                tv_help_two.setText(mContext.getResources().getString(R.string.upload_logistics));
                tv_chat_help.setVisibility(View.VISIBLE);
                // In statuses 3 to 6, the view_receipt button is hidden when there are no cert
                // images.
                if (item.getCertImages() == null) {
                    tv_help_one.setVisibility(View.GONE);
                }
                break;
            case 4:
                helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.shipped));
                check_lifts_all.setVisibility(View.VISIBLE);
                tv_help_one.setVisibility(View.VISIBLE);
                tv_help_three.setVisibility(View.VISIBLE);
                tv_help_two.setVisibility(View.VISIBLE);
                tv_help_one.setText(mContext.getResources().getString(R.string.view_receipt));
                tv_help_two.setText(mContext.getResources().getString(R.string.logitics));
                // Status 4 is the only case that shows the remind_receipt third button.
                tv_help_three.setText(mContext.getResources().getString(R.string.remind_receipt));
                tv_chat_help.setVisibility(View.VISIBLE);
                if (item.getCertImages() == null) {
                    tv_help_one.setVisibility(View.GONE);
                }
                break;
            case 5:
                helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.unrated));
                check_lifts_all.setVisibility(View.VISIBLE);
                tv_help_one.setVisibility(View.VISIBLE);
                tv_help_two.setVisibility(View.VISIBLE);
                tv_help_three.setVisibility(View.VISIBLE);
                tv_help_one.setText(mContext.getResources().getString(R.string.view_receipt));
                tv_help_two.setText(mContext.getResources().getString(R.string.view_logistics));
                tv_help_three.setText(mContext.getResources().getString(R.string.review));
                // Statuses 5 and 6 hide the chat button; the earlier statuses show it.
                tv_chat_help.setVisibility(View.GONE);
                if (item.getCertImages() == null) {
                    tv_help_one.setVisibility(View.GONE);

                }
                break;
            case 6:
                helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.completed));
                check_lifts_all.setVisibility(View.VISIBLE);
                tv_help_one.setVisibility(View.VISIBLE);
                tv_help_two.setVisibility(View.VISIBLE);
                tv_help_three.setVisibility(View.GONE);
                tv_help_one.setText(mContext.getResources().getString(R.string.view_receipt));
                tv_help_two.setText(mContext.getResources().getString(R.string.logistics));
                tv_chat_help.setVisibility(View.GONE);
                if (item.getCertImages() == null) {
                    tv_help_one.setVisibility(View.GONE);
                }
                break;
            case 9:
                helper.setText(R.id.tv_help_order_type, mContext.getResources().getString(R.string.canceled));
                // A canceled order hides the toggle and all three action buttons.
                check_lifts_all.setVisibility(View.GONE);
                tv_help_one.setVisibility(View.GONE);
                tv_help_two.setVisibility(View.GONE);
                tv_help_three.setVisibility(View.GONE);

                break;
        }
    }
}
