/*
 * Binds invite-reward rows: a title and an HTML-styled discount line, each in Chinese or English.
 * The language comes from the "language" preference, and the system locale is used when that value
 * is empty. The preference is read on every bind, so a language change shows the next time a row
 * is bound.
 */
package dalvetro.airbbag.lxm.store.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.store.bean.InviteBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {
    public DiscountAdapter(List<InviteBean> data) {
        super(R.layout.item_discount, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean item) {

        // Read on every bind, not cached in a field as CouponAdapter does.
        SharedPreferences sp = mContext.getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = sp.getString("language", "");

        if (TextUtils.isEmpty(language)){
            // No language chosen: follow the system locale
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                helper.setText(R.id.tv_invite_sum,item.getTitleCn());
                // The Chinese discount is scaled by a tenth and formatted, so 85 appears as 8.5.
                // The number sits inside two big tags and the #FF6F6F colour.
                helper.setText(R.id.tv_discount_price,Html.fromHtml("\u7acb\u5f97<font color='#FF6F6F'><big><big>" +
                        getStringDouble(item.getDiscountPriceCn()/10.0)
                        + "\u6298</big></big></font>\u4f18\u60e0\u5238/\u4eba"));
            }else {
                helper.setText(R.id.tv_invite_sum,item.getTitleEn());
                // The English discount is shown unscaled, with the percent sign inside the same
                // enlarged, coloured span.
                helper.setText(R.id.tv_discount_price,Html.fromHtml("Award from each invitation:\n<font color='#FF6F6F'><big><big>" +
                        getStringDouble(item.getDiscountPriceEn())
                        + "%</big></big></font>off coupon"));
            }
        }else {

            if (language.equals("zh")){
                helper.setText(R.id.tv_invite_sum,item.getTitleCn());
                helper.setText(R.id.tv_discount_price,Html.fromHtml("\u7acb\u5f97<font color='#FF6F6F'><big><big>" +
                        getStringDouble(item.getDiscountPriceCn()/10.0)
                        + "\u6298</big></big></font>\u4f18\u60e0\u5238/\u4eba"));

            }else {
                helper.setText(R.id.tv_invite_sum,item.getTitleEn());
                helper.setText(R.id.tv_discount_price,Html.fromHtml("Award from each invitation:\n<font color='#FF6F6F'><big><big>" +
                        getStringDouble(item.getDiscountPriceEn())
                        + "%</big></big></font>off coupon"));
            }
        }
    }
    /**
     * Same formatting as CouponAdapter's helper but without logging: 7.0 gives "7" and 7.5 gives
     * "7.5".
     */
    public static String getStringDouble(double num){
        if (num % 1==0){
            return ""+(int)num;
        }
        return ""+num;
    }
}
