/*
 * Shows a full-width, half-dimmed dialog with two text buttons and reports which one was tapped,
 * as a number, to a SetOnAgain callback. The dialog never dismisses itself; the callback owner
 * decides what each choice does and when to close it.
 */
package dalvetro.airbbag.lxm.main.popup;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class AgainDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private WindowManager.LayoutParams lp;
    private Window win;
    private TextView tv_quit;
    private TextView tv_see_to_privary;


    public void setOnAgain(SetOnAgain onAgain) {
        this.onAgain = onAgain;
    }

    private SetOnAgain onAgain;

    public AgainDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_again, null);
        setContentView(view);
        win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Dims the screen behind the dialog to 50%. The transparent window background set above
        // lets the inflated layout's own shape show.
        lp.dimAmount = 0.5f;
        win.setAttributes(lp);
        tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        tv_quit.setOnClickListener(this);
        tv_see_to_privary = (TextView) view.findViewById(R.id.tv_see_policy);
        tv_see_to_privary.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Quit reports 1 and the policy link reports 2; with no callback set, taps do nothing and
        // the dialog stays open.
        switch (v.getId()) {
            case R.id.tv_quit:
                if (this.onAgain != null) {
                    onAgain.setOnAgainClick(1);
                }
                break;
            case R.id.tv_see_policy:
                if (this.onAgain != null) {
                    onAgain.setOnAgainClick(2);
                }
                break;
        }
    }

    /**
     * Callback for button taps; type is 1 for quit and 2 for the policy link.
     */
    public interface SetOnAgain {
        public void setOnAgainClick(int type);
    }


}
