/*
 * One rule line for a multi-type list. getItemType, required by MultiItemEntity, tells a
 * BaseRecyclerViewAdapterHelper adapter which layout to use, and rule holds the line's text.
 */
package dalvetro.airbbag.lxm.store.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RuleBean implements MultiItemEntity {
    private int itemType;
    private String rule;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
