/*
 * Shows a centered, full-width dialog with the dialog_team_num layout on a transparent window
 * background, closed by a tap outside; it has no buttons or callbacks of its own, and the
 * constructor builds the view at once so show can follow directly.
 */
package dalvetro.airbbag.lxm.buybehalf;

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

public class UseTeamNumDialog extends Dialog {

    private Context context;
    public UseTeamNumDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_team_num, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT width with centered gravity stretches the content across the screen while
        // keeping it vertically centered.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        //设置显示的位置
        dialogWindow.setGravity(Gravity.CENTER);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);

        setCanceledOnTouchOutside(true);
    }
}
