/*
 * Write-only holder of a product id, price and quantity: it has setters but no getters, so nothing
 * in this class reads the values back.
 */
package dalvetro.airbbag.lxm.generation.bean;

public class IntentionBean {
    private String productId;
    private double price;
    private int productNum;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
