/*
 * Shows a centered rating dialog with an editable star view, a close icon and a button that hands
 * off to an OnUpdateApkListener. The close icon dismisses the dialog. The other button only calls
 * the listener and leaves the dialog open, so the listener must dismiss it if that is wanted.
 */
package dalvetro.airbbag.lxm.main.popup;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.diyview.YStarView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class EvaluateDialog extends Dialog {

    private YStarView yStarView;
    private ImageView iv_close_stars;
    private OnUpdateApkListener updateApkListener;
    private Context context;

    public EvaluateDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.eva_layout, null);
        setContentView(view);
        iv_close_stars = view.findViewById(R.id.iv_close_stars);
        yStarView = view.findViewById(R.id.ystart);
        // Lets the user change the stars; nothing in this class reads the rating the user picks.
        yStarView.setChange(true);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // Only outside touches are blocked; the back key still cancels, which is Dialog's default.
        setCanceledOnTouchOutside(false);
        iv_close_stars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.quhaop).setOnClickListener(v -> gotoAppMarket());
    }

    /**
     * With no listener set, the button does nothing.
     */
    private void gotoAppMarket() {
        if (updateApkListener != null) {
            updateApkListener.updateApk();
        }
    }

    public void setUpdateApkListener(OnUpdateApkListener updateApkListener) {
        this.updateApkListener = updateApkListener;
    }

    public interface OnUpdateApkListener {
        void updateApk();
    }
}
