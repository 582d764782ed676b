/*
 * Checks that closing an account with a verification code the server never sent is refused. The
 * screen stays open and starts nothing.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.login.AccountScreens;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.AccountData;

@RunWith(RobolectricTestRunner.class)
public class CloserAccountActivityTest extends AccountScreens {

    @Test
    public void aCodeTheServerDidNotSendDoesNotLeadToTheClosure() {
        logIn("5556006", "ivy6006");
        // The SMS count is read before the screen opens, so the wait below can tell that the
        // screen itself requested a code.
        int sent = AccountData.smsCount(server, "5556006");
        Activity check = Robolectric.buildActivity(CloserAccountActivity.class, new Intent(app(), CloserAccountActivity.class)).setup().get();
        waitFor("the code", () -> AccountData.smsCount(server, "5556006") > sent);
        // its toast comes before the check's, once the screen has heard the code was sent
        waitFor("the screen to hear the code was sent", () -> !check.findViewById(R.id.countdownbutton).isEnabled());
        // Picks whichever of two fixed codes differs from the one that was actually sent.
        String wrong = AccountData.smsCode(server, "5556006").equals("123456") ? "654321" : "123456";
        // The code box's second child is the EditText that takes the typed digits.
        EditText code = (EditText) ((ViewGroup) check.findViewById(R.id.icv)).getChildAt(1);
        code.setText(wrong);
        check.findViewById(R.id.next).performClick();
        waitForToast("Wrong verification code");
        assertEquals(null, shadowOf(check).getNextStartedActivity());
        assertFalse(check.isFinishing());
    }
}
