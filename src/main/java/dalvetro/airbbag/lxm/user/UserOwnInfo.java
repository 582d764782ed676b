/*
 * Holds the signed-in user's own profile as a plain bean that SpUserUtils turns into JSON with
 * Gson and reads back. Gson matches JSON keys to these field names, so renaming a field means an
 * already saved copy no longer fills it. Fields missing from the stored JSON keep Java defaults:
 * null for the strings, 0 for the ints and false for traderPwd. InterestActivity reads sex from it
 * and writes openStatus and userDesc back after a successful update.
 */
package dalvetro.airbbag.lxm.user;

public class UserOwnInfo {
    private String thirdType;
    private int infoStatus;
    private boolean traderPwd;
    private String city;
    private String userName;
    private String userHead;
    private String userBirthday;
    private String userDesc;
    private String userAddress;
    private String userPhone;
    private String userEmail;
    private String userRegion;
    /**
     * Kept apart from the id SpUserUtils stores in the "ctx" file; setting one does not change the
     * other.
     */
    private String distributionId;//分销id
    private String isVip;
    /**
     * A string, not a number; InterestActivity sets it to "2" once its profile update succeeds.
     */
    private String openStatus;
    private int accountType;

    /**
     * InterestActivity reads this: 1 gives a generated introduction starting "He like" and any
     * other value "She like", and the value is also sent as text when fetching the interest list.
     */
    private int sex;

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public int getInfoStatus() {
        return infoStatus;
    }

    public void setInfoStatus(int infoStatus) {
        this.infoStatus = infoStatus;
    }

    /**
     * Boolean getter with the is prefix, following bean naming for traderPwd.
     */
    public boolean isTraderPwd() {
        return traderPwd;
    }

    public void setTraderPwd(boolean traderPwd) {
        this.traderPwd = traderPwd;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserRegion() {
        return userRegion;
    }

    public void setUserRegion(String userRegion) {
        this.userRegion = userRegion;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
