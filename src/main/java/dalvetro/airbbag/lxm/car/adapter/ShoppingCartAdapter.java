/*
 * Binds each cart entry to an item_cart row: name, quantity, image, a line total, a check mark and
 * a numbered label. The owning fragment supplies the list and handles the taps registered here;
 * this class keeps no state of its own beyond that list. Extending the draggable base adapter lets
 * the host turn on swipe gestures for rows.
 */
package dalvetro.airbbag.lxm.car.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.car.bean.CartBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingCartAdapter extends BaseItemDraggableAdapter<CartBean.Data, BaseViewHolder> {
    public ShoppingCartAdapter( List<CartBean.Data> data) {
        super(R.layout.item_cart, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CartBean.Data item) {
        helper.setText(R.id.tv_demand_comment, item.getName());
        // Registered child views send taps to the fragment's OnItemChildClickListener rather than
        // to a row click; here that is the image, plus, minus and check views.
        helper.addOnClickListener(R.id.iv_order_img);
        helper.setText(R.id.tv_demand_num, item.getProductNum()+"");
        GlideUtils.displayImage(item.getImage(), (ImageView) helper.itemView.findViewById(R.id.iv_order_img));
        // The line total is recomputed and stored on the bean at each bind, so it always follows
        // price and quantity; for example, price 2.5 and quantity 3 store and show 7.5.
        item.setTotalPrice(item.getPrice()*item.getProductNum());
        helper.setText(R.id.tv_demand_price, "$ " + DensityUtils.getDoubleString(item.getTotalPrice()));
        helper.addOnClickListener(R.id.tv_add_demand);
        helper.addOnClickListener(R.id.tv_reduce_demand);
        helper.addOnClickListener(R.id.check_cart);
        ImageView imageView = helper.itemView.findViewById(R.id.check_cart);
        // The check state is drawn as a background drawable, so the image view needs no source of
        // its own.
        if (item.isCheck()) {
            imageView.setBackgroundResource(R.drawable.ic_check_selecter);
        } else {
            imageView.setBackgroundResource(R.drawable.ic_check_unselecter);
        }
        if (LanguageUtil.isChinese()) {
            // The label is the layout position plus one, so the first row reads 1; the text is
            // Chinese or English depending on LanguageUtil.
            helper.setText(R.id.tv_item_car, "选择商品: " + (helper.getLayoutPosition() + 1));
        }else{
            helper.setText(R.id.tv_item_car, "Item "+(helper.getLayoutPosition()+1)+" you selected");
        }
    }
}
