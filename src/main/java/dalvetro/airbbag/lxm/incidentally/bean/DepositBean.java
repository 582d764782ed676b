/*
 * Serializable record of one deposit: order number, amount, status code, and the creation, update
 * and ret times kept as strings. It has getters only, so nothing in this class changes a value
 * once filled.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

import java.io.Serializable;

public class DepositBean implements Serializable {
    private String orderSn;
    private double amount;
    private int status;
    private String createTime;
    private String updateTime;
    private String retTime;

    public String getOrderSn() {
        return orderSn;
    }

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getRetTime() {
        return retTime;
    }
}
