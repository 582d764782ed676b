/*
 * Shows a list of skill strings, each row numbered from one.
 */
package dalvetro.airbbag.lxm.store.adapter;

import dalvetro.airbbag.lxm.R;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkillAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SkillAdapter(@Nullable List<String> data) {
        super(R.layout.item_skill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The label is the layout position plus one, so the first row reads "1" and the third
        // reads "3".
        helper.setText(R.id.tv_skill_pos,(helper.getLayoutPosition()+1)+"");
        helper.setText(R.id.tv_skill, item);
    }
}
