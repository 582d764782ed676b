/*
 * Holds one withdrawal method record as plain fields with a getter and setter for each, and no
 * logic or validation of its own. Values arrive only through the setters and leave only through
 * the getters, so whatever code fills an instance decides what the status codes and fee amounts
 * mean.
 */
package dalvetro.airbbag.lxm.wallet.bean;

public class MethodBean {

    private int id;
    private String withdrawalMethod;
    private String withdrawalUrl;
    /**
     * Kept as an int, so a fee with a fractional part cannot be stored here without rounding by
     * whoever sets it.
     */
    private int transactionFee;
    private int status;
    /**
     * Create and update times are plain Strings, so no parsing or time-zone handling happens here
     * and any ordering of them is text ordering.
     */
    private String createTime;
    private String updateTime;
    private String withdrawalMethodEn;
    /**
     * Defaults to false until set; the boolean getter uses the is prefix rather than get.
     */
    private boolean checkWithdrawal;

    public boolean isCheckWithdrawal() {
        return checkWithdrawal;
    }

    public void setCheckWithdrawal(boolean checkWithdrawal) {
        this.checkWithdrawal = checkWithdrawal;
    }

    public String getWithdrawalMethodEn() {
        return withdrawalMethodEn;
    }

    public void setWithdrawalMethodEn(String withdrawalMethodEn) {
        this.withdrawalMethodEn = withdrawalMethodEn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setWithdrawalMethod(String withdrawalMethod) {
        this.withdrawalMethod = withdrawalMethod;
    }

    public String getWithdrawalMethod() {
        return withdrawalMethod;
    }

    public void setWithdrawalUrl(String withdrawalUrl) {
        this.withdrawalUrl = withdrawalUrl;
    }

    public String getWithdrawalUrl() {
        return withdrawalUrl;
    }

    public void setTransactionFee(int transactionFee) {
        this.transactionFee = transactionFee;
    }

    public int getTransactionFee() {
        return transactionFee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

}
