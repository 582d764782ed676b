/*
 * Holds a response made of a numeric code, a message and a list of Data records. Each Data carries
 * a record's ids, status values, total price, time strings and several free strings, plus a nested
 * User profile with account, contact, level, binding, authorisation and location fields. All
 * members are plain mutable fields with getter/setter pairs and no validation or logic, so unset
 * ints read as 0 and unset objects and strings read as null. Data is an inner class of the
 * response and User is an inner class of Data.
 */
package dalvetro.airbbag.lxm.generation.bean;

import java.util.List;

/**
 * Top-level holder; nothing is computed here, and each getter returns exactly what the matching
 * setter last stored.
 */
public class DemUserBean {

    /**
     * Defaults to 0 until set.
     */
    private int code;
    /**
     * Stays null until setData is called.
     */
    private List<Data> data;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen through getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Returns the stored list as is; it may be null, and changes made through it affect this
     * object.
     */
    public List<Data> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared as a non-static inner class, so creating one directly with new needs an enclosing
     * DemUserBean instance, as in bean.new Data().
     */
    public class Data {

        /**
         * Both ids in Data are held as strings, unlike User's int id.
         */
        private String id;
        private String demandId;
        /**
         * Both status fields are plain ints with no range check, defaulting to 0.
         */
        private int status;
        private int helpbuyerStatus;
        private String buyerId;
        private String intentUserid;
        /**
         * Held as an int, so a fractional total cannot be stored in this field.
         */
        private int totalPrice;
        private String taskTime;
        /**
         * Held as an int and defaults to 0 when never set.
         */
        private int lastTimeLong;
        private String createTime;
        private String updateTime;
        /**
         * Nested profile; null until setUser is called.
         */
        private User user;
        private String remark;
        /**
         * Kept as a raw string; nothing in this class parses it.
         */
        private String json;
        /**
         * Kept as a single string; nothing here splits it into separate entries.
         */
        private String images;

