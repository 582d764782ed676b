/*
 * Builds a session-ended notice that can't be cancelled and whose text depends on outType. Its
 * button clears the local login data, posts an outLogin event on EventBus and starts
 * LoginActivity.
 */
package dalvetro.airbbag.lxm.app;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.login.LoginActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the user that the session ended: outType 1 when the account logged in elsewhere (402),
 * 2 when the login is no longer valid (401/403). Its button signs out locally and opens login.
 */
public class KickOutDialog extends Dialog {
    private final int outType;

    public KickOutDialog(Context context, int outType) {
        super(context);
        this.outType = outType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tick_out);
        // Because it can't be cancelled, back can't skip the sign-out; the button is the only way
        // out.
        setCancelable(false);
        TextView tvOutText = findViewById(R.id.tv_out_text);
        // Any value other than 1 shows the expired-login text.
        tvOutText.setText(outType == 1 ? R.string.kick_out_other_device : R.string.kick_out_login_expired);
        findViewById(R.id.tv_user_kick).setOnClickListener(v -> {
            // The same local sign-out as the settings screen: both preference files are cleared.
            getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit().clear().commit();
            // commit writes synchronously, so the cleared values are gone before the login screen
            // reads the preferences.
            getContext().getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
            // Subscribers that watch for the outLogin type react to the sign-out; the event
            // carries no Intent.
            EventBus.getDefault().post(new EventBusModel(null, "outLogin"));
            dismiss();
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        });
    }
}
