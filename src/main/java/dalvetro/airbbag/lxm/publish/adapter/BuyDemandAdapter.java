/*
 * Lists the products of a buyer demand, one row per product, in the item_order_mode layout. Each
 * bind fills the name, comment, price, quantity and position label, and loads the first image with
 * rounded corners. The reduce and add buttons are registered as child clicks, so the quantity
 * change itself must be handled by whoever listens for child clicks and then rebinds the row.
 */
package dalvetro.airbbag.lxm.publish.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class BuyDemandAdapter extends BaseQuickAdapter<BuyDemandBean2.DataBean.BuyerDemandBean.ProductsBean,BaseViewHolder> {


    public BuyDemandAdapter(List<BuyDemandBean2.DataBean.BuyerDemandBean.ProductsBean> data) {
        super(R.layout.item_order_mode,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyDemandBean2.DataBean.BuyerDemandBean.ProductsBean item) {

        // The two buttons only report child clicks; this adapter never changes getProductNum()
        // itself.
        helper.addOnClickListener(R.id.tv_reduce_demand)
                .addOnClickListener(R.id.tv_add_demand);

        TextView tv_name = helper.itemView.findViewById(R.id.tv_demand_title);

        // A null or empty name hides the whole name line instead of showing a bare "Name: " label.
        if (item.getProductName() == null || item.getProductName().isEmpty()){
            tv_name.setVisibility(View.GONE);
        } else {
            tv_name.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_demand_title,mContext.getString(R.string.name)+": "+item.getProductName());
        }

        helper.setText(R.id.tv_demand_comment,mContext.getString(R.string.comments)+": "+item.getProductDescribe());
        helper.setText(R.id.tv_demand_price,"$ "+item.getPrice());

        // getImage() holds comma-separated URLs, for example "a.jpg,b.jpg", and only the first
        // entry is shown.
        List<String> list = Arrays.asList(item.getImage().split(","));

        if (list.size() != 0){
            //roundCorner
            RequestOptions options = new RequestOptions();

            // The 20 is in pixels, so the corner radius looks different across screen densities.
            options = RequestOptions.bitmapTransform(new RoundedCorners(20));

            Glide.with(mContext)
                    .asBitmap()
                    .load(list.get(0))
                    .apply(options)
                    .into((ImageView) helper.itemView.findViewById(R.id.iv_order_img));

        }

        helper.setText(R.id.tv_demand_num,""+item.getProductNum());

        // The label is numbered from the adapter position plus one, so the row at position 0 reads
        // as product 1.
        helper.setText(R.id.tv_item,mContext.getString(R.string.item_product)+(helper.getAdapterPosition()+1) + "  "+mContext.getString(R.string.you_select));
    }
}
