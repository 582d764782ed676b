/*
 * Binds city entries into an alphabetically grouped list. Each row shows a letter header only when
 * it is the first entry with its letter, and shows the name in Chinese or English depending on the
 * device language. A channel flag in BaseUrl chooses between two naming rules for the Taiwan and
 * Hong Kong entries. With the flag set, the Taiwan row's name view is hidden and only Hong Kong
 * gets a China prefix ("中国-" or "China-"); without it, both get the prefix. getPositionForSection
 * walks the adapter's current data, so headers follow whatever list was last set.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityAdapter extends BaseQuickAdapter<AgentAllCityModel, BaseViewHolder> {
    public CityAdapter() {
        super(R.layout.item_dialog_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentAllCityModel item) {
        String lastName = item.getmLastName();

        // Example: with last names A, A, B the lookup returns 0, 0, 2, so rows 0 and 2 show
        // headers "A" and "B" and row 1 hides its header. setGone's second argument true shows the
        // view and false removes it from layout.
        if (helper.getPosition() == getPositionForSection(lastName)) {
            helper.setGone(R.id.index_bar, true);
            helper.setText(R.id.index_bar, item.getmLastName().toUpperCase());
        } else {
            helper.setGone(R.id.index_bar, false);
        }

        // Only this branch changes the name view's visibility: every non-Taiwan row calls setGone
        // with true, which restores a view hidden when the recycled row was last bound to Taiwan.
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
        }else {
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

    /**
     * Returns the index of the first entry whose last name equals section ignoring case, or -1 for
     * a null or empty section or when nothing matches; the scan is linear over the whole list.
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
