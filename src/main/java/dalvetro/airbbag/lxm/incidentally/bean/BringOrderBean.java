/*
 * Holds a list-style order response: an int code, a message and a list of Data entries. Each Data
 * repeats much of BringDetailsBean.Data, such as route ids and two-language names, size, money,
 * status, timestamps and interested users. It differs in some ways: depositPrice is a String, the
 * price and fee setters take doubles, and it adds certVideo plus two boolean flags, isCheck and
 * isShow. Both the outer class and Data implement Serializable, so a whole response can be written
 * with Java serialization.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and older serialized copies then fail to load.
 */
public class BringOrderBean implements Serializable{

    private int code;
    private String message;
    /**
     * Serializing this object needs the List instance itself to be serializable, as well as every
     * Data in it; stays null until setData is called.
     */
    private List<Data> data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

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
     * Must be Serializable because it is reached through the outer list. A non-null
     * passingIntentionUsers also needs each element to be serializable, or writeObject throws
     * NotSerializableException.
     */
    public static class Data implements Serializable{
        /**
         * Defaults to false. The field is named isCheck but the accessors are isCheck() and
         * setCheck, so bean-style tooling sees a property named check while anything reading
         * fields sees isCheck.
         */
        private boolean isCheck;

        public String getCertVideo() {
            return certVideo;
        }

        public void setCertVideo(String certVideo) {
            this.certVideo = certVideo;
        }

        /**
         * Held as a single String beside certImages; nothing here splits or checks it.
         */
        private String certVideo;
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getFromCountryNameCn() {
            return fromCountryNameCn;
        }

        public void setFromCountryNameCn(String fromCountryNameCn) {
            this.fromCountryNameCn = fromCountryNameCn;
        }

        public String getFromStateNameCn() {
            return fromStateNameCn;
        }

        public void setFromStateNameCn(String fromStateNameCn) {
            this.fromStateNameCn = fromStateNameCn;
        }

        public String getFromCityNameCn() {
            return fromCityNameCn;
        }

        public void setFromCityNameCn(String fromCityNameCn) {
            this.fromCityNameCn = fromCityNameCn;
        }

        public String getToCountryNameCn() {
            return toCountryNameCn;
        }

        public void setToCountryNameCn(String toCountryNameCn) {
            this.toCountryNameCn = toCountryNameCn;
        }

        public String getToStateNameCn() {
            return toStateNameCn;
        }

        public void setToStateNameCn(String toStateNameCn) {
            this.toStateNameCn = toStateNameCn;
        }

        public String getToCityNameCn() {
            return toCityNameCn;
        }

        public void setToCityNameCn(String toCityNameCn) {
            this.toCityNameCn = toCityNameCn;
        }

        /**
         * The ...Cn names sit beside the plain names declared further down, so a caller picks one
         * set by language while the ids stay the same.
         */
        private String fromCountryNameCn;
        private String fromStateNameCn;
        private String fromCityNameCn;
        private String toCountryNameCn;
        private String toStateNameCn;
        private String toCityNameCn;

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        /**
         * A String here but a double in BringDetailsBean.Data, so moving a value between the two
         * needs a parse or format step; a String also keeps null apart from 0.
         */
        public String getDepositPrice() {
            return depositPrice;
        }

        public void setDepositPrice(String depositPrice) {
            this.depositPrice = depositPrice;
        }

        /**
         * Fields are declared after their accessors throughout this class; Java needs no
         * declaration before use inside a class body.
         */
        private int depositType;
        private String depositPrice;

        public String getFromCountryId() {
            return fromCountryId;
        }

        public void setFromCountryId(String fromCountryId) {
            this.fromCountryId = fromCountryId;
        }

        public String getFromStateId() {
            return fromStateId;
        }

        public void setFromStateId(String fromStateId) {
            this.fromStateId = fromStateId;
        }

        public String getFromCityId() {
            return fromCityId;
        }

        public void setFromCityId(String fromCityId) {
            this.fromCityId = fromCityId;
        }

        public String getToCountryId() {
            return toCountryId;
        }

        public void setToCountryId(String toCountryId) {
            this.toCountryId = toCountryId;
        }

        public String getToStateId() {
            return toStateId;
        }

        public void setToStateId(String toStateId) {
            this.toStateId = toStateId;
        }

        public String getToCityId() {
            return toCityId;
        }

        public void setToCityId(String toCityId) {
            this.toCityId = toCityId;
        }

