/*
 * Turns account log entries into rows of the item_earning_details layout. For each entry it shows
 * the creation time through CommonUtils.getTimeZone. It then picks a label and a sign for the
 * amount from the entry's integer type code. Codes mapped to income, refunds, deposits, deposit
 * refunds and rewards get a plus sign. Withdrawals, payments and deposit payments get a minus
 * sign.
 */
package dalvetro.airbbag.lxm.wallet.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.wallet.bean.AccountLogBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EarningDetailsAdapter extends BaseQuickAdapter<AccountLogBean.Data, BaseViewHolder> {
    public EarningDetailsAdapter(List<AccountLogBean.Data> data) {
        super(R.layout.item_earning_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountLogBean.Data item) {
        helper.setText(R.id.tv_balance_time, CommonUtils.getTimeZone(item.getCreate_time()));
        // The amount is printed as getAmount returns it, with the sign put in front, so type 50
        // with an amount of 12.5 shows the withdraw label and -12.5. A type code that matches no
        // case sets neither the label nor the amount, so those views keep whatever text the
        // recycled view held before.
        switch (item.getType()){
            // Codes 771 and 20 produce the same refund label and plus sign as codes 10, 12 and 72
            // further down.
            case 771:
            case 20:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.refund));
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            case 50:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.withdraw));
                helper.setText(R.id.tv_balance_money, "-" + item.getAmount());
                break;
            // Code 51 reuses the unsuccessful label but shows the amount with a plus sign, the
            // opposite of code 50.
            case 51:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.unsuccessful));
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            case 4:
            case 6:
            case 73:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.income));
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            case 1:
            case 2:
            case 3:
            case 7:
            case 11:
            case 71:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.pay));
                helper.setText(R.id.tv_balance_money, "-" + item.getAmount());
                break;
            case 10:
            case 12:
            case 72:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.refund));
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            case 5:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.deposit));
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            //订单 保证金明细
            case 881:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.deposit_payment));
                helper.setText(R.id.tv_balance_money, "-" + item.getAmount());
                break;
            case 882:
                helper.setText(R.id.tv_balance_type,mContext.getString(R.string.deposit_refund));
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            case 883:
                // From here on, the labels are fixed Chinese literals rather than string
                // resources, so they do not follow the app language.
                helper.setText(R.id.tv_balance_type,"活动佣金退款");
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            //12345  新用户奖励    12346   拉新返佣
            case 12345:
                helper.setText(R.id.tv_balance_type,"新用户奖励");
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;
            case 12346:
                helper.setText(R.id.tv_balance_type,"拉新返佣");
                helper.setText(R.id.tv_balance_money, "+" + item.getAmount());
                break;

        }

    }
}
