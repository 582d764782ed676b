/*
 * One object serves as both request and reply: the constructors and setters write the request
 * fields, and only code, msg and data have getters. userId is an Integer, so it stays null unless
 * the four-argument constructor sets it, while every int field defaults to zero.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

/**
 * Body and reply of the like and favourite requests. The request side is type, typeId (the liked
 * or saved item), toUserId (its owner), userId, orderSn and orderType; the reply side is code, msg
 * and data.
 */
public class CollectBean {
    private int type;
    private String typeId;
    private String toUserId;
    private Integer userId;
    private String orderSn;
    private int orderType;
    private int code;
    private String msg;
    private int data;

    public CollectBean() {
    }

    /** Every caller passes the owner before the item: (type, toUserId, typeId). */
    public CollectBean(int type, String toUserId, String typeId) {
        this.type = type;
        this.typeId = typeId;
        this.toUserId = toUserId;
    }

    /**
     * Same as the three-argument form plus userId; passing null leaves the field null.
     */
    public CollectBean(int type, String toUserId, String typeId, Integer userId) {
        this.type = type;
        this.typeId = typeId;
        this.toUserId = toUserId;
        this.userId = userId;
    }

    /**
     * These setters can overwrite what a constructor set, so the last call wins.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
