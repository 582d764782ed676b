/*
 * Read-only summary of one demand: product image, remark, the poster's avatar, nickname and star
 * level, a count, a total fee and three integer codes. Nothing in the class assigns the fields, so
 * a fresh instance returns null strings and zeros.
 */
package dalvetro.airbbag.lxm.generation.bean;

public class DemandBean {
    private String productImage;
    private String remark;
    private String avatar;
    private String nickName;
    private int starLevel;
    private int amazingNum;
    /**
     * A double, so any sum or product built from it can carry binary rounding error.
     */
    private double totalFee;
    private int buyType;
    private int deliveryType;
    private int source;

    public String getProductImage() {
        return productImage;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getAmazingNum() {
        return amazingNum;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public int getBuyType() {
        return buyType;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getSource() {
        return source;
    }
}
