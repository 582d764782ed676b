/*
 * Shows an editable unit price for each product in a demand, along with its quantity, an item
 * label numbered from the row position and a line total. Each edit typed into the price field
 * updates the bean's price and the total, and is reported with the row position through
 * OnSetPrice. The TextWatcher is attached only while the field has focus and is stored in the
 * field's tag. That way a recycled row drops the previous item's watcher before its text is reset
 * in code.
 */
package dalvetro.airbbag.lxm.generation.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ConfirmPriceAdapter extends BaseQuickAdapter<DemandDetailsBean2.DataBean.ProductsBean, BaseViewHolder> {

    public void setOnSetPrice(ConfirmPriceAdapter.OnSetPrice onSetPrice) {
        this.onSetPrice = onSetPrice;
    }

    private ConfirmPriceAdapter.OnSetPrice onSetPrice;

    public ConfirmPriceAdapter(List<DemandDetailsBean2.DataBean.ProductsBean> data) {
        super(R.layout.item_confirm_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandDetailsBean2.DataBean.ProductsBean item) {
        helper.setText(R.id.tv_product_num, "x " + item.getProductNum());
        // The label is ltem_1 plus "0" plus the 1-based position. Row 0 gives "…01", and row 11
        // gives "…012".
        helper.setText(R.id.item,mContext.getString(R.string.ltem_1) + "0"+(helper.getLayoutPosition()+1) );
        double price = item.getPrice();
        final EditText editText = (EditText) helper.itemView.findViewById(R.id.et_product_price);
        // The old watcher is removed before setText, so resetting the text cannot fire it and
        // write this item's price into the previous item.
        Object oldWatcher = editText.getTag(R.id.et_product_price);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        //设置文本内容
        editText.setText("" + price);
        // The initial total is unformatted and has no "= " prefix. Price 12.5 with quantity 3
        // shows "37.5", while edits later show "= 37.50".
        helper.setText(R.id.tv_total_price, "" + price * item.getProductNum());

        final TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //price
                if (TextUtils.isEmpty(editable.toString())) {
                    helper.setText(R.id.tv_total_price, "0");
                    if (onSetPrice != null) {
                        onSetPrice.setPrice(helper.getLayoutPosition(), 0.00);
                    }
                } else {
                    if (!editText.getText().toString().isEmpty()) {
                        // Text that does not parse, such as a lone ".", changes nothing: the
                        // total, the bean and the listener all stay as they were.
                        try {
                        helper.setText(R.id.tv_total_price, "= " + getDoubleString(
                                Double.parseDouble(editable.toString()) * item.getProductNum()));
                        item.setPrice(Double.parseDouble(editable.toString()));
                        if (onSetPrice != null) {
                            onSetPrice.setPrice(helper.getLayoutPosition(), item.getPrice());
                        }
                        } catch (NumberFormatException e) {
                        }
                    }
                }

            }
        };

        //触发EditText焦点改变的接口
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //焦点获取的执行方法
                if (b) {
                    // The watcher is removed first so that repeated focus gains never attach it
                    // twice. The cursor then moves to the end of the text.
                    editText.removeTextChangedListener(mTextWatcher);
                    editText.addTextChangedListener(mTextWatcher);
                    editText.setSelection(editText.getText().toString().length());
                } else {
                    //焦点失去的执行方法
                    editText.removeTextChangedListener(mTextWatcher);
                }
            }
        });
        // The tag keeps the newest watcher for the next rebind. If a recycled row already holds
        // focus, no focus change will come, so the watcher is attached right away.
        editText.setTag(R.id.et_product_price, mTextWatcher);
        if (editText.hasFocus()) {
            editText.addTextChangedListener(mTextWatcher);
        }
    }

    public interface OnSetPrice {
        void setPrice(int position, double price);
    }

    /**
     * Whole amounts print without decimals and others print with two. 37.0 gives "37" and 37.5
     * gives "37.50". The check compares truncated thousandths, so 37.0004 counts as whole and
     * prints "37".
     */
    public static String getDoubleString(double money) {
        String money_double = "";
        int a = (int) money;
        int b = (int) (money * 1000);
        if ((a * 1000) == b) {
            money_double = "" + a;
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            money_double = decimalFormat.format(money);
        }
        return money_double;
    }
}
