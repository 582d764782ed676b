/*
 * Holds one response envelope made of an integer code, a message and a list of Data records
 * carrying route, parcel size, price, payment, shipping-company and time fields. Both the outer
 * class and Data implement Serializable, so a whole envelope can go through Java serialization as
 * long as the list object is serializable too. All members are plain get/set pairs with no checks,
 * copies or derived values. Unset fields read as 0, 0.0 or null.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes it, and earlier serialized instances then fail to
 * deserialize with InvalidClassException.
 */
public class IncidentallyBean implements Serializable {
    private int code;
    private String message;
    /**
     * Serialized together with the envelope. Java serialization writes the list object itself, so
     * it must be a serializable List implementation such as ArrayList, otherwise writeObject
     * throws NotSerializableException. The list stays null until setData is called.
     */
    private List<Data> data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData() and
     * are included in any later serialization.
     */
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
     * Static nested and separately Serializable, with the same computed-id rule as the outer
     * class. Being static, it is serialized without any reference to an enclosing IncidentallyBean
     * and can be used alone.
     */
    public static class Data implements Serializable {
        private String avatar;
        private String confirmIntentTime;
        private String createTime;
        private double depositPrice;
        private int depositStatus;
        /**
         * depositType and depositStatus are ints stored unchecked; unset values read as 0.
         */
        private int depositType;
        private String description;
        private String evaluateTime;

        /**
         * These accessors sit above their fields, which Java allows because fields are in scope
         * across the whole class body.
         */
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

        private String evaluateTime2;
        /**
         * The express id, number, phone and status are all strings stored as given. expressStatus
         * is text here while status is an int, so the two are not compared or synced by this
         * class.
         */
        private String expressId;
        private String expressNum;
        private String expressPhone;
        private String expressStatus;
        private double fee;
        private String fromAddress;
        private int fromCityId;
        private String fromCityName;
        private int fromCountryId;
        private String fromCountryName;
        private String fromStateName;
        private String fromCountryNameCn;
        private String fromStateNameCn;
        private String toStateNameCn;
        private String toCountryNameCn;
        private int fromStateId;
        /**
         * The three sizes are ints here, so fractional dimensions cannot be held, while weight is
         * a double. HelpOrderBean.Data stores the same names as strings, so moving values between
         * them needs conversion.
         */
        private int heightVol;
        private int id;
        private String images;
        private int lengthVol;
        private String nickName;
        private String orderSn;
        /**
         * price, fee and payFee are doubles here, unlike the string price and payFee in
         * HelpOrderBean.Data. Binary doubles do not hold values like 0.1 exactly, so money sums
         * should allow for rounding.
         */
        private double payFee;
        private String payTime;
        private double price;
        private String readySendTime;
        private String receiveTime;
        private String sendTime;
        /**
         * shipAddrid is an int with default 0, so an unset address id cannot be told apart from an
         * id of 0.
         */
        private int shipAddrid;
        private int status;
        private String sysRemark;
        private String toAddress;
        private int toCityId;
        private String toCityName;
        private int toCountryId;
        private String toCountryName;
        private int toStateId;
        private String toStateName;
        private String updateTime;
        private int userId;
        /**
         * weight is a double; no unit or range is enforced by this class.
         */
        private double weight;
        private int widthVol;

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public int getDepositStatus() {
            return depositStatus;
        }

        public void setDepositStatus(int depositStatus) {
            this.depositStatus = depositStatus;
        }

        public double getDepositPrice() {
            return depositPrice;
        }

        public void setDepositPrice(double depositPrice) {
            this.depositPrice = depositPrice;
        }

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

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderSn() {
            return orderSn;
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

        public void setFromCountryId(int fromCountryId) {
            this.fromCountryId = fromCountryId;
        }

        public int getFromCountryId() {
            return fromCountryId;
        }

        public void setFromCountryName(String fromCountryName) {
            this.fromCountryName = fromCountryName;
        }

        public String getFromCountryName() {
            return fromCountryName;
        }

        public void setFromStateId(int fromStateId) {
            this.fromStateId = fromStateId;
        }

        public int getFromStateId() {
            return fromStateId;
        }

        public void setFromStateName(String fromStateName) {
            this.fromStateName = fromStateName;
        }

        public String getFromStateName() {
            return fromStateName;
        }

        public void setFromCityId(int fromCityId) {
            this.fromCityId = fromCityId;
        }

        public int getFromCityId() {
            return fromCityId;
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

        public void setToCountryId(int toCountryId) {
            this.toCountryId = toCountryId;
        }

        public int getToCountryId() {
            return toCountryId;
        }

        public void setToCountryName(String toCountryName) {
            this.toCountryName = toCountryName;
        }

        public String getToCountryName() {
            return toCountryName;
        }

        public void setToStateId(int toStateId) {
            this.toStateId = toStateId;
        }

        public int getToStateId() {
            return toStateId;
        }

        public void setToStateName(String toStateName) {
            this.toStateName = toStateName;
        }

        public String getToStateName() {
            return toStateName;
        }

        public void setToCityId(int toCityId) {
            this.toCityId = toCityId;
        }

        public int getToCityId() {
            return toCityId;
        }

        public void setToCityName(String toCityName) {
            this.toCityName = toCityName;
        }

        public String getToCityName() {
            return toCityName;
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

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getToAddress() {
            return toAddress;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getImages() {
            return images;
        }

        /**
         * Any double is accepted, including negative values or NaN; nothing here checks them.
         */
        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * Takes an int, so a caller holding a fractional length must round or cast before calling,
         * and a cast truncates.
         */
        public void setLengthVol(int lengthVol) {
            this.lengthVol = lengthVol;
        }

        public int getLengthVol() {
            return lengthVol;
        }

        public void setWidthVol(int widthVol) {
            this.widthVol = widthVol;
        }

        public int getWidthVol() {
            return widthVol;
        }

        public void setHeightVol(int heightVol) {
            this.heightVol = heightVol;
        }

        public int getHeightVol() {
            return heightVol;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Takes a double directly, so fractions are kept, unlike HelpOrderBean.Data.setFee, which
         * takes an int.
         */
        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getFee() {
            return fee;
        }

        /**
         * payFee is stored independently of price and fee; nothing recomputes one from the others.
         */
        public void setPayFee(double payFee) {
            this.payFee = payFee;
        }

        public double getPayFee() {
            return payFee;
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

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setConfirmIntentTime(String confirmIntentTime) {
            this.confirmIntentTime = confirmIntentTime;
        }

        public String getConfirmIntentTime() {
            return confirmIntentTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReadySendTime(String readySendTime) {
            this.readySendTime = readySendTime;
        }

        public String getReadySendTime() {
            return readySendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setEvaluateTime(String evaluateTime) {
            this.evaluateTime = evaluateTime;
        }

        public String getEvaluateTime() {
            return evaluateTime;
        }

        public void setEvaluateTime2(String evaluateTime2) {
            this.evaluateTime2 = evaluateTime2;
        }

        public String getEvaluateTime2() {
            return evaluateTime2;
        }

        /**
         * Free text stored as given, with null allowed.
         */
        public void setSysRemark(String sysRemark) {
            this.sysRemark = sysRemark;
        }

        public String getSysRemark() {
            return sysRemark;
        }

        /**
         * Neither this setter nor setUpdateTime stamps the current time. Both times hold only what
         * callers pass, and updateTime does not change when other setters run.
         */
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
    }
}
