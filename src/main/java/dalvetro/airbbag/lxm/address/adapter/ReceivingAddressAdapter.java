package dalvetro.airbbag.lxm.address.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Draws one shipping address per row and registers the edit icon as a child click target, which
 * ReceivingAddressActivity handles as an edit request.
 */
public class ReceivingAddressAdapter extends BaseQuickAdapter<ShipAddrBean.Data, BaseViewHolder> {
    public ReceivingAddressAdapter(List<ShipAddrBean.Data> data) {
        super(R.layout.item_receiving_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipAddrBean.Data item) {
        LinearLayout linear_receiving_address = helper.itemView.findViewById(R.id.linear_receiving_address);
        TextView tv_address_default = helper.itemView.findViewById(R.id.tv_address_default);
        // A value of 1 marks the default address and gets the highlighted background. Both
        // branches set the background and the badge, so a recycled holder never keeps the previous
        // row's style.
        if (item.getDefaultAddr()==1){
            linear_receiving_address.setBackgroundResource(R.drawable.shape_address_default);
            tv_address_default.setVisibility(View.VISIBLE);
        }else {
            linear_receiving_address.setBackgroundResource(R.drawable.shape_fillet_white);
            // INVISIBLE, unlike GONE, keeps the badge's space so rows line up.
            tv_address_default.setVisibility(View.INVISIBLE);
        }
        helper.addOnClickListener(R.id.iv_edit_address);
        helper.setText(R.id.tv_ship_name, mContext.getString(R.string.consignee)+"："+item.getReceiver());
        helper.setText(R.id.tv_ship_phone, item.getReceiverPhone());
        if(LanguageUtil.isChinese()){
            // The parts are joined with dots, giving country.state.city.street, with localized
            // names when LanguageUtil.isChinese() is true.
            helper.setText(R.id.tv_ship_address, item.getCountryNameCn() + "." + item.getStateNameCn() + "." + item.getCityNameCn() + "." + item.getAddress());
        }else {
            helper.setText(R.id.tv_ship_address, item.getCountryName() + "." + item.getStateName() + "." + item.getCityName() + "." + item.getAddress());
        }
    }
}
