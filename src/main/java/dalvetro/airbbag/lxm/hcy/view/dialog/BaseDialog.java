/*
 * The constructor runs getLayoutId, then the window setup through getBackDrawable and intiAttrs,
 * then bindView and bindListener, in that order. These overrides run from the superclass
 * constructor, so a subclass's own field initializers have not run yet when they are called, and
 * the overrides must not rely on them.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs. The content view, window attributes and view lookups are done in
 * the constructor, so a subclass can fill its views right after creating the dialog, before
 * show().
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        setContentView(getLayoutId());
        Window window = getWindow();
        // Without a window the background and attributes are skipped, but views and listeners are
        // still bound.
        if (window != null) {
            window.setBackgroundDrawable(getBackDrawable());
            WindowManager.LayoutParams params = window.getAttributes();
            intiAttrs(params, window, true);
            // Writing params back applies whatever intiAttrs changed in them.
            window.setAttributes(params);
        }
        bindView();
        bindListener();
    }

    protected abstract int getLayoutId();

    protected abstract void bindView();

    protected abstract void bindListener();

    /**
     * Window attributes; subclasses set size and gravity after calling super. touchCanceled says
     * whether a tap outside closes the dialog.
     */
    protected void intiAttrs(WindowManager.LayoutParams params, Window window, boolean touchCanceled) {
        setCanceledOnTouchOutside(touchCanceled);
    }

    protected Drawable getBackDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }
}
