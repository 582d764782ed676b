/*
 * Fills each price-log product row of item_confirm_price with its quantity, an item label from its
 * 1-based position, the current price in an editable field and the line total. Each number typed
 * into the field is parsed, multiplied by the quantity for the total, stored on the bean and then
 * passed to setPrice2 with the row position. The watcher that does this is kept in the field's tag
 * and follows the field's focus. The next bind removes it before resetting the text, so
 * programmatic text changes never reach it.
 */
package dalvetro.airbbag.lxm.generation.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.generation.bean.PriceLogProductBean;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Same editable price list as ConfirmPriceAdapter, but for PriceLogProductBean rows, with edits
 * reported through setPrice2.
 */
public class ConfirmPriceAdapter2 extends BaseQuickAdapter<PriceLogProductBean, BaseViewHolder> {

    public void setOnSetPrice(ConfirmPriceAdapter2.OnSetPrice onSetPrice) {
        this.onSetPrice = onSetPrice;
    }

    private ConfirmPriceAdapter2.OnSetPrice onSetPrice;

    public ConfirmPriceAdapter2(List<PriceLogProductBean> data) {
        super(R.layout.item_confirm_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceLogProductBean item) {
        helper.setText(R.id.tv_product_num, "x " + item.getProductNum());
        double price = item.getPrice();
        final EditText editText = (EditText) helper.itemView.findViewById(R.id.et_product_price);
        // The earlier watcher is detached before setText, so the reset cannot change the previous
        // item's price or call the listener.
        Object oldWatcher = editText.getTag(R.id.et_product_price);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        //设置文本内容
        editText.setText("" + price);
        // Shown unformatted at first: price 4.0 with quantity 2 gives "8.0", while an edit to the
        // same value later shows "= 8".
        helper.setText(R.id.tv_total_price, "" + price * item.getProductNum());
        // Row 0 gets "…01" and row 9 gets "…010", because "0" is always prefixed.
        helper.setText(R.id.item,mContext.getString(R.string.ltem_1) + "0" + (helper.getLayoutPosition() + 1));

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
                        onSetPrice.setPrice2(helper.getLayoutPosition(), 0.00);
                    }
                } else {
                    if (!editText.getText().toString().isEmpty()) {
                        double newPrice;
                        try {
                            // A failed parse, for example a lone "-", returns before any view,
                            // bean or listener change.
                            newPrice = Double.parseDouble(editable.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        helper.setText(R.id.tv_total_price, "= " + getDoubleString(
                                newPrice * item.getProductNum()));
                        // The bean is updated before the callback, so a listener reading the list
                        // sees the new price.
                        item.setPrice(newPrice);
                        if (onSetPrice != null) {
                            onSetPrice.setPrice2(helper.getLayoutPosition(), item.getPrice());
                        }
                    }
                }

            }
        };

        // The tag is set before the focus listener is attached. A row rebound while focused gets
        // the watcher now, because no focus change will come to add it.
        editText.setTag(R.id.et_product_price, mTextWatcher);
        if (editText.hasFocus()) {
            editText.addTextChangedListener(mTextWatcher);
        }

        //触发EditText焦点改变的接口
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //焦点获取的执行方法
                if (b) {
                    // Added on every focus gain and removed on every loss, so each focused period
                    // has the watcher attached.
                    editText.addTextChangedListener(mTextWatcher);
                    editText.setSelection(editText.getText().toString().length());
                } else {
                    //焦点失去的执行方法
                    editText.removeTextChangedListener(mTextWatcher);
                }
            }
        });
    }

    public interface OnSetPrice {
        void setPrice2(int position, double price);
    }

    /**
     * Prints 8.0 as "8" and 8.25 as "8.25". A value with a fraction under one thousandth, such as
     * 8.0004, truncates to the whole-number form "8".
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
