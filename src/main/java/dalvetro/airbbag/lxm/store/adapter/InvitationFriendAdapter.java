/*
 * Binds invited-friend rows: a circular avatar, a nickname and one status line. The type given at
 * construction picks the status wording: type 1 reports a coupon result, and any other value
 * reports the friend's invitation count from getExtensionNum. Chinese or English is chosen from
 * the "language" preference on each bind, and the system locale is used when that value is empty.
 */
package dalvetro.airbbag.lxm.store.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvitationFriendAdapter extends BaseQuickAdapter<InviteFriendBean,BaseViewHolder> {
    /**
     * Fixed at construction and applied to every row; 1 selects the coupon wording and any other
     * value the invitation count.
     */
    private  int type;
    String selectedLanguage;
    public InvitationFriendAdapter(List<InviteFriendBean> data,int type) {
        super(R.layout.item_invitation_friend, data);
        this.type=type;

        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("language", Context.MODE_PRIVATE);
        selectedLanguage = sp.getString("language", "");
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendBean item) {
        GlideUtils.displayCircleImage(item.getAvatar(),(ImageView) helper.getView(R.id.iv_friend_avatar));
        helper.setText(R.id.iv_friend_nike,item.getNickName());
        // Read again on each bind; this local value, not the field set in the constructor, decides
        // the language.
        SharedPreferences sp = mContext.getSharedPreferences("language", Context.MODE_PRIVATE);
        String language = sp.getString("language", "");
        if (TextUtils.isEmpty(language)){
            // No language chosen: follow the system locale
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                if (type==1){
                    // An exact zero discount selects a separate message instead of a formatted
                    // "0".
                    if (item.getDiscountPriceCn()==0.0){
                        helper.setText(R.id.tv_friend_coupon,"\u5df2\u8fbe\u5230\u6d3b\u52a8\u4e0a\u9650");
                    }else {
                        // The discount is scaled by a tenth before formatting, so 75 appears as
                        // 7.5.
                        helper.setText(R.id.tv_friend_coupon,"\u5df2\u83b7"+getStringDouble(item.getDiscountPriceCn()/10.0)+"\u6298\u5238");
                    }
                }else {
                    helper.setText(R.id.tv_friend_coupon,"\u5df2\u9080\u8bf7"+item.getExtensionNum()+"\u4eba");
                }

            }else {
                if (type==1){
                    // The English coupon text is fixed and shows no discount value, zero or not.
                    helper.setText(R.id.tv_friend_coupon,"Coupons received");
                }else {
                    helper.setText(R.id.tv_friend_coupon,"Invited: "+ item.getExtensionNum());
                }
            }
        }else {
            if (language.equals("zh")){
                if (type==1){
                    if (item.getDiscountPriceCn()==0.0){
                        helper.setText(R.id.tv_friend_coupon,"\u5df2\u8fbe\u5230\u6d3b\u52a8\u4e0a\u9650");
                    }else {
                        helper.setText(R.id.tv_friend_coupon,"\u5df2\u83b7"+getStringDouble(item.getDiscountPriceCn()/10.0)+"\u6298\u5238");
                    }
                }else {
                    helper.setText(R.id.tv_friend_coupon,"\u5df2\u9080\u8bf7"+item.getExtensionNum()+"\u4eba");
                }

            }else {
                if (type==1){
                    helper.setText(R.id.tv_friend_coupon,"Coupons received");
                }else {
                    helper.setText(R.id.tv_friend_coupon,"Invited: "+ item.getExtensionNum());
                }
            }

        }

    }
    /**
     * Drops a trailing ".0" from whole values and logs each value at error level: 7.0 gives "7".
     */
    public static String getStringDouble(double num) {
        Log.e("getStringDouble", "==="+num);

        if (num % 1==0){
            return ""+(int)num;
        }
        return ""+num;
    }
}
