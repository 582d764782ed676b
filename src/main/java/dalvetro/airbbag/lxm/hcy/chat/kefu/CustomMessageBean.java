/*
 * A plain holder of eight text values for a custom chat message, each with a getter and setter
 * that store and return it unchanged.
 */
package dalvetro.airbbag.lxm.hcy.chat.kefu;

public class CustomMessageBean {
    /**
     * Every field starts null and no setter checks its value, so readers must expect null for any
     * value never set.
     */
    private String title;
    private String dec;
    private String img;
    /**
     * orderId, orderSn and orderOk are separate strings; nothing here keeps them consistent with
     * each other.
     */
    private String orderId;
    private String orderSn;
    private String orderOk;
    private String formId;
    private String buyId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderOk() {
        return orderOk;
    }

    public void setOrderOk(String orderOk) {
        this.orderOk = orderOk;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getBuyId() {
        return buyId;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }
}
