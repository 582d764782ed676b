/*
 * One product in a shop's list: id, image, a double price, and isActivity, a flag held as a String
 * rather than a boolean.
 */
package dalvetro.airbbag.lxm.store.bean;

public class StoreProductBean {
    private String productId;
    private String productImage;
    private double productPrice;
    private String isActivity;

    public String getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getIsActivity() {
        return isActivity;
    }
}
