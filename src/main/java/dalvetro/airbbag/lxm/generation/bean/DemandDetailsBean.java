/*
 * Keeps data in three nested levels: the outer bean holds an int code, a String msg and one Data
 * object; Data holds a flat set of scalar fields, a list of DemandProductList items and one
 * UserEntity; UserEntity holds a further flat set of scalar fields. Every field is private and
 * reached only through a get/set pair (is/set for booleans), and each accessor stores or returns
 * the field unchanged, with no checks, conversion or derived values. No state is shared between
 * instances and no call order is required. A reader walking down the levels must still expect
 * getData, getUserEntity and getProductList to return null until the matching setter has run.
 * Primitive fields read as 0, 0.0 or false before they are set, so an unset value and a stored
 * zero look the same to a caller.
 */
package dalvetro.airbbag.lxm.generation.bean;

import dalvetro.airbbag.lxm.publish.bean.DemandProductList;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the structure, with no constructor beyond the default one; a new instance starts
 * with code 0, msg null and data null, and keeps whatever the last setter calls stored.
 */
public class DemandDetailsBean {

    /**
     * An int, so a caller cannot tell a code that was never set from one set to 0; any int value
     * is accepted.
     */
    private int code;
    private String msg;
    /**
     * A single Data reference, stored and returned as the same object, so a change made through
     * getData().setX(...) is seen by every holder of this bean.
     */
    private Data data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Accepts null without complaint, after which getData returns null and any chained call such
     * as getData().getId() throws a NullPointerException.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is a static nested class. It is created without an enclosing DemandDetailsBean
     * (new DemandDetailsBean.Data()) and keeps no reference to an outer bean.
     */
    public static class Data {

        /**
         * Identifier fields here mix types: id, countryId and expressId are Strings that start as
         * null, while categoryId, userId and shipAddrid are ints that start as 0, so "unset" is
         * tested differently for each group.
         */
        private String id;
        private String orderSn;
        private int indexPriority;
        private int source;
        private int categoryId;
        private String categoryName;
        private String countryId;
        private String countryName;
        /**
         * status, payStatus, buyType, deliveryType and the other int codes take any int value; no
         * constant list or range check exists in this class, so meanings must be agreed with
         * whatever code reads them.
         */
        private int status;
        private int userId;
        private int shipAddrid;
        private int buyType;
        private int deliveryType;
        private int stockoutBuytype;
        private int pricechangeBuytype;
        /**
         * payFee is a String while the other fee fields are doubles; no code here parses it or
         * compares it with totalFee, so a caller that needs its numeric value must convert it.
         */
        private String payFee;
        /**
         * totalFee, currentTotalPrice, vipFee, travelerFee, transactionFee and firestDiscountFee
         * are separate doubles; no method keeps them consistent with one another, so each one must
         * be set on its own.
         */
        private double totalFee;
        private double currentTotalPrice;
        private double vipFee;
        private double travelerFee;
        private double transactionFee;
        /**
         * Held as an int rather than a boolean, so it accepts any int value and reads 0 until
         * setFristOrder is called.
         */
        private int fristOrder;
        private double firestDiscountFee;
        private int payStatus;
        private String expressId;
        private String expressStatus;
        private String expressNum;
        private String expressPhone;
        private int collectNum;
        private int amazingNum;
        private String remark;
        /**
         * Every time value in Data is a plain String stored exactly as given; no format is parsed
         * or enforced, so ordering or comparing these times is left to the caller.
         */
        private String valuationTime;
        private String valuationTime2;
        private String receiveTime;
        private String deliveryTime;
        private String intentBuyTime;
        private String confirmIntentTime;
        private String payTime;
        private String createTime;
        private String updateTime;
        private String feeParam;

        /**
         * prodJson and productList have no link in this class: setting one leaves the other
         * untouched, so a caller that fills only prodJson still gets null from getProductList.
         */
        private String prodJson;
        private List<DemandProductList> productList;

        /**
         * One UserEntity per Data, null until setUserEntity runs; code that reads user fields
         * through Data must check for null first.
         */
        private UserEntity userEntity;
        private boolean collectionBool;

