/*
 * Draws logistics entries as a vertical timeline. The first row's text is green and the rest are
 * gray. Marker icons and connector lines are shown or hidden by comparing the row position with
 * the size of the list given to the constructor, so that list must be the one the adapter
 * displays.
 */
package dalvetro.airbbag.lxm.trip.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.buybehalf.bean.LogContentBean;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<LogContentBean.Data, BaseViewHolder> {

    private Context context;
    private List<LogContentBean.Data> data;


    public LogisticsInfoAdapter(Context context, int layoutResId, List<LogContentBean.Data> data) {
        super(layoutResId,data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogContentBean.Data item) {
        int color;
        if (helper.getLayoutPosition() == 0){
            color = context.getResources().getColor(R.color.green);
        } else {
            color = context.getResources().getColor(R.color.gray_line);
        }
        if (helper == null ) {
            Log.e("helper","空了");
            return;
        }
        // With three entries, row 0 shows iv_new and hides iv_old, while rows 1 and 2 show iv_old.
        // With a single entry, both markers are hidden.
        helper.setGone(R.id.iv_new,helper.getLayoutPosition() == 0 && data.size() > 1 ? true:false);
        helper.setGone(R.id.iv_old,helper.getLayoutPosition() == 0 || data.size() <= 1 ? false:true);
        // Row 0 makes the short line invisible rather than gone, so it still takes up its layout
        // space.
        helper.setVisible(R.id.v_short_line,helper.getLayoutPosition() == 0 ? false:true);
        // The last row drops the long line and the bottom line, so the timeline stops at that
        // entry.
        helper.setGone(R.id.v_long_line,helper.getLayoutPosition() == data.size() -1 ? false : true);
        helper.setGone(R.id.v_bottom_line,helper.getLayoutPosition() == data.size() -1 ? false : true);
        helper.setTextColor(R.id.tv_info,color);
        helper.setTextColor(R.id.tv_date,color);
        helper.setText(R.id.tv_info,item.getContext());
        helper.setText(R.id.tv_date,item.getTime());
    }


}
