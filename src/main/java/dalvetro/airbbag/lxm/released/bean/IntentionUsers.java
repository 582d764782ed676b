/*
 * Stores one interested traveller's details for a demand: profile fields (avatar, nick name, star
 * level, count), offered and transaction prices, free-text remark and images, receipt remark and
 * image, identifiers, and an intent status with two timing values. Every field is private and has
 * a getter and setter that pass the value through unchanged, with no checks or derived values.
 */
package dalvetro.airbbag.lxm.released.bean;

/**
 * 此类用于记录下单需求中意向旅行者的个人信息
 */

public class IntentionUsers {

    private String avatar;
    private String nickName;
    private int starLevel;
    private int amazingNum;
    /**
     * intentionPrice and transactionPrice are independent doubles. Neither is computed from the
     * other here.
     */
    private double intentionPrice;
    private double transactionPrice;
    /**
     * Images and receipt images are held as single Strings. Nothing in this class splits or checks
     * them.
     */
    private String images;
    private String remark;
    /**
     * Both identifiers are Strings, so they are compared as text, not as numbers.
     */
    private String demandIntentionUserId;
    private String intentUserid;
    private String smallTicketRemark;
    private String smallTicketImage;

    public String getSmallTicketImage() {
        return smallTicketImage;
    }

    public void setSmallTicketImage(String smallTicketImage) {
        this.smallTicketImage = smallTicketImage;
    }

    public String getSmallTicketRemark() {
        return smallTicketRemark;
    }

    public void setSmallTicketRemark(String smallTicketRemark) {
        this.smallTicketRemark = smallTicketRemark;
    }

    public double getIntentionPrice() {
        return intentionPrice;
    }

    public void setIntentionPrice(double intentionPrice) {
        this.intentionPrice = intentionPrice;
    }

    public double getTransactionPrice() {
        return transactionPrice;
    }

    public void setTransactionPrice(double transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDemandIntentionUserId() {
        return demandIntentionUserId;
    }

    public void setDemandIntentionUserId(String demandIntentionUserId) {
        this.demandIntentionUserId = demandIntentionUserId;
    }

    public String getIntentUserid() {
        return intentUserid;
    }

    public void setIntentUserid(String intentUserid) {
        this.intentUserid = intentUserid;
    }


    public void setIntentStatus(int intentStatus) {
        this.intentStatus = intentStatus;
    }

    public int getIntentStatus() {
        return intentStatus;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public long getLastTimeLong() {
        return lastTimeLong;
    }

    public void setLastTimeLong(long lastTimeLong) {
        this.lastTimeLong = lastTimeLong;
    }

    /**
     * These three fields are declared after their accessors, which is legal in Java. intentStatus
     * reads 0 until set.
     */
    private int intentStatus;
    private String  taskTime;
    /**
     * lastTimeLong is a long and taskTime is a String. Nothing here keeps the two consistent with
     * each other.
     */
    private long lastTimeLong;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setAmazingNum(int amazingNum) {
        this.amazingNum = amazingNum;
    }

    public int getAmazingNum() {
        return amazingNum;
    }


}
