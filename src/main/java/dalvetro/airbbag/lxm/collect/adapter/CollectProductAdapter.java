/*
 * Binds saved platform-product rows into the collect product item, showing the args name, a dollar
 * price and the first comma-separated image.
 */
package dalvetro.airbbag.lxm.collect.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class CollectProductAdapter extends BaseQuickAdapter<MyCollectBean.RowsBean, BaseViewHolder> {

    public CollectProductAdapter(List<MyCollectBean.RowsBean> data) {
        super(R.layout.item_collect_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.RowsBean item) {
        if (item == null)
            return;
        if (item.getArgs() != null) {
            helper.setText(R.id.tv_seller_desc,item.getArgs().getName());
            // A price of exactly 0 shows empty text instead of "$0". Any other value, such as
            // 12.5, shows "$" followed by the getStringDouble formatting.
            if (item.getArgs().getPrice()!=0){
                helper.setText(R.id.tv_seller_price, "$"+DensityUtils.getStringDouble(item.getArgs().getPrice()));
            } else {
                helper.setText(R.id.tv_seller_price, "");
            }
        }
        if (item.getArgs() != null) {
            if (item.getArgs().getImage() != null) {
                List<String> urls = Arrays.asList(item.getArgs().getImage().split(","));
                if (urls.size() > 0)
                    GlideUtils.displayImage(urls.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_seller_product));
            }
        }
    }
}
