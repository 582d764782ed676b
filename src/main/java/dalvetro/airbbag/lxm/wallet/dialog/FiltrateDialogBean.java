/*
 * Holds one type string, readable only; nothing here sets it.
 */
package dalvetro.airbbag.lxm.wallet.dialog;

public class FiltrateDialogBean {
    private String type;

    public String getType() {
        return type;
    }
}
