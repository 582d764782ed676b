/*
 * Binds coupon rows of three item types. Type 0 uses the available-coupon layout and a use-now
 * button, and types 1 and 2 share the invalid-coupon layout, with type 2 relabelled as used. The
 * discount appears as a tenths-scaled number when the language is Chinese and as a percentage
 * otherwise. The language comes from the stored "language" preference, read once in the
 * constructor, and the system locale is used when that value is empty.
 */
package dalvetro.airbbag.lxm.store.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.store.bean.CouponBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseMultiItemQuickAdapter<CouponBean, BaseViewHolder> {
    public CouponAdapter(List<CouponBean> data,Context mContext) {
        super(data);

        addItemType(0,R.layout.item_avaliable_coupon);
        addItemType(1,R.layout.item_invalid_coupon);
        addItemType(2,R.layout.item_invalid_coupon);
        SharedPreferences sp = mContext.getSharedPreferences("language", Context.MODE_PRIVATE);
        selectedLanguage = sp.getString("language", "");
    }

    /**
     * Read only in the constructor, so a language change made later shows only in a newly built
     * adapter.
     */
    String selectedLanguage;


    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        TextView tv_discount = helper.getView(R.id.tv_discount);
        // Types 1 and 2 share one layout; only type 2 overwrites the status text.
        if (item.getItemType()==2){
            helper.setText(R.id.tv_coupon_status,mContext.getString(R.string.used));
        }
        if (TextUtils.isEmpty(selectedLanguage)){
            // No language chosen: follow the system locale
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                // discountPriceCn is scaled by a tenth: 80 gives 8.0, a whole number, shown at
                // 57sp, while 85 gives 8.5, shown at the smaller 40sp.
                double v = item.getDiscountPriceCn() / 10.0;
                if (v%1==0){
                    tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP,57);
                }else {
                    tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
                }


                tv_discount.setText(getStringDouble(item.getDiscountPriceCn()/10.0));
            }else {
                tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP,34);
                // The English value is shown unscaled with a percent sign, at a fixed 34sp.
                tv_discount.setText(item.getDiscountPriceEn()+"%");
            }
        }else {
            if (selectedLanguage.equals("zh")){
                double v = item.getDiscountPriceCn()/ 10.0;
                if (v%1==0){
                    tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP,57);
                }else {
                    tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
                }
                tv_discount.setText(getStringDouble(item.getDiscountPriceCn()/ 10.0));
            }else {
                tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP,34);
                tv_discount.setText(item.getDiscountPriceEn()+"%");
            }
        }

        helper.setText(R.id.tv_expires_at, mContext.getString(R.string.expires_at)+ CommonUtils.getTimeZone(item.getExpirationTime()));
        if (item.getItemType()==0){
            // Only available coupons register a child click on tv_user_now; whoever owns the
            // adapter handles it through its item-child-click listener.
            helper.addOnClickListener(R.id.tv_user_now);
        }

    }

    /**
     * Drops a trailing ".0" from whole values: 8.0 gives "8" and 8.5 gives "8.5". Each value is
     * also logged at error level.
     */
    public static String getStringDouble(double num) {
        Log.e("getStringDouble", "===="+num);

        if (num % 1==0){
            return ""+(int)num;
        }
        return ""+num;
    }
}
