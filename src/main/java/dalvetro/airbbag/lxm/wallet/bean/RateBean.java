/*
 * Mutable holder of a text, a data string and an int status. Every field has a plain getter and
 * setter and starts as null or 0.
 */
package dalvetro.airbbag.lxm.wallet.bean;

public class RateBean {
    private String text;
    private String data;
    private int status;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
