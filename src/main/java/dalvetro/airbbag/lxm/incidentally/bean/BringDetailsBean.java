/*
 * Holds one order-detail response: an int code, a message and a single Data record. Data gives the
 * parcel's route as ids plus plain and ...Cn names at country, state and city level, its weight
 * and size, several money amounts, deposit fields, timestamps as strings, a ShipAddr object and a
 * list of interested users. Each accessor only reads or writes one field, so anything never set
 * stays 0 or null.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

import java.util.List;

public class BringDetailsBean {

    /**
     * Response status as an int; this class gives no value a meaning, so callers decide which code
     * counts as success.
     */
    private int code;
    /**
     * A single record, unlike BringOrderBean whose data is a list; stays null until setData is
     * called.
     */
    private Data data;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Static nested, so a Data can be created and passed around without any BringDetailsBean
     * instance.
     */
    public static class Data{

        private int id;
        private int userId;
        private String avatar;
        /**
         * Kept as a String beside the ShipAddr object in shipAddr; the two are set separately and
         * nothing here keeps them in step.
         */
        private String shipAddrid;
        private String orderSn;
        /**
         * status and ustatus are two separate ints; this class maps neither to named states.
         */
        private int status;
        private int ustatus;
        /**
         * Each end of the route is held per level as an id String, a plain name and a ...Cn name,
         * so a caller picks the name set by language while the id stays the same.
         */
        private String fromCountryId;
        private String fromCountryName;
        private String fromCountryNameCn;
        private String fromStateId;
        private String fromStateName;
        private String fromStateNameCn;
        private String fromCityId;
        private String fromCityName;
        private String fromCityNameCn;
        private String fromAddress;
        private String toCountryId;
        private String toCountryName;
        private String toCountryNameCn;
        private String toStateId;
        private String toStateName;
        private String toStateNameCn;
        private String toCityId;
        private String toCityName;
        private String toCityNameCn;
        private String toAddress;
        /**
         * Weight is a double while the three dimensions are ints, so lengths, widths and heights
         * hold whole units only.
         */
        private double weight;
        private int lengthVol;
        private int widthVol;
        private int heightVol;
        /**
         * Held as one String, not a list; nothing here splits it.
         */
        private String images;
        private String description;
        /**
         * Amounts are plain doubles, so sums carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; format before display.
         */
        private double price;
        private double fee;
        /**
         * payFee, payFeeNew, totalMoney and transactionFee are independent fields; nothing here
         * derives one from price, fee or another amount.
         */
        private double payFee;
        private double payFeeNew;
        private double totalMoney;
        private int passingId;
        private String nickName;
        private String expressNum;
        /**
         * Every timestamp is a String kept exactly as set; nothing here parses them or checks that
         * they come in order.
         */
        private String readySendTime;
        private String createTime;
        private String sendTime;
        private String receiveTime;
        /**
         * Deposit state is spread over an int status, an int order flag, a double price, a String
         * order number and an int type, all set independently.
         */
        private int depositStatus;
        private int depositOrder;
        private double depositPrice;
        private String depositOrderSn;
        private int depositType;
        private String confirmIntentTime;
        private String payTime;
        private String certImages;
        /**
         * Null until setShipAddr runs, whatever shipAddrid holds.
         */
        private ShipAddr shipAddr;
        private double transactionFee;
        private String evaluateTime;
        private String evaluateTime2;
        /**
         * Resolved from this package, since only List is imported; null until set.
         */
        private List<PassingIntentionUsers> passingIntentionUsers;

        /**
         * payMethod is declared below its accessors; Java resolves fields across the whole class
         * body, so that order has no effect.
         */
        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        private int payMethod;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUstatus() {
            return ustatus;
        }

        public void setUstatus(int ustatus) {
            this.ustatus = ustatus;
        }

        public String getDepositOrderSn() {
            return depositOrderSn;
        }

        public void setDepositOrderSn(String depositOrderSn) {
            this.depositOrderSn = depositOrderSn;
        }

        public String getToStateNameCn() {
            return toStateNameCn;
        }

        public void setToStateNameCn(String toStateNameCn) {
            this.toStateNameCn = toStateNameCn;
        }

        public double getPayFeeNew() {
            return payFeeNew;
        }

        public void setPayFeeNew(double payFeeNew) {
            this.payFeeNew = payFeeNew;
        }

        public double getTransactionFee() {
            return transactionFee;
        }

        public void setTransactionFee(double transactionFee) {
            this.transactionFee = transactionFee;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getDepositOrder() {
            return depositOrder;
        }

        public void setDepositOrder(int depositOrder) {
            this.depositOrder = depositOrder;
        }

        public int getDepositStatus() {
            return depositStatus;
        }

        public void setDepositStatus(int depositStatus) {
            this.depositStatus = depositStatus;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public double getDepositPrice() {
            return depositPrice;
        }

        public void setDepositPrice(double depositPrice) {
            this.depositPrice = depositPrice;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCertImages() {
            return certImages;
        }

        public void setCertImages(String certImages) {
            this.certImages = certImages;
        }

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
         * The int argument widens to double on assignment, so setPrice(12) makes getPrice() return
         * 12.0, and a fractional price cannot come through this setter.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        /**
         * The same int-to-double widening as setPrice: setFee(5) makes getFee() return 5.0.
         */
        public void setFee(int fee) {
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

        public String getToCityNameCn() {
            return toCityNameCn;
        }

        public void setToCityNameCn(String toCityNameCn) {
            this.toCityNameCn = toCityNameCn;
        }

        /**
         * Returns null unless setToAddressCn has been called; the field is declared below these
         * accessors.
         */
        public String getToAddressCn() {
            return toAddressCn;
        }

        public void setToAddressCn(String toAddressCn) {
            this.toAddressCn = toAddressCn;
        }

        /**
         * Only the destination address has a ...Cn form; the origin has fromAddress alone.
         */
        private String toAddressCn;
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

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getShipAddrid() {
            return shipAddrid;
        }

        public void setShipAddrid(String shipAddrid) {
            this.shipAddrid = shipAddrid;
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

        /**
         * A second evaluation time, stored apart from evaluateTime; neither one is derived from
         * the other.
         */
        public void setEvaluateTime2(String evaluateTime2) {
            this.evaluateTime2 = evaluateTime2;
        }

        public String getEvaluateTime2() {
            return evaluateTime2;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getPassingIntentionUsers.
         */
        public void setPassingIntentionUsers(List<PassingIntentionUsers> passingIntentionUsers) {
            this.passingIntentionUsers = passingIntentionUsers;
        }

        /**
         * Returns the stored reference, not a copy, or null if it was never set, so callers that
         * iterate it must check for null first.
         */
        public List<PassingIntentionUsers> getPassingIntentionUsers() {
            return passingIntentionUsers;
        }

        public void setShipAddr(ShipAddr shipAddr) {
            this.shipAddr = shipAddr;
        }

        /**
         * Null when no address object was set, so callers should check before reading its fields.
         */
        public ShipAddr getShipAddr() {
            return shipAddr;
        }

    }
}
