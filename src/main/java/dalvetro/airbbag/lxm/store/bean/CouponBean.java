/*
 * Holds one coupon record as plain fields with getters and setters, with no checks or conversions.
 * It implements the adapter library's MultiItemEntity, so a multi-type list adapter can pick a row
 * layout from itemType, which is set separately from the coupon data.
 */
package dalvetro.airbbag.lxm.store.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponBean implements MultiItemEntity {
    private int id;
    private int userId;
    private int couponId;
    private String titleCn;
    private String titleEn;
    /**
     * discountMethodType, accessMethodType, status and isDel are integer codes kept as given, and
     * nothing in this class interprets their values.
     */
    private int discountMethodType;
    /**
     * The two discount amounts have different types. The Cn amount is a double and the En amount
     * is an int, so only the Cn one can hold a fraction such as 8.5.
     */
    private double discountPriceCn;
    private int discountPriceEn;
    /**
     * couponPrice and integral are kept as strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String couponPrice;
    private int accessMethodType;
    private int shareNum;
    private String integral;
    /**
     * All time fields are raw strings, and no date parsing or time-zone handling happens here.
     */
    private String haveTime;
    private String expirationTime;
    private int status;
    private int isDel;
    private String createTime;
    private String updateTime;

    /**
     * This is not filled from the other fields. It stays 0 until setItemType is called, and 0 then
     * selects whatever layout the adapter registered for type 0.
     */
    private int itemType;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setTitleCn(String titleCn) {
        this.titleCn = titleCn;
    }

    public String getTitleCn() {
        return titleCn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setDiscountMethodType(int discountMethodType) {
        this.discountMethodType = discountMethodType;
    }

    public int getDiscountMethodType() {
        return discountMethodType;
    }

    public double getDiscountPriceCn() {
        return discountPriceCn;
    }

    public void setDiscountPriceCn(double discountPriceCn) {
        this.discountPriceCn = discountPriceCn;
    }

    public int getDiscountPriceEn() {
        return discountPriceEn;
    }

    public void setDiscountPriceEn(int discountPriceEn) {
        this.discountPriceEn = discountPriceEn;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setAccessMethodType(int accessMethodType) {
        this.accessMethodType = accessMethodType;
    }

    public int getAccessMethodType() {
        return accessMethodType;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setHaveTime(String haveTime) {
        this.haveTime = haveTime;
    }

    public String getHaveTime() {
        return haveTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The multi-type adapter reads this to choose the row layout, so the value must match a type
     * registered there.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
