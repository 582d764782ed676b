/*
 * Groups an order number, an int type and a password into one object that holds its values from
 * the moment it is built.
 */
package dalvetro.airbbag.lxm.publish.bean;

/**
 * Fields are written only by the constructor, and this class declares no setters or getters.
 */
public class ConfirmReceiptBean {

    private String orderSn;
    private int type;
    private String password;

    public ConfirmReceiptBean(String orderSn, int type, String password) {
        this.orderSn = orderSn;
        this.type = type;
        this.password = password;
    }
}
