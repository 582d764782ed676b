/*
 * Same grouped binding as the other city adapters, without special names: a capitalised letter
 * header on the first row of each last-name group, then the Chinese or English name chosen from
 * the device language.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityAdapter3 extends BaseQuickAdapter<AgentAllCityModel, BaseViewHolder> {
    public CityAdapter3() {
        super(R.layout.item_dialog_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentAllCityModel item) {
        String lastName = item.getmLastName();

        // Example: last names b, B, c give header positions 0, 0, 2, so row 0 shows "B", row 1
        // hides its header and row 2 shows "C".
        if (helper.getPosition() == getPositionForSection(lastName)) {
            helper.setGone(R.id.index_bar, true);
            helper.setText(R.id.index_bar, item.getmLastName().toUpperCase());
        } else {
            helper.setGone(R.id.index_bar, false);
        }

        if(LanguageUtil.isChinese()){
            helper.setText(R.id.user_name, item.getNameCn());
        }else {
            helper.setText(R.id.user_name, item.getName());
        }
    }

    /**
     * Matching ignores case, so b and B fall in the same group; returns -1 when section is empty
     * or absent from the data.
     */
    public int getPositionForSection(String section) {
        if (!TextUtils.isEmpty(section)) {
            for (int i = 0; i < mData.size(); i++) {
                String sortStr = mData.get(i).getmLastName();
                if (section.equalsIgnoreCase(sortStr)) {
                    return i;
                }
            }

        }

        return -1;
    }

}
