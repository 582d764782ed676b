/*
 * Shows a centered prompt that can send the user to this app's own store listing. The go button
 * closes the dialog and first tries a market-scheme link. If nothing on the device handles that
 * link, it tries the web store page, and if that also fails it shows a toast. Along the way it
 * writes an is_show_speak flag into SPUtils preferences. The other two buttons only close the
 * dialog. Size, gravity and a transparent background come from the BaseDialog hooks.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.luck.picture.lib.tools.SPUtils;

public class InviteAppDialog extends BaseDialog {

    private Context mContext;


    public InviteAppDialog(Context context) {

        super(context);
        mContext = context;
    }


    @Override
    protected void bindView() {
    }

    @Override
    protected void bindListener() {
        findViewById(R.id.goto_speaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes even when neither link resolves and only
                // the toast appears.
                dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=dalvetro.airbbag.lxm"));
                // resolveActivity returns null when no installed activity handles the market
                // scheme. Checking first keeps startActivity from throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(intent);
                    SPUtils.getInstance().put("is_show_speak", "ok");
                } else {
                    // The flag is written here before the fallback is tried, so it is set even
                    // when the web link then fails and only the toast is shown.
                    SPUtils.getInstance().put("is_show_speak", "ok");
                    // The same intent is reused with the store's web address, which a browser can
                    // also handle.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=dalvetro.airbbag.lxm"));
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                        SPUtils.getInstance().put("is_show_speak", "ok");
                    } else {
                        Toast.makeText(mContext, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // This button and no_speaker only dismiss. Neither writes the is_show_speak flag.
        findViewById(R.id.wait_speaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.no_speaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void intiAttrs(WindowManager.LayoutParams param, Window window, boolean touchCanceled) {
        super.intiAttrs(param, window, touchCanceled);
        // Content-sized and centered horizontally. No vertical gravity is given.
        param.width = WindowManager.LayoutParams.WRAP_CONTENT;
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
        return R.layout.dialog_invite_app;
    }
}
