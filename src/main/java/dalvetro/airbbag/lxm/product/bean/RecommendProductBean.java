/*
 * One flat product summary, not wrapped in data: id, product name, image, price, store, counter,
 * seller nickname and avatar, and distribution name, all read-only.
 */
package dalvetro.airbbag.lxm.product.bean;

public class RecommendProductBean {
    private String id;
    private String productName;
    private String image;
    private double price;
    /**
     * An int, as in SellerProductBean.Data.
     */
    private int store;
    private int amazingNum;
    private String nickName;
    private String avatar;
    private String distributionName;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getStore() {
        return store;
    }

    public int getAmazingNum() {
        return amazingNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDistributionName() {
        return distributionName;
    }
}