        /**
         * Route ids are Strings, separate from the names, and are set independently of them.
         */
        private String fromCountryId;
        private String fromStateId;
        private String fromCityId;
        private String toCountryId;
        private String toStateId;
        private String toCityId;

        public String getShipAddrid() {
            return shipAddrid;
        }

        public void setShipAddrid(String shipAddrid) {
            this.shipAddrid = shipAddrid;
        }

        private String shipAddrid;
        /**
         * Weight is a double and the three dimensions are ints, the same as in
         * BringDetailsBean.Data.
         */
        private double weight;
        private int lengthVol;
        private int widthVol;
        private int heightVol;

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getLengthVol() {
            return lengthVol;
        }

        public void setLengthVol(int lengthVol) {
            this.lengthVol = lengthVol;
        }

        public int getWidthVol() {
            return widthVol;
        }

        public void setWidthVol(int widthVol) {
            this.widthVol = widthVol;
        }

        public int getHeightVol() {
            return heightVol;
        }

        public void setHeightVol(int heightVol) {
            this.heightVol = heightVol;
        }

        /**
         * Defaults to false; as with isCheck, the accessors expose it as a property named show.
         */
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getReadySendTime() {
            return readySendTime;
        }

        public void setReadySendTime(String readySendTime) {
            this.readySendTime = readySendTime;
        }

        /**
         * Kept as a String as set; nothing here parses it or compares it with other times.
         */
        private String readySendTime;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getCertImages() {
            return certImages;
        }

        public void setCertImages(String certImages) {
            this.certImages = certImages;
        }

        public int getDepositStatus() {
            return depositStatus;
        }

        public void setDepositStatus(int depositStatus) {
            this.depositStatus = depositStatus;
        }


        private String expressNum;
        private String nickName;
        private String certImages;
        /**
         * An int status left at 0 when never set; this class gives no value a meaning.
         */
        private int depositStatus;

        private String orderSn;
        private int status;
        private int userId;
        private String images;
        private String description;
        /**
         * Money fields are doubles, so arithmetic carries binary rounding, e.g. 0.1 + 0.2 yields
         * 0.30000000000000004; format before showing amounts.
         */
        private double price;
        private double fee;
        private double payFee;
        private double totalMoney;
        private String fromCountryName;
        private String fromStateName;
        private String fromCityName;
        private String fromAddress;
        private String toCountryName;
        private String toStateName;
        private String toCityName;
        private String toAddress;
        private int passingId;
        /**
         * Resolved from this package, since only List and Serializable are imported.
         */
        private List<PassingIntentionUsers> passingIntentionUsers;

        public void setPassingId(int passingId) {
            this.passingId = passingId;
        }

        public int getPassingId() {
            return passingId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderSn() {
            return orderSn;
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

        public void setImages(String images) {
            this.images = images;
        }

        public String getImages() {
            return images;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Unlike BringDetailsBean.Data.setPrice, this takes a double, so a value such as 12.5
         * passes through unchanged.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Takes a double, so setFee(2.75) makes getFee() return 2.75.
         */
        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getFee() {
            return fee;
        }

        public void setPayFee(double payFee) {
            this.payFee = payFee;
        }

        public double getPayFee() {
            return payFee;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setFromCountryName(String fromCountryName) {
            this.fromCountryName = fromCountryName;
        }

        public String getFromCountryName() {
            return fromCountryName;
        }

        public void setFromStateName(String fromStateName) {
            this.fromStateName = fromStateName;
        }

        public String getFromStateName() {
            return fromStateName;
        }

        public void setFromCityName(String fromCityName) {
            this.fromCityName = fromCityName;
        }

        public String getFromCityName() {
            return fromCityName;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setToCountryName(String toCountryName) {
            this.toCountryName = toCountryName;
        }

        public String getToCountryName() {
            return toCountryName;
        }

        public void setToStateName(String toStateName) {
            this.toStateName = toStateName;
        }

        public String getToStateName() {
            return toStateName;
        }

        public void setToCityName(String toCityName) {
            this.toCityName = toCityName;
        }

        public String getToCityName() {
            return toCityName;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getToAddress() {
            return toAddress;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * the getter and go into any later serialization.
         */
        public void setPassingIntentionUsers(List<PassingIntentionUsers> passingIntentionUsers) {
            this.passingIntentionUsers = passingIntentionUsers;
        }

        /**
         * Returns the stored reference, not a copy, or null if it was never set; callers must
         * check for null before iterating.
         */
        public List<PassingIntentionUsers> getPassingIntentionUsers() {
            return passingIntentionUsers;
        }


    }
}
