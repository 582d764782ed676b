/*
 * Binds each UpgradeBean to an item_upgrade row, showing its name, points text and action label,
 * and registers the action view for child clicks that UpgradeActivity handles by position.
 */
package dalvetro.airbbag.lxm.rating;

import dalvetro.airbbag.lxm.R;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UpgradeAdapter extends BaseQuickAdapter<UpgradeBean, BaseViewHolder> {

    public UpgradeAdapter(List<UpgradeBean> data) {
        super(R.layout.item_upgrade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeBean item) {
        TextView tv_task_implement = helper.itemView.findViewById(R.id.tv_task_implement);
        // Visibility is set in both branches because rows are recycled; a view hidden for an empty
        // label would otherwise stay hidden in a reused row. A null label would throw here.
        if (item.getTaskImplement().isEmpty()){
            tv_task_implement.setVisibility(View.GONE);
        }else {
            tv_task_implement.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_task_name,item.getTaskName());
        helper.setText(R.id.tv_task_fraction,item.getTaskFraction());
        helper.setText(R.id.tv_task_implement,item.getTaskImplement()).addOnClickListener(R.id.tv_task_implement);
    }
}
