/*
 * Read-only record of one order: its order number, money as a double, an int status, and creation
 * and task times kept as strings. Nothing here sets the fields.
 */
package dalvetro.airbbag.lxm.wallet.bean;

import java.io.Serializable;

public class RewardBean implements Serializable {
    private String orderSn;
    private double money;
    private int status;
    private String createTime;
    private String taskTime;

    public String getOrderSn() {
        return orderSn;
    }

    public double getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTaskTime() {
        return taskTime;
    }
}
