/*
 * Binds each DemandProductList row into a price-confirmation item that shows the quantity, an
 * editable unit price and a line total. When the user edits the price, the total is recomputed as
 * price × quantity and written back to the item. The new total is also reported, with the row
 * position, through OnSetPrice. The text watcher is attached only while the price field has focus,
 * and the previous watcher is stored as a view tag so it can be detached before the field is
 * refilled for a recycled row.
 */
package dalvetro.airbbag.lxm.generation.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.publish.bean.DemandProductList;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 小票：价格确认
 */

public class SmallTicketAdapter extends BaseQuickAdapter<DemandProductList, BaseViewHolder> {
    /**
     * Optional listener; it may stay null, since every call to it is guarded by a null check.
     */
    private OnSetPrice onSetPrice;

    public void setOnSetPrice(OnSetPrice onSetPrice) {
        this.onSetPrice = onSetPrice;
    }

    public SmallTicketAdapter(List<DemandProductList> data) {
        super(R.layout.item_confirm_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandProductList item) {
        // Logs at error level on every bind, so this line shows up for each row drawn or redrawn.
        Log.e("BaseViewHolder", ":::" + item.getPrice());
        helper.setText(R.id.tv_product_num, "x " + item.getProductNum());
        double price = item.getPrice();
        EditText editText = helper.itemView.findViewById(R.id.et_product_price);
        // The tag, keyed by the field's own id, holds the watcher from this recycled view's last
        // bind. It is removed before setText so that filling in the new item's price does not fire
        // the old item's watcher and overwrite that item's total.
        Object oldWatcher = editText.getTag(R.id.et_product_price);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText("" + getDoubleString(price));
        helper.setText(R.id.tv_total_price, "= " + getDoubleString(item.getTotalPrice()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field shows "0" and reports 0 to the listener, but leaves the
                // item's stored totalPrice unchanged.
                if (TextUtils.isEmpty(s.toString())) {
                    helper.setText(R.id.tv_total_price, "0");
                    if (onSetPrice != null) {
                        onSetPrice.setPrice(helper.getLayoutPosition(), 0);
                    }
                } else {
                    if (!editText.getText().toString().isEmpty()) {
                        double value;
                        try {
                            // Partial input such as "." or "-" fails to parse and the edit is
                            // ignored, so the previously shown total stays.
                            value = Double.parseDouble(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Example: a price of 2.5 with quantity 3 gives 7.5, shown as "= 7.50" and
                        // stored as the item's total.
                        helper.setText(R.id.tv_total_price, "= " + getDoubleString(value * item.getProductNum()));
                        item.setTotalPrice(value * item.getProductNum());
                        if (onSetPrice != null) {
                            onSetPrice.setPrice(helper.getLayoutPosition(), item.getTotalPrice());
                        }
                    }
                }
            }
        };
        editText.setTag(R.id.et_product_price, watcher);
        // 只在输入框获得焦点时监听输入
        editText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                editText.addTextChangedListener(watcher);
                editText.setSelection(editText.getText().toString().length());
            } else {
                editText.removeTextChangedListener(watcher);
            }
        });
        // The focus listener fires only on a focus change, so a view rebound while it already has
        // focus gets its watcher here.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * 判断double 是整数还是小数
     */
    public static String getDoubleString(double d) {
        // Truncates to an int and compares it with the value scaled by 1000 and truncated. When
        // they match, the value has no fraction within three decimals and is printed as an
        // integer. Examples: 3.0 gives "3"; 2.5 gives 2000 vs 2500, so "2.50"; 2.0004 gives 2000
        // vs 2000, so "2".
        int i = (int) d;
        if (i * 1000 == (int) (d * 1000)) {
            return String.valueOf(i);
        } else {
            // Locale.US symbols keep the decimal separator a dot whatever the device locale is.
            DecimalFormat format = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(d);
        }
    }

    /**
     * Receives the adapter layout position of the edited row and its new total, or 0 when the
     * field was cleared.
     */
    public interface OnSetPrice {
        void setPrice(int pos, double price);
    }
}
