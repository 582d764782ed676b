/*
 * Holds one entry of the passingIntentionUsers list carried by HelpOrderBean.Data. It contains
 * display fields, two string ids, a status, a star level, two city names and an arrival time, all
 * as unchecked get/set pairs.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

public class PassingIntentionUsers {
    private String avatar;
    private String createTime;
    private String nickName;
    /**
     * Both ids here are strings, while HelpOrderBean.Data holds passingIntentionUserId and
     * intentUserid as ints, so comparing them needs a conversion.
     */
    private String passingIntentionUserId;

    /**
     * These accessors precede their field declarations, which Java allows.
     */
    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getLocalArrivalTime() {
        return localArrivalTime;
    }

    public void setLocalArrivalTime(String localArrivalTime) {
        this.localArrivalTime = localArrivalTime;
    }

    private int status;
    private String images;
    private String intentUserId;
    private String fromCity;
    private String toCity;
    /**
     * status and starLevel are ints that read 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    private int starLevel;
    /**
     * Stored as text with no format check, so ordering by arrival needs parsing.
     */
    private String localArrivalTime;

    public void setStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }

    public String getPassingIntentionUserId() {
        return passingIntentionUserId;
    }

    public void setPassingIntentionUserId(String passingIntentionUserId) {
        this.passingIntentionUserId = passingIntentionUserId;
    }

    public String getIntentUserId() {
        return intentUserId;
    }

    public void setIntentUserId(String intentUserId) {
        this.intentUserId = intentUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }
}
