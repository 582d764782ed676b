/*
 * Bottom sheet that lists a good's value, deposit, weight, size and reward in five MyLineView
 * rows. initView runs from the constructor: it inflates dialog_help_good, labels each row and
 * greys its right-hand text. Only after that may setGoodInfo fill in the right-hand values, and it
 * can be called again to refresh them.
 */
package dalvetro.airbbag.lxm.incidentally.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.MyLineView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class GoodInfoDialog extends Dialog {
    private Context context;
    private MyLineView line_goods_valued;
    private MyLineView line_goods_deposit;
    private MyLineView line_goods_weight;
    private MyLineView line_goods_size;
    private MyLineView line_goods_reward;

    public GoodInfoDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }
    /**
     * The doubles are joined with default Double formatting and no rounding: valued 20 shows
     * "$20.0" and weight 1.5 shows "1.5KG". deposit is a string that must parse as a number. A
     * null deposit throws NullPointerException and text that is not a number throws
     * NumberFormatException, both after the value row is already set. Any value equal to zero,
     * such as "0" or "0.00", hides the deposit row. Any other value, negatives included, shows the
     * raw string after "$", so "12.5" shows "$12.5".
     */
    public void setGoodInfo(double valued, String deposit, double weight, String size, double reward){
        line_goods_valued.setRightText("$"+valued);
        if(Double.parseDouble(deposit)==0){
            line_goods_deposit.setVisibility(View.GONE);
        }else {
            // The row is made visible again because an earlier call with a zero deposit may have
            // hidden it.
            line_goods_deposit.setVisibility(View.VISIBLE);
            line_goods_deposit.setRightText("$"+deposit);
        }
        line_goods_weight.setRightText(weight+ "KG");
        line_goods_size.setRightText(size);
        line_goods_reward.setRightText("$"+reward);

    }
    public void initView(){
        View view =
                LayoutInflater.from(context).inflate(R.layout.dialog_help_good, null);
        super.setContentView(view);
        line_goods_valued=view.findViewById(R.id.line_goods_valued);
        line_goods_deposit=view.findViewById(R.id.line_goods_deposit);
        line_goods_weight=view.findViewById(R.id.line_goods_weight);
        line_goods_size=view.findViewById(R.id.line_goods_size);
        line_goods_reward=view.findViewById(R.id.line_goods_reward);

        line_goods_valued.initMine(0,context.getString(R.string.product_value)+":",":",false);
        line_goods_valued.showLeftIcon(false);
        line_goods_valued.setRightTextColor(Color.parseColor("#B5B5B5"));
        line_goods_deposit.initMine(0,context.getString(R.string.requires_deposit)+":",":",false);
        line_goods_deposit.showLeftIcon(false);
        line_goods_deposit.setRightTextColor(Color.parseColor("#B5B5B5"));
        line_goods_weight.initMine(0,context.getString(R.string.product_weight)+":","KG",false);
        line_goods_weight.setRightTextColor(Color.parseColor("#B5B5B5"));
        line_goods_weight.showLeftIcon(false);
        line_goods_size.initMine(0,context.getString(R.string.product_size)+":","",false);
        line_goods_size.setRightTextColor(Color.parseColor("#B5B5B5"));
        line_goods_size.showLeftIcon(false);
        // Unlike the other four rows, the reward label gets no ":" appended.
        line_goods_reward.initMine(0,context.getString(R.string.reward),"",false);
        line_goods_reward.setRightTextColor(Color.parseColor("#B5B5B5"));
        line_goods_reward.showLeftIcon(false);

        // Transparent background, full width and bottom gravity make the layout sit as a sheet
        // along the bottom edge.
        Window win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);

    }
}