        /**
         * The is-prefix follows the JavaBeans rule for boolean properties, so bean-aware tools see
         * a property named collectionBool; it reads false until set.
         */
        public boolean isCollectionBool() {
            return collectionBool;
        }

        public void setCollectionBool(boolean collectionBool) {
            this.collectionBool = collectionBool;
        }

        public boolean isGiveBool() {
            return giveBool;
        }

        public void setGiveBool(boolean giveBool) {
            this.giveBool = giveBool;
        }

        /**
         * Declared after its accessors; Java lets methods use an instance field declared anywhere
         * in the class body, so this placement has no effect, and the value starts as false.
         */
        private boolean giveBool;

        public double getVipTotalFee() {
            return vipTotalFee;
        }

        public void setVipTotalFee(double vipTotalFee) {
            this.vipTotalFee = vipTotalFee;
        }

        /**
         * Stored on its own and never derived from vipFee or totalFee; for example, after
         * setVipFee(5.0) and setTotalFee(100.0), getVipTotalFee still returns 0.0 until
         * setVipTotalFee is called.
         */
        private double vipTotalFee;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setIndexPriority(int indexPriority) {
            this.indexPriority = indexPriority;
        }

        public int getIndexPriority() {
            return indexPriority;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }

        public void setShipAddrid(int shipAddrid) {
            this.shipAddrid = shipAddrid;
        }

