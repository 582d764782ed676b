/*
 * Shows each group-chat member id as one row, with the id in the name text and a remove button
 * beside it.
 */
package dalvetro.airbbag.lxm.hcy.chat;

import dalvetro.airbbag.lxm.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Member ids of a group chat, each with a remove button (child id removeUser).
 */
public class ListMemberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListMemberAdapter() {
        super(R.layout.item_list_member, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
        // Routes taps on the button to the adapter's item-child click listener, with this row's
        // position.
        helper.addOnClickListener(R.id.removeUser);
    }
}
