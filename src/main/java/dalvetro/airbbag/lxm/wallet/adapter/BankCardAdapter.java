/*
 * Binds rows of the item_bank_card layout, setting only the card-number view.
 */
package dalvetro.airbbag.lxm.wallet.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.utils.HideDataUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BankCardAdapter(List<String> data) {
        super(R.layout.item_bank_card, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The text comes from HideDataUtil.hideCardNo applied to a fixed literal, and convert
        // never reads item, so every row shows the same text.
        helper.setText(R.id.tv_card_num, HideDataUtil.hideCardNo("123456789123456"));
    }
}
