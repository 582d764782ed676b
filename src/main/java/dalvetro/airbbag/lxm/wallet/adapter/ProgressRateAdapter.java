/*
 * Binds withdrawal records into rows of the item_progress_rate layout. Each row shows the method
 * name in Chinese or English, and a status icon, label and colour chosen from the status code. It
 * also shows the creation time and the amount prefixed with a dollar sign. The language comes from
 * a preference read once when the adapter is built, with the device locale used when that
 * preference is empty.
 */
package dalvetro.airbbag.lxm.wallet.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.wallet.bean.ProgressRateBean;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProgressRateAdapter extends BaseQuickAdapter<ProgressRateBean, BaseViewHolder> {

    /**
     * Read only once per adapter instance; an empty string, the default when nothing is stored,
     * means no language was chosen.
     */
    private String selectedLanguage = MyApplication.getContext().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
    public ProgressRateAdapter(List<ProgressRateBean> data) {
        super(R.layout.item_progress_rate, data);
    }

    /**
     * Holds the icon for the row being bound; each status case reloads it, so no row depends on an
     * earlier value.
     */
    private Drawable drawable;

    @Override
    protected void convert(BaseViewHolder helper, ProgressRateBean item) {
        // With no stored choice, the system locale decides: a language code ending in zh gives the
        // Chinese name, anything else the English one. With a stored choice, only the exact value
        // zh gives Chinese, so a stored en shows the English name.
        if (TextUtils.isEmpty(selectedLanguage)){
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                helper.setText(R.id.tv_balance_type, item.getWithdrawalMethodName());
            }else {
                helper.setText(R.id.tv_balance_type,  item.getWithdrawalMethodNameEn());
            }
        }else {
            if (selectedLanguage.equals("zh")) {
                helper.setText(R.id.tv_balance_type, item.getWithdrawalMethodName());
            } else {
                helper.setText(R.id.tv_balance_type, item.getWithdrawalMethodNameEn());
            }
        }
        TextView tvRecordStatus = helper.getView(R.id.tv_record_status);
        // A status other than 0, 1 or 2 leaves the icon, text and colour of the recycled status
        // view unchanged.
        switch (item.getStatus()) {
            case 0:
                drawable = mContext.getDrawable(R.mipmap.ic_processing);
                // setCompoundDrawables draws the drawable within its bounds, so they are set to
                // its minimum size first; otherwise the icon has empty bounds and does not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvRecordStatus.setCompoundDrawables(null, drawable, null, null);
                helper.setText(R.id.tv_record_status, mContext.getString(R.string.in_progress));
                tvRecordStatus.setTextColor(Color.parseColor("#fff37217"));
                break;
            case 1:
                drawable = mContext.getDrawable(R.mipmap.ic_to_account);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvRecordStatus.setCompoundDrawables(null, drawable, null, null);
                helper.setText(R.id.tv_record_status, mContext.getString(R.string.expected_deposit_time));
                tvRecordStatus.setTextColor(Color.parseColor("#3E5066"));
                break;
            case 2:
                drawable = mContext.getDrawable(R.mipmap.ic_account_fail);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvRecordStatus.setCompoundDrawables(null, drawable, null, null);
                helper.setText(R.id.tv_record_status, mContext.getString(R.string.unsuccessful));
                tvRecordStatus.setTextColor(Color.parseColor("#FF0000"));
                break;
        }
        helper.setText(R.id.tv_withdraw_time, CommonUtils.getTimeZone(item.getCreateTime()));
        helper.setText(R.id.tv_balance_money, "$" + item.getAmount());
    }
}
