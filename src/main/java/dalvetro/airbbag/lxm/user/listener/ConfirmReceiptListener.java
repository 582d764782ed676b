/*
 * Callbacks for a confirm-receipt request: the raw reply or a failure.
 */
package dalvetro.airbbag.lxm.user.listener;

public interface ConfirmReceiptListener {
    void receiptSuccess(String data);

    void receiptFailure();
}
