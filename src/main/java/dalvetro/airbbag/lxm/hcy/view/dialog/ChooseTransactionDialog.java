/*
 * Shows a full-width dialog anchored to the bottom of the screen that offers two purchase modes.
 * Tapping either button looks up a localized label for that mode, passes the mode number and label
 * to the registered ChooseListener, and closes the dialog. The class fills in BaseDialog's hooks:
 * the layout id, the click bindings, a transparent background and the window size and gravity.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class ChooseTransactionDialog extends BaseDialog {

    private Context mContext;

    /**
     * Optional. While it is null, taps on either button do nothing, and the dialog does not close
     * either.
     */
    private ChooseListener mListener;

    public void setListener(ChooseListener listener) {
        mListener = listener;
    }

    public ChooseTransactionDialog(Context context) {

        super(context);
        mContext = context;
    }


    @Override
    protected void bindView() {
    }

    @Override
    protected void bindListener() {
        findViewById(R.id.one).setOnClickListener(v -> {
            one(1);
        });
        findViewById(R.id.two).setOnClickListener(v -> {
            one(2);
        });
    }

    /**
     * Maps a button to its mode. Mode 1 pairs with the pic_of_item_and_price_before_order string
     * and mode 2 with quick_buy. The number and label go to onChooseBuy before dismiss. Any other
     * value reaches default and is ignored.
     */
    private void one(int one) {
        switch (one) {
            case 1:
                if (mListener != null) {
                    String type = mContext.getString(R.string.pic_of_item_and_price_before_order);
                    mListener.onChooseBuy(one, type);
                    dismiss();
                }
                break;
            case 2:
                if (mListener != null) {
                    String type2 = mContext.getString(R.string.quick_buy);
                    mListener.onChooseBuy(one, type2);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void intiAttrs(WindowManager.LayoutParams param, Window window, boolean touchCanceled) {
        super.intiAttrs(param, window, touchCanceled);
        // Spans the full screen width at content height, pinned to the bottom edge.
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.BOTTOM;
    }

    @Override
    protected Drawable getBackDrawable() {
        GradientDrawable gb = new GradientDrawable();
        // The transparent fill means only what the inflated layout draws is visible behind the
        // content.
        gb.setColor(Color.TRANSPARENT);
        return gb;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_transaction;
    }

    /**
     * number is 1 or 2, and type is the localized label for that number, as chosen in one().
     */
    public interface ChooseListener {
        void onChooseBuy(int number, String type);
    }
}
