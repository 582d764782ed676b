/*
 * Binds each interest entry to an item_interest row: its title, its image loaded with Glide, and a
 * selection mark driven by the item's isSel flag.
 */
package dalvetro.airbbag.lxm.user.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.user.bean.InterestBean;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Interest adapter
 */
public class InterestAdapter extends BaseQuickAdapter<InterestBean.Data, BaseViewHolder> {
    public InterestAdapter(List<InterestBean.Data> interestList) {
        super(R.layout.item_interest, interestList);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestBean.Data item) {
        ImageView ivInterest = helper.itemView.findViewById(R.id.iv_interest);
        ImageView ivSelInterest = helper.itemView.findViewById(R.id.iv_sel_interest);
        helper.setText(R.id.tv_interest,item.getTitle());
        // Both branches set visibility because rows are recycled; a row reused from a selected
        // item would otherwise keep its mark.
        if (item.isSel){
            ivSelInterest.setVisibility(View.VISIBLE);
        }else {
            ivSelInterest.setVisibility(View.GONE);
        }
        Glide.with(MyApplication.getContext()).load(item.getImage()).into(ivInterest);
    }
}
