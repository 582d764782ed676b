package dalvetro.airbbag.lxm.publish.bean;

/**
 * Fields are written only by the constructor, and this class declares no setters or getters.
 */
public class Bean6 {

    private String orderSn;
    private int type;
    private String password;

    public Bean6(String orderSn, int type, String password) {
        this.orderSn = orderSn;
        this.type = type;
        this.password = password;
    }
}
