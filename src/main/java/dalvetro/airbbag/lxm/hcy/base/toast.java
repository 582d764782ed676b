/*
 * Shows a long toast with the given text through the application context, so callers need no
 * activity reference.
 */
package dalvetro.airbbag.lxm.hcy.base;

import dalvetro.airbbag.lxm.app.MyApplication;

import android.widget.Toast;

public class toast {

    public static void show(String str){
        Toast.makeText(MyApplication.getContext(),str, Toast.LENGTH_LONG).show();

    }
}
