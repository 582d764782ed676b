/*
 * Read-only record of one invited friend: nickname, avatar, Cn discount price, an extension count
 * and an order value. Nothing in the class assigns the fields.
 */
package dalvetro.airbbag.lxm.store.bean;

public class InviteFriendBean {
    private String nickName;
    private String avatar;
    private double discountPriceCn;
    private int extensionNum;
    /**
     * order is a boxed Integer and can be null. Unboxing a null getOrder result to int throws
     * NullPointerException.
     */
    private Integer order;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getDiscountPriceCn() {
        return discountPriceCn;
    }

    public int getExtensionNum() {
        return extensionNum;
    }

    public Integer getOrder() {
        return order;
    }
}
