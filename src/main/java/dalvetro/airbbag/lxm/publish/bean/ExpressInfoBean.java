/*
 * Holds shipping details for an order: an express id, express number, order number and type, all
 * as Strings. Each field can be replaced after construction through its setter, and no getters are
 * declared, so the class only collects values.
 */
package dalvetro.airbbag.lxm.publish.bean;

/**
 * The only constructor sets all four fields at once. There is no no-argument constructor, so an
 * instance starts with exactly the values passed in, nulls included.
 */
public class ExpressInfoBean {

    private String expressId;
    private String expressNo;
    private String orderSn;
    /**
     * type is a String here but an int in ConfirmReceiptBean.
     */
    private String type;

    public ExpressInfoBean(String expressId, String expressNo, String orderSn, String type) {
        this.expressId = expressId;
        this.expressNo = expressNo;
        this.orderSn = orderSn;
        this.type = type;
    }

    /**
     * A caller can reuse one instance by overwriting fields one at a time; any field not set again
     * keeps its earlier value.
     */
    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
