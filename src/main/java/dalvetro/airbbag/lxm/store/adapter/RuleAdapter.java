/*
 * Binds rule-list rows of four item types onto two layouts: types 0 and 2 use the reward layout,
 * and types 1 and 3 the description layout. Types 0, 1 and 3 show the item's own rule text. Type 2
 * shows the fixed community-rule string whatever the item holds.
 */
package dalvetro.airbbag.lxm.store.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.store.bean.RuleBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RuleAdapter extends BaseMultiItemQuickAdapter<RuleBean, BaseViewHolder> {
    public RuleAdapter(List<RuleBean> data) {
        super(data);
        addItemType(0, R.layout.item_reward_desc);
        addItemType(1,R.layout.item_rule_desc);
        addItemType(2, R.layout.item_reward_desc);
        addItemType(3,R.layout.item_rule_desc);

    }

    @Override
    protected void convert(BaseViewHolder helper, RuleBean item) {

        item.getItemType();

        // Each case writes only to the view id that exists in its type's layout: tv_reward for
        // types 0 and 2, and tv_desc for types 1 and 3.
        switch (item.getItemType()){
            case 0:
                helper.setText(R.id.tv_reward,item.getRule());
                break;
            case 1:
                helper.setText(R.id.tv_desc,item.getRule());
                break;
            case 2:
                // Type 2 ignores getRule and shows a string resource instead.
                helper.setText(R.id.tv_reward,mContext.getString(R.string.community_rule));
                break;
            case 3:
                helper.setText(R.id.tv_desc,item.getRule());
                break;
            // Any other type binds nothing, so its views keep their layout defaults.
            default:
                break;
        }
    }
}
