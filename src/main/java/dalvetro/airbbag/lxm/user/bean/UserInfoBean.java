/*
 * The signed-in user's profile. Data holds identity, contact details, a password, an introduction,
 * status and counts, a location by country, state and city with plain and Cn names, and three bind
 * fields. Both classes are Serializable, so the whole profile can travel in an Intent extra or be
 * written with Java serialization, and every field inside must stay serializable. Most fields have
 * a getter and a setter. starLevel, extensionNum and the bind fields can only be read, and id can
 * only be written.
 */
package dalvetro.airbbag.lxm.user.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or changing fields changes the computed one. Copies
 * serialized before such a change then fail to load with InvalidClassException.
 */
public class UserInfoBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole Data object. Callers that hold the old object keep their reference and do
     * not see the change.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data must be Serializable too. Otherwise serializing a UserInfoBean with non-null data
     * throws NotSerializableException.
     */
    public static class Data implements Serializable {
        private String id;
        private String nickName;
        private String avatar;
        private String sex;
        /**
         * birthday is held as a String, and its format is not checked here.
         */
        private String birthday;
        private String phone;
        private String nationCode;
        private String password;
        private String introduction;
        private int infoStatus;
        private String userInvitationCode;
        private int starLevel;
        private int extensionNum;
        /**
         * Location ids are Strings here, while TravelBean uses Integer ids, so moving a value from
         * one to the other needs a conversion.
         */
        private String countryId;
        private String countryName;
        private String countryNameCn;
        private String stateId;
        /**
         * Each place has a plain and a Cn name that are set separately. To keep a location
         * consistent, set its id, name and Cn name together; nothing here enforces that.
         */
        private String stateName;
        private String stateNameCn;
        private String cityId;
        private String cityName;
        private String cityNameCn;
        /**
         * The three bind fields have getters only. Nothing in the class sets them.
         */
        private String bindWeixin;
        private String bindFacebook;
        private String bindGoogle;

        /**
         * id has a setter but no getter, so it can be written but not read back through this
         * class.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNationCode() {
            return nationCode;
        }

        public void setNationCode(String nationCode) {
            this.nationCode = nationCode;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getInfoStatus() {
            return infoStatus;
        }

        public void setInfoStatus(int infoStatus) {
            this.infoStatus = infoStatus;
        }

        public String getUserInvitationCode() {
            return userInvitationCode;
        }

        public void setUserInvitationCode(String userInvitationCode) {
            this.userInvitationCode = userInvitationCode;
        }

        /**
         * starLevel and extensionNum have no setters. They keep their loaded value, or 0 if they
         * were never filled.
         */
        public int getStarLevel() {
            return starLevel;
        }

        public int getExtensionNum() {
            return extensionNum;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryNameCn() {
            return countryNameCn;
        }

        public void setCountryNameCn(String countryNameCn) {
            this.countryNameCn = countryNameCn;
        }

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getStateNameCn() {
            return stateNameCn;
        }

        public void setStateNameCn(String stateNameCn) {
            this.stateNameCn = stateNameCn;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityNameCn() {
            return cityNameCn;
        }

        public void setCityNameCn(String cityNameCn) {
            this.cityNameCn = cityNameCn;
        }

        public String getBindWeixin() {
            return bindWeixin;
        }

        public String getBindFacebook() {
            return bindFacebook;
        }

        public String getBindGoogle() {
            return bindGoogle;
        }
    }
}
