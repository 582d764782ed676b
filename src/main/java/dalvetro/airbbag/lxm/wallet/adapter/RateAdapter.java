/*
 * Binds progress steps into rows of the item_rate layout, styling each step from its status code.
 * The type passed to the constructor picks which set of status codes is read. Every row then gets
 * its text, its date, and a visibility for the connecting line based on its position.
 */
package dalvetro.airbbag.lxm.wallet.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.wallet.bean.RateBean;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RateAdapter extends BaseQuickAdapter<RateBean, BaseViewHolder> {
    //    textStatus，0审核中，1审核成功，2审核失败
    //type 1：保证金  2：提现
    private List<RateBean> data;
    private int type;

    public RateAdapter(List<RateBean> data,int type) {
        super(R.layout.item_rate, data);
        this.data = data;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RateBean item) {
        // Type 1 reads statuses 1 to 3, and any other type reads 0 to 2, so the same status value
        // styles a row differently; an unmatched status sets nothing.
        if (type==1){
            switch (item.getStatus()){
                case 1:
                    helper.setGone(R.id.iv_new,false);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_new,R.mipmap.ic_rate_ok);
                    helper.setBackgroundColor(R.id.v_long_line, Color.parseColor("#056CCC"));
                    break;
                case 3:
                    helper.setTextColor(R.id.tv_info, Color.parseColor("#FF2222"));
                    break;
            }
        }else{
            switch (item.getStatus()){
                //审核中
                case 0:
                    break;
                //审核通过
                case 1:
                    helper.setImageResource(R.id.iv_new,R.mipmap.ic_rate_ok);
                    helper.setBackgroundColor(R.id.v_long_line, Color.parseColor("#056CCC"));
                    break;
                //未通过
                case 2:
                    helper.setTextColor(R.id.tv_info, Color.parseColor("#FF2222"));
                    break;
            }
        }

        helper.setText(R.id.tv_info,item.getText())
                .setText(R.id.tv_date,item.getData());

        // The flag passed for the connecting line is true for layout positions 0 and 1 and false
        // from position 2 onward. These are RecyclerView positions, not indexes into the stored
        // list.
        helper.setGone(R.id.v_long_line,helper.getLayoutPosition() > 1 ? false : true);
    }
}
