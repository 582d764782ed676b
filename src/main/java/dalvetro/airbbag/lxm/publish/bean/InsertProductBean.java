/*
 * Wraps a product JSON string and an int source that can be read and written through getters and
 * setters; the one-argument constructor is a shortcut for setting prodJsonStr.
 */
package dalvetro.airbbag.lxm.publish.bean;

/**
 * Either constructor leaves source at 0 until setSource is called; the no-argument one also leaves
 * prodJsonStr null.
 */
public class InsertProductBean {

    private int source;
    private String prodJsonStr;

    public InsertProductBean(String prodJsonStr) {
        this.prodJsonStr = prodJsonStr;
    }

    public InsertProductBean() {
    }

    public String getProdJsonStr() {
        return prodJsonStr;
    }

    public void setProdJsonStr(String prodJsonStr) {
        this.prodJsonStr = prodJsonStr;
    }

    public int getSource() {
        return source;
    }

    /**
     * Any int is stored; there is no range check.
     */
    public void setSource(int source) {
        this.source = source;
    }
}
