/*
 * Binds friend entries into list rows: a letter header on the first row of each group sharing the
 * same last-name value, the nickname with any remark in parentheses, and a circular avatar.
 * convert finds each group's first index with a linear scan of the adapter data, so the data must
 * be sorted by that field for each header to appear once. Avatar taps go to the adapter's child
 * click listener.
 */
package dalvetro.airbbag.lxm.hcy.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.Bean.LookFindFriendBean2;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FriendListAdapter extends BaseQuickAdapter<LookFindFriendBean2, BaseViewHolder> {

    public FriendListAdapter() {
        super(R.layout.item_friend_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookFindFriendBean2 item) {
        String mIndex = item.getmLastName();
        int position = helper.getPosition();
        // The header shows only when this row is the first index whose mLastName matches ignoring
        // case; for data [A, A, B], rows 0 and 2 get headers and row 1 does not.
        int section = getPositionForSection(mIndex);
        if (position == section) {
            // In this library setGone(id, true) makes the view visible and false hides it, so both
            // branches are needed to reset recycled rows.
            helper.setGone(R.id.index_bar, true).setText(R.id.index_bar, item.getmLastName().toUpperCase());
        } else {
            helper.setGone(R.id.index_bar, false);
        }

        if (!TextUtils.isEmpty(item.getRemarks())) {
            helper.setText(R.id.user_name, item.getNickName() + "(" + item.getRemarks() + ")");
        } else {
            helper.setText(R.id.user_name, item.getNickName());
        }
        GlideUtils.displayCircleImage(item.getAvatar(), helper.getView(R.id.user_logo));
        helper.addOnClickListener(R.id.user_logo);
    }

    /**
     * Returns the first matching index, or -1 for a null or empty section, which never equals a
     * row position, so such rows get no header.
     */
    public int getPositionForSection(String section) {
        String mstr;
        if (!TextUtils.isEmpty(section)) {
            for (int i = 0; i < mData.size(); i++) {
                mstr = mData.get(i).getmLastName();
                if (section.equalsIgnoreCase(mstr)) {
                    return i;
                }
            }
        }
        return -1;
    }

}
