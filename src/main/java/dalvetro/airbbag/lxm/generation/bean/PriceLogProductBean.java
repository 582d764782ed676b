/*
 * Mutable holder of a product id, price and quantity with a getter and setter for each;
 * IntentionBean has the same three fields but only the setters.
 */
package dalvetro.airbbag.lxm.generation.bean;

public class PriceLogProductBean {
    private String productId;
    /**
     * No range check is made: zero or negative prices and counts are stored as given.
     */
    private double price;
    private int productNum;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
