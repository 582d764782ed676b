/*
 * Shows a bottom-anchored, full-width dialog with two sort choices and reports the picked one
 * through SetFilterItemClick. The layout is inflated and wired once in the constructor; onClick
 * maps the publish view to "1" and the call view to "2", then closes the dialog.
 */
package dalvetro.airbbag.lxm.post;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class FilterDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private SetFilterItemClick setFilterItemClick;

    public void setSetFilterItemClick(SetFilterItemClick setFilterItemClick) {
        this.setFilterItemClick = setFilterItemClick;
    }

    public FilterDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_posts_filter, null);
        setContentView(view);
        TextView tv_posts_publish = view.findViewById(R.id.tv_posts_publish);
        tv_posts_publish.setOnClickListener(this);
        TextView tv_posts_call = view.findViewById(R.id.tv_posts_call);
        tv_posts_call.setOnClickListener(this);

        // The transparent window background leaves only the inflated layout visible, and
        // MATCH_PARENT width with BOTTOM gravity spans the dialog across the bottom edge of the
        // screen.
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_posts_publish:
                // dismiss sits inside the null check, so with no listener set a tap leaves the
                // dialog open.
                if (setFilterItemClick != null) {
                    setFilterItemClick.onFilterClick("1");
                    dismiss();
                }
                break;
            case R.id.tv_posts_call:
                if (setFilterItemClick != null) {
                    setFilterItemClick.onFilterClick("2");
                    dismiss();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Receives "1" or "2", the only two values onClick passes.
     */
    public interface SetFilterItemClick {
        void onFilterClick(String type);
    }
}
