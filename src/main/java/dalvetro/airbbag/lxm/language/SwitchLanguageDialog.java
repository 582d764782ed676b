/*
 * Shows a dialog with two language choices. Picking one saves its code in the private "language"
 * preferences file, posts a "recreate" event on the default EventBus so a subscriber can rebuild
 * the screen, and closes the dialog. Layout and window styling are set up in the constructor, so
 * the dialog is ready to show once built.
 */
package dalvetro.airbbag.lxm.language;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 切换语言dialog
 */
public class SwitchLanguageDialog extends Dialog {
    private Context context;
    private Window window;
    private WindowManager.LayoutParams layoutParams;

    public SwitchLanguageDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_switch_language, null));
        window = getWindow();  //得到对话框
        // The transparent background lets the layout's own shape show, the width spans the screen,
        // and a dim of 0.5 shades the content behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);

        findViewById(R.id.language_full_name1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLanguage("zh");
            }
        });

        findViewById(R.id.language_full_name2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLanguage("en");
            }
        });
    }

    /**
     * 设置语言
     */
    private void setLanguage(String language) {
        SharedPreferences trans = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = trans.edit();
        // The key has the same name as the file, so readers must use file "language" and key
        // "language" to get the code back.
        edit.putString("language", language);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a subscriber that reads the value after the event below already sees the new code.
        edit.apply();
       //切换语言
        EventBus.getDefault().post(new EventBusModel(null, "recreate"));
        dismiss();
    }
}
