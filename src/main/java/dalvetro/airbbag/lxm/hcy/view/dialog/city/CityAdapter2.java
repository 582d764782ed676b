/*
 * Binds city entries into an alphabetically grouped list with a letter header on the first row of
 * each letter. Each name is shown in Chinese or English depending on the device language, with no
 * per-entry renaming or hiding.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityAdapter2 extends BaseQuickAdapter<AgentAllCityModel, BaseViewHolder> {
    public CityAdapter2() {
        super(R.layout.item_dialog_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentAllCityModel item) {
        String lastName = item.getmLastName();

        // The header appears only at the first index whose last name matches this row's, ignoring
        // case. A match implies a non-empty name, so toUpperCase never sees null here.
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
     * Linear scan; -1 for an empty or null section or when nothing matches.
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
