/*
 * Binds one item_help_back row for each IncidentallyBean.Data entry, showing its first image, the
 * route, a deposit label, the reward, the poster's avatar and name, the time and the description.
 * Route names come from the ...Cn getters only when LanguageUtil reports Chinese. The chat button
 * is hidden on rows whose user id matches the current user code, and its taps reach the adapter's
 * child-click listener.
 */
package dalvetro.airbbag.lxm.incidentally.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;
import dalvetro.airbbag.lxm.utils.PriceUtils;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class IncidentallyAdapter extends BaseQuickAdapter<IncidentallyBean.Data, BaseViewHolder> {
    public IncidentallyAdapter(List<IncidentallyBean.Data> data) {
        super(R.layout.item_help_back, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, IncidentallyBean.Data item) {
        if (item.getImages() != null) {
            // Only the first comma-separated entry is shown, so "a.jpg,b.jpg" displays a.jpg.
            // String.split drops trailing empty strings, so "," gives an empty list that the size
            // check stops before get(0).
            List<String> images = Arrays.asList(item.getImages().split(","));
            if (images.size() > 0) {
                GlideUtils.displayImage(images.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_incident_goods));
            }
        }

        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv_incident_from, mContext.getResources().getString(R.string.from) + ": " + item.getFromCountryNameCn());
            helper.setText(R.id.tv_incident_to, mContext.getResources().getString(R.string.to) + ": " + item.getToCountryNameCn());
        } else {
            helper.setText(R.id.tv_incident_from, mContext.getResources().getString(R.string.from) + ": " + item.getFromCountryName());
            helper.setText(R.id.tv_incident_to, mContext.getResources().getString(R.string.to) + ": " + item.getToCountryName());
        }
        // The deposit label is visible only when depositType equals 3; setGone(id, true) hides it
        // for every other value.
        if (item.getDepositType() != 3) {
            helper.setGone(R.id.tv_deposit_type,true);
        }else {
            helper.setGone(R.id.tv_deposit_type,false);
        }
        helper.setText(R.id.tv_incident_reward, mContext.getResources().getString(R.string.reward) + ": $" + PriceUtils.formatDouble(item.getFee()));
        GlideUtils.displayCircleImage(item.getAvatar(), (ImageView) helper.itemView.findViewById(R.id.iv_help_avatar));
        helper.setText(R.id.tv_help_name, item.getNickName());
        helper.setText(R.id.tv_help_time, CommonUtils.getTimeZone(item.getCreateTime()));
        helper.setText(R.id.tv_incident_remake, item.getDescription());
        // Prepending "" turns the user id into text so it can equal the user code, e.g. 42 becomes
        // "42".
        if (MyApplication.getUserCode().equals(""+item.getUserId())){
            helper.getView(R.id.tv_incident_chat).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_incident_chat).setVisibility(View.VISIBLE);
        }
        // Registered on every bind, even while the button is hidden.
        helper.addOnClickListener(R.id.tv_incident_chat);
    }
}
