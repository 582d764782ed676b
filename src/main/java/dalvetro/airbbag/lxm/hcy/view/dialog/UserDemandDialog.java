/*
 * Bottom-anchored dialog that shows a title and two tappable text rows, and tells a ChooseListener
 * which row was tapped. The base dialog's hooks supply the layout, look up the three text views,
 * attach the click handlers and size the window. setContent then fills in the text. setListener
 * may be called at any time, because the listener is read only when a click happens.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class UserDemandDialog extends BaseDialog {

    private TextView mTitle;
    private TextView mOneContent;
    private TextView mTwoContent;

    /**
     * May stay null; each click handler checks it and does nothing when it is unset.
     */
    private ChooseListener mListener;

    public void setListener(ChooseListener listener) {
        mListener = listener;
    }

    public UserDemandDialog(Context context) {
        super(context);
    }

    /**
     * Needs bindView to have run first, because the three views are null until then; returns this
     * so calls can be chained.
     */
    public UserDemandDialog setContent(String title, String one, String two) {
        mTitle.setText(title);
        mOneContent.setText(one);
        mTwoContent.setText(two);
        return this;
    }

    @Override
    protected void bindView() {
        mTitle = findViewById(R.id.tv_one);
        mOneContent = findViewById(R.id.tv_two);
        mTwoContent = findViewById(R.id.tv_threr);
    }

    /**
     * Neither handler dismisses the dialog, so closing it is left to whoever handles the listener
     * callback.
     */
    @Override
    protected void bindListener() {
        mOneContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onOneListener();
                }
            }
        });
        mTwoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTwoListener();
                }
            }
        });
    }

    /**
     * The base version runs first, so the full width, content height and bottom gravity set here
     * override whatever it assigned.
     */
    @Override
    protected void intiAttrs(WindowManager.LayoutParams params, Window window, boolean isBack) {
        super.intiAttrs(params, window, isBack);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    public interface ChooseListener {
        void onOneListener();

        void onTwoListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_demand;
    }
}
