/*
 * Read-only record keyed by an order number. It holds an amount, an int status, a content text, a
 * withdrawal method name and its withdrawalMethodNameEn variant, and creation and confirmation
 * times as strings.
 */
package dalvetro.airbbag.lxm.wallet.bean;

import java.io.Serializable;

/**
 * Nothing here sets the fields, so each keeps its default (null, or 0 for numbers) until something
 * outside fills it.
 */
public class ProgressRateBean implements Serializable {
    private String orderSn;
    private double amount;
    private int status;
    private String content;
    private String withdrawalMethodName;
    private String withdrawalMethodNameEn;
    private String createTime;
    private String confirmTime;

    public String getOrderSn() {
        return orderSn;
    }

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getWithdrawalMethodName() {
        return withdrawalMethodName;
    }

    public String getWithdrawalMethodNameEn() {
        return withdrawalMethodNameEn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }
}