        public int getShipAddrid() {
            return shipAddrid;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setStockoutBuytype(int stockoutBuytype) {
            this.stockoutBuytype = stockoutBuytype;
        }

        public int getStockoutBuytype() {
            return stockoutBuytype;
        }

        public void setPricechangeBuytype(int pricechangeBuytype) {
            this.pricechangeBuytype = pricechangeBuytype;
        }

        public int getPricechangeBuytype() {
            return pricechangeBuytype;
        }

        /**
         * Stores the text as given, null included; nothing checks that it holds a number.
         */
        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setTravelerFee(double travelerFee) {
            this.travelerFee = travelerFee;
        }

        public double getTravelerFee() {
            return travelerFee;
        }

        public void setTransactionFee(double transactionFee) {
            this.transactionFee = transactionFee;
        }

        public double getTransactionFee() {
            return transactionFee;
        }

        /**
         * Accessor names keep the field's spelling, so bean-aware tools see the property as
         * fristOrder; renaming either side alone would break that match.
         */
        public void setFristOrder(int fristOrder) {
            this.fristOrder = fristOrder;
        }

        public int getFristOrder() {
            return fristOrder;
        }

        /**
         * Same pattern as fristOrder: the property name seen through these accessors is
         * firestDiscountFee.
         */
        public void setFirestDiscountFee(double firestDiscountFee) {
            this.firestDiscountFee = firestDiscountFee;
        }

        public double getFirestDiscountFee() {
            return firestDiscountFee;
        }

        public void setVipFee(double vipFee) {
            this.vipFee = vipFee;
        }

        public double getVipFee() {
            return vipFee;
        }

        public void setCurrentTotalPrice(double currentTotalPrice) {
            this.currentTotalPrice = currentTotalPrice;
        }

        public double getCurrentTotalPrice() {
            return currentTotalPrice;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressStatus(String expressStatus) {
            this.expressStatus = expressStatus;
        }

        public String getExpressStatus() {
            return expressStatus;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressPhone(String expressPhone) {
            this.expressPhone = expressPhone;
        }

        public String getExpressPhone() {
            return expressPhone;
        }

        /**
         * collectNum and amazingNum are plain counters set from outside; no method in Data adds to
         * them, so they change only through these setters.
         */
        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setAmazingNum(int amazingNum) {
            this.amazingNum = amazingNum;
        }

        public int getAmazingNum() {
            return amazingNum;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setValuationTime(String valuationTime) {
            this.valuationTime = valuationTime;
        }

        public String getValuationTime() {
            return valuationTime;
        }

        public void setValuationTime2(String valuationTime2) {
            this.valuationTime2 = valuationTime2;
        }

        public String getValuationTime2() {
            return valuationTime2;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setIntentBuyTime(String intentBuyTime) {
            this.intentBuyTime = intentBuyTime;
        }

        public String getIntentBuyTime() {
            return intentBuyTime;
        }

        public void setConfirmIntentTime(String confirmIntentTime) {
            this.confirmIntentTime = confirmIntentTime;
        }

        public String getConfirmIntentTime() {
            return confirmIntentTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTime() {
            return payTime;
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
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * the result changes this Data; returns null if setProductList was never called.
         */
        public List<DemandProductList> getProductList() {
            return productList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show through getProductList; null is accepted.
         */
        public void setProductList(List<DemandProductList> productList) {
            this.productList = productList;
        }

        /**
         * feeParam is a plain String with no link to the numeric fee fields above; nothing in this
         * class reads or parses it.
         */
        public void setFeeParam(String feeParam) {
            this.feeParam = feeParam;
        }

        public String getFeeParam() {
            return feeParam;
        }

        public void setProdJson(String prodJson) {
            this.prodJson = prodJson;
        }

        public String getProdJson() {
            return prodJson;
        }

        /**
         * Stores only the reference, so one UserEntity may be shared by several Data objects, and
         * a change made through one of them is seen by all.
         */
        public void setUserEntity(UserEntity userEntity) {
            this.userEntity = userEntity;
        }

        public UserEntity getUserEntity() {
            return userEntity;
        }

        /**
         * UserEntity is a static nested class of Data. It is created without an enclosing Data
         * instance (new Data.UserEntity()) and keeps no reference to one.
         */
        public static class UserEntity implements Serializable {

            /**
             * Names such as id, status, amazingNum, countryId, createTime and updateTime repeat
             * fields of Data. Inside this class they mean UserEntity's own copies, and Data's are
             * not reachable from here.
             */
            private String id;
            private int status;
            /**
             * status and infoStatus are separate ints; setting one never changes the other.
             */
            private int infoStatus;
            /**
             * An int that accepts any value and reads 0 when unset; no mapping to labels happens
             * in this class.
             */
            private int sex;
            private String nationCode;
            private String email;
            private String phone;
            private String avatar;
            private String nickName;
            private String birthday;
            /**
             * experienceUpgradeLeftval, experienceLevelPercent and experienceLevel are stored
             * independently; no method derives the percent from the other two or keeps it within 0
             * to 100.
             */
            private int experienceUpgradeLeftval;
            private int experienceLevelPercent;
            private int experienceLevel;
            private int starLevel;
            private int amazingNum;
            private String countryId;
            private String stateId;
            private String cityId;
            private int member;
            /**
             * The bind and auth fields are ints rather than booleans, so any int value is accepted
             * and each reads 0 until its setter runs.
             */
            private int bindWeixin;
            private int bindFacebook;
            private int bindGoogle;
            private int alipayAuth;
            private int passportAuth;
            private int creditcardAuth;
            /**
             * weixinUnicode, facebookUnicode and googleUnicode are separate from the matching bind
             * flags; setting a bind flag does not fill its String, and the reverse also holds.
             */
            private String weixinUnicode;
            private String facebookUnicode;
            private String googleUnicode;
            private String introduction;
            private String currentCity;
            /**
             * Held as ints, so a coordinate must already be scaled or rounded before it reaches
             * setGpsX or setGpsY; no range check applies.
             */
            private int gpsX;
            private int gpsY;
            private String identyCode;
            /**
             * A String held on UserEntity alone; nothing ties it to Data's orderSn.
             */
            private String order;
            private String createTime;
            private String updateTime;
            /**
             * Held as a single String; no parsing into key-value pairs happens in this class.
             */
            private String parameterMap;
            /**
             * Stored and returned verbatim, like every other field in this class.
             */
            private String authorization;
            private String checkTraderPassword;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            /**
             * Setters for the experience fields accept negative values as well, since no bounds
             * are checked.
             */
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

            /**
             * Overwrites gpsX alone; gpsY keeps its previous value, so updating a position takes
             * both calls.
             */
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

            /**
             * Plain assignment; any String, null included, is kept as is.
             */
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
             * Last accessor of the structure; like the others it returns null until its setter has
             * run.
             */
            public String getCheckTraderPassword() {
                return checkTraderPassword;
            }
        }
    }
}
