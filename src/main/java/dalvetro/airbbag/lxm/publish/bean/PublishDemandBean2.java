/*
 * Holds one product of a demand, tied to demandId, with a category, name, description, unit price,
 * integer quantity and image, all read and written through plain getters and setters.
 */
package dalvetro.airbbag.lxm.publish.bean;

public class PublishDemandBean2 {
    private String demandId;
    private String categoryId;
    private String productName;
    private String productDescribe;
    /**
     * price is a double with no fixed scale; a sum such as 0.1 + 0.2 is stored as
     * 0.30000000000000004, so rounding for display is left to the reader.
     */
    private double price;
    /**
     * productNum is an int here, so unlike PublishDemandBean's String field it cannot hold empty
     * text, and it starts at 0.
     */
    private int productNum;
    private String image;

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescribe() {
        return productDescribe;
    }

    public void setProductDescribe(String productDescribe) {
        this.productDescribe = productDescribe;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