        public void setId(String id) {
            this.id = id;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setHelpbuyerStatus(int helpbuyerStatus) {
            this.helpbuyerStatus = helpbuyerStatus;
        }

        public int getHelpbuyerStatus() {
            return helpbuyerStatus;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public String getId() {
            return id;
        }

        public String getDemandId() {
            return demandId;
        }

        public String getIntentUserid() {
            return intentUserid;
        }

        public void setIntentUserid(String intentUserid) {
            this.intentUserid = intentUserid;
        }

        /**
         * Accepts only whole numbers, because the field is an int.
         */
        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTaskTime(String taskTime) {
            this.taskTime = taskTime;
        }

        public String getTaskTime() {
            return taskTime;
        }

        public void setLastTimeLong(int lastTimeLong) {
            this.lastTimeLong = lastTimeLong;
        }

        public int getLastTimeLong() {
            return lastTimeLong;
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

        /**
         * Stores the reference given, so later changes to that User object are visible here.
         */
        public void setUser(User user) {
            this.user = user;
        }

        /**
         * May return null when no user has been set.
         */
        public User getUser() {
            return user;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public String getJson() {
            return json;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getImages() {
            return images;
        }

        /**
         * Non-static inner class of Data, so a direct instance needs an enclosing Data, which in
         * turn needs an enclosing DemUserBean.
         */
        public class User {

            /**
             * Numeric id, while the Data record's own id fields are strings.
             */
            private int id;
            private int status;
            private int infoStatus;
            /**
             * Stored as an int code; this class attaches no meaning to its values.
             */
            private int sex;
            private String nationCode;
            private String email;
            private String phone;
            private String avatar;
            private String nickName;
            private String birthday;
            /**
             * The experience and level fields are plain ints with no bounds enforced here.
             */
            private int experienceUpgradeLeftval;
            private int experienceLevelPercent;
            private int experienceLevel;
            private int starLevel;
            private int amazingNum;
            /**
             * Country, state and city ids are held as strings, and each is null until set.
             */
            private String countryId;
            private String stateId;
            private String cityId;
            private int member;
            /**
             * The binding and authorisation fields from here to creditcardAuth are ints defaulting
             * to 0, and none of them is checked against the others.
             */
            private int bindWeixin;
            private int bindFacebook;
            private int bindGoogle;
            private int alipayAuth;
            private int passportAuth;
            private int creditcardAuth;
            /**
             * The account identifier strings kept alongside the binding flags are independent
             * fields, so nothing here keeps a flag and its identifier in step.
             */
            private String weixinUnicode;
            private String facebookUnicode;
            private String googleUnicode;
            private String introduction;
            private String currentCity;
            /**
             * Both coordinates are ints, so any fractional part cannot be stored in them.
             */
            private int gpsX;
            private int gpsY;
            private String identyCode;
            /**
             * Held as a plain string.
             */
            private String order;
            private String createTime;
            private String updateTime;
            /**
             * Held as a plain string rather than a map; nothing here parses it.
             */
            private String parameterMap;
            /**
             * Stored and returned as given, with no checks.
             */
            private String authorization;
            /**
             * Plain string field like the others; no logic in this class reads it.
             */
            private String checkTraderPassword;

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }

            public void setInfoStatus(int infoStatus) {
                this.infoStatus = infoStatus;
            }

            public int getInfoStatus() {
                return infoStatus;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getSex() {
                return sex;
            }

            public void setNationCode(String nationCode) {
                this.nationCode = nationCode;
            }

            public String getNationCode() {
                return nationCode;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEmail() {
                return email;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone() {
                return phone;
            }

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

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setExperienceUpgradeLeftval(int experienceUpgradeLeftval) {
                this.experienceUpgradeLeftval = experienceUpgradeLeftval;
            }

            public int getExperienceUpgradeLeftval() {
                return experienceUpgradeLeftval;
            }

            public void setExperienceLevelPercent(int experienceLevelPercent) {
                this.experienceLevelPercent = experienceLevelPercent;
            }

            public int getExperienceLevelPercent() {
                return experienceLevelPercent;
            }

            public void setExperienceLevel(int experienceLevel) {
                this.experienceLevel = experienceLevel;
            }

            public int getExperienceLevel() {
                return experienceLevel;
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

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getCountryId() {
                return countryId;
            }

            public void setStateId(String stateId) {
                this.stateId = stateId;
            }

            public String getStateId() {
                return stateId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getCityId() {
                return cityId;
            }

            public void setMember(int member) {
                this.member = member;
            }

            public int getMember() {
                return member;
            }

            public void setBindWeixin(int bindWeixin) {
                this.bindWeixin = bindWeixin;
            }

            public int getBindWeixin() {
                return bindWeixin;
            }

            public void setBindFacebook(int bindFacebook) {
                this.bindFacebook = bindFacebook;
            }

            public int getBindFacebook() {
                return bindFacebook;
            }

            public void setBindGoogle(int bindGoogle) {
                this.bindGoogle = bindGoogle;
            }

            public int getBindGoogle() {
                return bindGoogle;
            }

            public void setAlipayAuth(int alipayAuth) {
                this.alipayAuth = alipayAuth;
            }

            public int getAlipayAuth() {
                return alipayAuth;
            }

            public void setPassportAuth(int passportAuth) {
                this.passportAuth = passportAuth;
            }

            public int getPassportAuth() {
                return passportAuth;
            }

            public void setCreditcardAuth(int creditcardAuth) {
                this.creditcardAuth = creditcardAuth;
            }

            public int getCreditcardAuth() {
                return creditcardAuth;
            }

            public void setWeixinUnicode(String weixinUnicode) {
                this.weixinUnicode = weixinUnicode;
            }

            public String getWeixinUnicode() {
                return weixinUnicode;
            }

            public void setFacebookUnicode(String facebookUnicode) {
                this.facebookUnicode = facebookUnicode;
            }

            public String getFacebookUnicode() {
                return facebookUnicode;
            }

            public void setGoogleUnicode(String googleUnicode) {
                this.googleUnicode = googleUnicode;
            }

            public String getGoogleUnicode() {
                return googleUnicode;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setCurrentCity(String currentCity) {
                this.currentCity = currentCity;
            }

            public String getCurrentCity() {
                return currentCity;
            }

            public void setGpsX(int gpsX) {
                this.gpsX = gpsX;
            }

            public int getGpsX() {
                return gpsX;
            }

            public void setGpsY(int gpsY) {
                this.gpsY = gpsY;
            }

            public int getGpsY() {
                return gpsY;
            }

            public void setIdentyCode(String identyCode) {
                this.identyCode = identyCode;
            }

            public String getIdentyCode() {
                return identyCode;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public String getOrder() {
                return order;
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

            public void setParameterMap(String parameterMap) {
                this.parameterMap = parameterMap;
            }

            public String getParameterMap() {
                return parameterMap;
            }

            public void setAuthorization(String authorization) {
                this.authorization = authorization;
            }

            public String getAuthorization() {
                return authorization;
            }

            public void setCheckTraderPassword(String checkTraderPassword) {
                this.checkTraderPassword = checkTraderPassword;
            }

            /**
             * Returns the stored value unchanged, which is null until the setter has been called.
             */
            public String getCheckTraderPassword() {
                return checkTraderPassword;
            }
        }
    }
}
