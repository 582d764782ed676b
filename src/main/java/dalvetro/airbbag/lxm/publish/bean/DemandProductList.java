/*
 * Describes one product line of a demand with an id, name, image, unit price, quantity and total
 * price. totalPrice is a separate stored field that nothing here computes from price and
 * productNum, so it keeps whatever value was last set even when price or productNum change.
 * productName and image have setters but no getters.
 */
package dalvetro.airbbag.lxm.publish.bean;

public class DemandProductList {
    private String id;
    private String productName;
    private String image;
    private double price;
    private int productNum;
    private double totalPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setImage(String image) {
        this.image = image;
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

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
