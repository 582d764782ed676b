/*
 * Renders each country or region as one clickable row. The whole row is registered as a child
 * click target, and its label is chosen by LanguageUtil.isChinese() and by the boolean
 * BaseUrl.CHANNEL_IS_TENCENT. When the flag is true, the entry named Taiwan is hidden and Hong
 * Kong is labelled with a China prefix. When the flag is false, both entries get that prefix.
 */
package dalvetro.airbbag.lxm.address.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.AddressBean;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of countries or regions. LanguageUtil.isChinese() picks the Chinese name (getNameCn) or
 * the English name (getName) as the label.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean.Data, BaseViewHolder> {
    private String selectedLanguage;
    public AddressAdapter(List<AddressBean.Data> data, Context context) {
        super(R.layout.item_address, data);
        SharedPreferences languageSP = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        selectedLanguage = languageSP.getString("language", "");
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.Data item) {
            // Clicks on the row container are reported to the adapter's item-child listener, not
            // to its item listener.
            helper.addOnClickListener(R.id.rl_select_address);
            // setGone(id, false) hides the row and setGone(id, true) shows it. Holders are
            // recycled, so every row that isn't hidden must be made visible again here, or a
            // holder reused after the hidden entry would stay invisible.
            if (BaseUrl.CHANNEL_IS_TENCENT){
                if (LanguageUtil.isChinese()){
                    if (TextUtils.equals(item.getNameCn(),"台湾")){
                        helper.setGone(R.id.rl_select_address,false);
                    }else {
                        helper.setGone(R.id.rl_select_address,true);
                        // Hong Kong is shown as "中国-香港", and every other entry shows its Chinese
                        // name unchanged.
                        if ("香港".equals(item.getNameCn())){
                            helper.setText(R.id.tv_address,"中国"+"-"+item.getNameCn());
                        }else {
                            helper.setText(R.id.tv_address,item.getNameCn());
                        }
                    }
                }else {
                    if (TextUtils.equals(item.getName(),"Taiwan")){
                        helper.setGone(R.id.rl_select_address,false);
                    }else {
                        helper.setGone(R.id.rl_select_address,true);
                        // For example, an item named "Hong Kong" gets the label "China-Hong Kong".
                        if ("Hong Kong".equals(item.getName())){
                            helper.setText(R.id.tv_address,"China"+"-"+item.getName());
                        }else {
                            helper.setText(R.id.tv_address,item.getName());
                        }

                    }
                }
            }else {
                // This branch never calls setGone, so rows are only relabelled here, never hidden.
                if (LanguageUtil.isChinese()) {
                    // getNameCn() must be non-null here, since a switch on a null String throws
                    // NullPointerException, and likewise getName() below.
                    switch (item.getNameCn()) {
                        case "台湾":
                        case "香港":
                            helper.setText(R.id.tv_address,"中国"+"-"+item.getNameCn());
                            break;
                        default:
                            helper.setText(R.id.tv_address,item.getNameCn());
                            break;
                    }
                } else {
                    switch (item.getName()) {
                        case "Taiwan":
                        case "Hong Kong":
                            helper.setText(R.id.tv_address,"China"+"-"+item.getName());
                            break;
                        default:
                            helper.setText(R.id.tv_address,item.getName());
                            break;
                    }
                }
            }

    }
}
