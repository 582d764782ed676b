/*
 * Shows suggested regions as rows with a name and a check icon in the item_suggest_region layout.
 * The name comes from getNameCn() when MyApplication.getLanguage() equals "zh" and from getName()
 * otherwise. The icon mirrors item.isRegion(); toggling is left to the child-click listener, which
 * must update the bean and rebind the row.
 */
package dalvetro.airbbag.lxm.publish.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.publish.bean.SuggestRegionBean;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuggestRegionAdapter extends BaseQuickAdapter<SuggestRegionBean.Data,BaseViewHolder> {
   /**
    * Points to the same list that is handed to super, so it stays in step with the adapter data.
    */
   List<SuggestRegionBean.Data> data = new ArrayList<>();

    public SuggestRegionAdapter(List<SuggestRegionBean.Data> data) {
        super(R.layout.item_suggest_region,data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestRegionBean.Data item) {

        if (TextUtils.equals(MyApplication.getLanguage(), "zh")){
            helper.setText(R.id.tv_suggest, item.getNameCn());
        }else {
            helper.setText(R.id.tv_suggest, item.getName());
        }
        ImageView imageView = helper.itemView.findViewById(R.id.iv_suggest);
        // Taps on the icon are reported as child clicks only, and nothing here changes isRegion().
        helper.addOnClickListener(R.id.iv_suggest);

        if (item.isRegion()){
            imageView.setImageResource(R.drawable.ic_check_selecter);
        } else {
            imageView.setImageResource(R.drawable.ic_check_unselecter);
        }
    }

}
