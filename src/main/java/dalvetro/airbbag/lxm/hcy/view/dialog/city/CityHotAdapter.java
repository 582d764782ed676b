/*
 * Binds the hot-city entries as a flat list without letter headers, choosing the Chinese or
 * English name from the device language. A channel flag in BaseUrl selects the same two naming
 * rules for Taiwan and Hong Kong as the main city list. With the flag set, the Taiwan row's name
 * view is hidden and only Hong Kong is prefixed; otherwise both get the Chinese or English China
 * prefix.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityHotAdapter extends BaseQuickAdapter<CityHotBean, BaseViewHolder> {

    public CityHotAdapter() {
        super(R.layout.item_dialog_hot_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityHotBean item) {
        // Under the flag, every non-Taiwan row calls setGone with true, which puts back a name
        // view hidden when the row was last bound to Taiwan.
        if (BaseUrl.CHANNEL_IS_TENCENT) {
            //腾讯
            if (LanguageUtil.isChinese()) {
                //中文
                if (TextUtils.equals(item.getNameCn(), "台湾")) {
                    helper.setGone(R.id.user_name,false);
                } else {
                    helper.setGone(R.id.user_name, true);
                    if (TextUtils.equals(item.getNameCn(), "香港")) {
                        helper.setText(R.id.user_name, "中国-" + item.getNameCn());
                    } else {
                        helper.setText(R.id.user_name, item.getNameCn());
                    }
                }
            } else {
                //英文

                if (!TextUtils.equals(item.getName(), "Taiwan")) {
                    helper.setGone(R.id.user_name, true);
                    if (TextUtils.equals(item.getName(), "Hong Kong")) {
                        helper.setText(R.id.user_name, "China-" + item.getName());
                    } else {
                        helper.setText(R.id.user_name, item.getName());
                    }
                } else {
                    helper.setGone(R.id.user_name, false);
                }
            }
        } else {
            // This branch never touches visibility, so the name view keeps whatever state the
            // layout or an earlier bind left. Names are compared exactly with TextUtils.equals, so
            // a differently spelled or null name falls through to the plain name.
            if (LanguageUtil.isChinese()) {
                //中文
                if (TextUtils.equals(item.getNameCn(), "台湾")) {
                    helper.setText(R.id.user_name, "中国-" + item.getNameCn());
                } else {
                    if (TextUtils.equals(item.getNameCn(), "香港")) {
                        helper.setText(R.id.user_name, "中国-" + item.getNameCn());
                    } else {
                        helper.setText(R.id.user_name, item.getNameCn());
                    }
                }
            } else {
                //英文
                if (TextUtils.equals(item.getName(), "Taiwan")) {
                    helper.setText(R.id.user_name, "China-" + item.getName());
                } else {
                    if (TextUtils.equals(item.getName(), "Hong Kong")) {
                        helper.setText(R.id.user_name, "China-" + item.getName());
                    } else {
                        helper.setText(R.id.user_name, item.getName());
                    }
                }
            }
        }
    }
}
