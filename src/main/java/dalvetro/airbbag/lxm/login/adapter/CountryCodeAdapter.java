/*
 * Binds country dial-code entries to item_country_code rows, showing the phone code, a localized
 * country name and a letter header. The header marks where each group of entries with the same
 * first pinyin letter begins. The header test compares a row with the entry just before it in the
 * list passed to the constructor, so that list should already be ordered by pinyin.
 */
package dalvetro.airbbag.lxm.login.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.AddressBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 国家区号选择
 */
public class CountryCodeAdapter extends BaseQuickAdapter<AddressBean.Data, BaseViewHolder> {
    /**
     * Kept so that convert can look up the previous entry by layout position.
     */
    private  List<AddressBean.Data> data;
    public CountryCodeAdapter(List<AddressBean.Data> data) {
        super(R.layout.item_country_code, data);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressBean.Data item) {


        TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_country_title);
        RelativeLayout rl_country_code = (RelativeLayout) helper.itemView.findViewById(R.id.rl_country_code);

        // Assumes a non-empty pinyin, because an empty string makes substring(0, 1) throw.
        String current = item.getPinyin().substring(0, 1);

        // Visibility is set on every branch because recycled views keep their last state. For
        // pinyin Aiji, Aodaliya, Baxi the headers are A at position 0, hidden at 1 and B at 2.
        if (helper.getLayoutPosition() == 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(current);
        } else if (helper.getLayoutPosition() > 0 && current.equals(data.get(helper.getLayoutPosition() - 1).getPinyin().substring(0, 1))) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(current);
        }

        helper.setText(R.id.tv_country_code, item.getPhonecode());
        // When isChinese() is false the English name field is used, otherwise the Chinese one.
        if (!LanguageUtil.isChinese()){
            // Taiwan, Hong Kong and Macao get a ",China" suffix, and every other English name is
            // shown unchanged.
            if (item.getName().equals("Taiwan")){
                helper.setText(R.id.tv_country_name,"Taiwan,China");//台湾
            }else if (item.getName().equals("Hong Kong")){
                helper.setText(R.id.tv_country_name,"Hong Kong,China");//香港
            }else if (item.getName().equals("Macao")){
                helper.setText(R.id.tv_country_name,"Macao,China");//澳门
            }else {
                helper.setText(R.id.tv_country_name, item.getName());
            }
        }else {
            // The same three regions get a 中国 prefix in Chinese, and other names are shown as
            // stored.
            if (item.getNameCn().equals("台湾")){
                helper.setText(R.id.tv_country_name,"中国台湾");//台湾
            }else if (item.getNameCn().equals("香港")){
                helper.setText(R.id.tv_country_name,"中国香港");//香港
            }else if (item.getNameCn().equals("澳门")){
                helper.setText(R.id.tv_country_name,"中国澳门");//澳门
            }else {
            helper.setText(R.id.tv_country_name, item.getNameCn());
            }
        }
    }

}
