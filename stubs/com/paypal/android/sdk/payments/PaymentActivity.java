/*
 * Stands in for the PayPal SDK's payment screen, which cannot be had here. No PayPal account can
 * be reached, so the screen closes as soon as it opens, as if the buyer had backed out of PayPal:
 * its caller gets RESULT_CANCELED. It never reports a payment as made.
 */
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
