/*
 * Shows a full-width, horizontally centered dialog with a title and two action texts. setContent
 * picks the wording, and the two action views report taps to a ChooseListener. Nothing in this
 * class dismisses the dialog on a tap, so closing it depends on code outside this class.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class InviteShareDialog extends BaseDialog {

    private Context mContext;

    /**
     * Optional. While it is null, both action taps do nothing.
     */
    private ChooseListener mListener;
    /**
     * mShowTvTwo and mShowTvThree are the same views that get click listeners in bindListener, so
     * setContent changes the labels of the two actions.
     */
    private TextView mShowTvOne, mShowTvTwo, mShowTvThree;

    public void setListener(ChooseListener listener) {
        mListener = listener;
    }

    public InviteShareDialog(Context context) {

        super(context);
        mContext = context;
    }


    @Override
    protected void bindView() {
        mShowTvOne = findViewById(R.id.tv1);
        mShowTvTwo = findViewById(R.id.dialog_invite_i_know);
        mShowTvThree = findViewById(R.id.dialog_invite_pager);

    }

    /**
     * Index 0 selects the first set of strings and index 1 the set whose names end in 2. Any other
     * index leaves the texts as they were. The TextView fields are null until bindView has run, so
     * calling this earlier throws NullPointerException. Returns this for chaining.
     */
    public InviteShareDialog setContent(int index) {
        switch (index) {
            case 0:
                mShowTvOne.setText(mContext.getString(R.string.dialog_invite_title));
                mShowTvTwo.setText(mContext.getString(R.string.dialog_invite_i_know));
                mShowTvThree.setText(mContext.getString(R.string.dialog_invite_pager));
                break;
            case 1:
                mShowTvOne.setText(mContext.getString(R.string.dialog_invite_title2));
                mShowTvTwo.setText(mContext.getString(R.string.dialog_invite_i_know2));
                mShowTvThree.setText(mContext.getString(R.string.dialog_invite_pager2));
                break;
            default:
                break;
        }
        return this;
    }

    @Override
    protected void bindListener() {
        // The dialog_invite_i_know view maps to onChooseNoBuy, and the dialog_invite_pager view
        // maps to onChooseBuy.
        findViewById(R.id.dialog_invite_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChooseNoBuy();
                }
            }
        });

        findViewById(R.id.dialog_invite_pager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChooseBuy();
                }
            }
        });

    }

    @Override
    protected void intiAttrs(WindowManager.LayoutParams param, Window window, boolean touchCanceled) {
        super.intiAttrs(param, window, touchCanceled);
        // Spans the full width at content height, centered horizontally.
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected Drawable getBackDrawable() {
        GradientDrawable gb = new GradientDrawable();
        gb.setColor(Color.TRANSPARENT);
        return gb;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_code;
    }

    public interface ChooseListener {
        void onChooseBuy();

        void onChooseNoBuy();
    }
}
