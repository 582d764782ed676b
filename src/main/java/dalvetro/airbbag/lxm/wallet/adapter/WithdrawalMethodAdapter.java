/*
 * Binds withdrawal methods into rows of the item_withdrawal_method layout, each with a round icon
 * loaded from the method's URL, a name in Chinese or English, and a check box. The language comes
 * from a preference read once at construction, with the device locale used when that preference is
 * empty.
 */
package dalvetro.airbbag.lxm.wallet.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.wallet.bean.MethodBean;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawalMethodAdapter extends BaseQuickAdapter<MethodBean, BaseViewHolder> {

    private String selectedLanguage = MyApplication.getContext().getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
    public WithdrawalMethodAdapter(List<MethodBean> data) {
        super(R.layout.item_withdrawal_method, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MethodBean item) {
        GlideUtils.displayCircleImage(item.getWithdrawalUrl(), (ImageView) helper.getView(R.id.iv_method));
        if (TextUtils.isEmpty(selectedLanguage)){
            // With no stored choice, a locale language ending in zh picks the Chinese name.
            if (mContext.getResources().getConfiguration().locale.getLanguage().endsWith("zh")){
                helper.setText(R.id.tv_method_name, item.getWithdrawalMethod());
            }else {
                helper.setText(R.id.tv_method_name, item.getWithdrawalMethodEn());
            }
        }else {
            // Only an exact stored zh picks the Chinese name; any other stored value shows the
            // English one.
            if (selectedLanguage.equals("zh")){
                helper.setText(R.id.tv_method_name, item.getWithdrawalMethod());
            }else {
                helper.setText(R.id.tv_method_name, item.getWithdrawalMethodEn());
            }
        }
        CheckBox checkBox = helper.getView(R.id.check_withdraw);
        // Both states are written on every bind, so a recycled row never keeps another item's
        // check mark; the shown state follows only the bean's flag.
        if (item.isCheckWithdrawal()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
    }
}
