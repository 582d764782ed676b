/*
 * Binds search results into the same item_country_code rows as the country list, using the same
 * header and localized-name rules, and also registers the row container for child clicks. Whether
 * a header shows is decided by comparing each entry's first pinyin letter with the previous entry
 * in the list given to the constructor.
 */
package dalvetro.airbbag.lxm.login.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.AddressBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchCodeAdapter extends BaseQuickAdapter<AddressBean.Data, BaseViewHolder> {
    private  List<AddressBean.Data> data;
    public SearchCodeAdapter(List<AddressBean.Data> data) {
        super(R.layout.item_country_code, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.Data item) {
        // Registers rl_country_code so that a tap on it is delivered through the adapter's
        // item-child click listener, which the hosting screen sets to handle the choice.
        helper.addOnClickListener(R.id.rl_country_code);
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_country_title);
        // Every entry needs at least one pinyin character, because an empty string makes
        // substring(0, 1) throw.
        String current = item.getPinyin().substring(0, 1);
        // A header shows at position 0 and wherever the first letter differs from the row above.
        // Each branch sets visibility so that recycled rows don't keep a stale state.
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
        // A false isChinese() shows the English name, otherwise the Chinese name.
        if (!LanguageUtil.isChinese()){
            // Taiwan, Hong Kong and Macao are shown with a ",China" suffix.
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
            // In Chinese, the same three regions get a 中国 prefix.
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
