/*
 * Single shared object through which a screen starts a PayPal payment and reads its outcome.
 * doPayPalPay logs, shows a toast and, given an Activity, starts PaymentActivity for
 * REQUEST_CODE_PAYMENT. The screen's onActivityResult then hands the result to confirmPayResult,
 * which turns it into one DoResult callback. The start and stop service methods have empty bodies,
 * so the order of calls to them doesn't matter, and no state is kept between calls.
 */
package dalvetro.airbbag.lxm.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.paypal.android.sdk.payments.PaymentActivity;

/**
 * PayPal payments. STAND-IN: the PayPal SDK is not available to this build, so this class never
 * reaches PayPal and never reports a payment as made; confirmSuccess is never called.
 * startPayPalService and stopPayPalService do nothing. doPayPalPay tells the user that PayPal is
 * unavailable and opens PayPal's stand-in payment screen for the PayPal request
 * (REQUEST_CODE_PAYMENT), which hands the calling activity a cancelled result, as if the user had
 * backed out of PayPal. confirmPayResult answers such a result with customerCanceled, and any
 * other result of that request with invalidPaymentConfiguration. Results of other requests are ignored, since the screens pass every
 * activity result through here.
 */
public class PayPalHelper {

    private static final String TAG = "PayPalHelper";

    /**
     * Request code of the PayPal payment screen.
     */
    public static final int REQUEST_CODE_PAYMENT = 1;

    /**
     * Created on the first getInstance call and held in this static field afterwards.
     */
    private static PayPalHelper instance;

    /**
     * synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized PayPalHelper getInstance() {
        if (instance == null) {
            instance = new PayPalHelper();
        }
        return instance;
    }

    private PayPalHelper() {
    }

    public void startPayPalService(Context context) {
    }

    public void stopPayPalService(Context context) {
    }

    /**
     * Would open PayPal for amount (in dollars) with the given item description. Here it shows
     * that PayPal cannot be used, and an activity gets the stand-in screen's cancelled result in
     * onActivityResult.
     */
    public void doPayPalPay(Context context, double amount, String description) {
        Log.w(TAG, "PayPal is not available; payment of " + amount + " not started");
        Toast.makeText(context, "PayPal 支付暂不可用，请选择其他支付方式", Toast.LENGTH_SHORT).show();
        // With a non-Activity context, such as the application context, only the log and toast
        // happen and no result ever comes back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, PaymentActivity.class), REQUEST_CODE_PAYMENT);
        }
    }

    public void confirmPayResult(Context context, int requestCode, int resultCode, Intent data, DoResult doResult) {
        // A null doResult drops the result, as there is nothing to report to.
        if (requestCode != REQUEST_CODE_PAYMENT || doResult == null) {
            return;
        }
        // The data Intent is never read, and neither confirmNetWorkError nor confirmFuturePayment
        // is called from here.
        if (resultCode == Activity.RESULT_CANCELED) {
            doResult.customerCanceled();
        } else {
            doResult.invalidPaymentConfiguration();
        }
    }

    public interface DoResult {
        /**
         * The payment went through; paymentId is PayPal's id of it. Never called by this stand-in.
         */
        void confirmSuccess(String paymentId);

        /**
         * The payment may have gone through, but confirming it failed for want of a network.
         */
        void confirmNetWorkError();

        void customerCanceled();

        void invalidPaymentConfiguration();

        void confirmFuturePayment();
    }
}
