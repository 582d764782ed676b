/*
 * Holds one response envelope: an integer code, a message string and a list of Data records. Each
 * Data record is a flat set of order fields plus a nested list of PassingIntentionUsers. Every
 * member is a plain field with a get/set pair under JavaBean naming, so values go in only through
 * setters and come out only through getters. No method reads, checks, computes or copies another
 * field, and no call order is required. A getter called before its setter returns the Java
 * default: 0 or 0.0 for numbers, false for the boolean, and null for strings, the boxed Long and
 * the lists.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

import java.util.List;

/**
 * Outer envelope. It is not Serializable, unlike IncidentallyBean. code is a primitive int, so an
 * unset code reads as 0 and cannot be told apart from a code explicitly set to 0.
 */
public class HelpOrderBean {
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so callers must check getData() for null before
     * iterating; an empty list and a missing list are different states here.
     */
    private List<Data> data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Stores the caller's list reference as is, so later adds or removes on that list show through
     * getData(), and changes made through getData() reach the caller's list too.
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
     * Static nested class, so a Data instance needs no enclosing HelpOrderBean and can be built
     * and passed on its own. Its fields mix types: ids and states such as status and depositStatus
     * are ints, while weight, the three size fields, price, payFee and totalMoney are kept as
     * strings. Any arithmetic on those needs parsing first and must handle null or non-numeric
     * text.
     */
    public static class Data {
        private String address;
        private String avatar;
        private String certImages;
        private String certVideo;
        private String confirmIntentTime;
        private String createTime;
        private String depositOrderSn;
        /**
         * depositPrice, fee and intentFee are binary doubles, so amounts such as 0.1 are not held
         * exactly; sums or equality checks on them should allow for rounding.
         */
        private double depositPrice;
        private int depositStatus;
        private String description;
        private String evaluateTime;
        private String evaluateTime2;
        private String expressNum;
        private double fee;
        private String fromAddress;
        private int fromCityId;
        private String fromCityName;
        private int fromCountryId;
        private String fromCountryName;
        private String fromCountryNameCn;
        private int fromStateId;
        private String fromStateName;
        /**
         * The three size fields and weight are strings here, whereas IncidentallyBean.Data keeps
         * sizes as int and weight as double. Code moving values between the two classes must
         * convert, and parsing "12.5" into an int size fails.
         */
        private String heightVol;
        private int id;
        private String images;
        private String intentAvatar;
        private double intentFee;
        private String intentFromCityName;
        private String intentNick;
        private int intentStar;
        private String intentStatus;
        private String intentToCityName;
        /**
         * Boxed Long rather than long, so an absent travel date stays null instead of 0. Assigning
         * getIntentTravelDate() to a long unboxes it and throws NullPointerException when it is
         * null.
         */
        private Long intentTravelDate;
        private int intentUserid;
        /**
         * The field is named isShow but is reached through isShow() and setShow(boolean). Under
         * JavaBean introspection the property is therefore called show, not isShow, so tools that
         * bind by field name and tools that bind by accessor name see different keys.
         */
        private boolean isShow;
        private String lengthVol;
        private String nickName;
        private String orderSn;
        private int passingId;

        /**
         * These four accessors sit above the fields they use. Java resolves field names across the
         * whole class body, so toCountryNameCn, declared further down, is in scope here.
         */
        public String getToCountryNameCn() {
            return toCountryNameCn;
        }

        public void setToCountryNameCn(String toCountryNameCn) {
            this.toCountryNameCn = toCountryNameCn;
        }

        public String getFromCountryNameCn() {
            return fromCountryNameCn;
        }

        public void setFromCountryNameCn(String fromCountryNameCn) {
            this.fromCountryNameCn = fromCountryNameCn;
        }

        /**
         * Kept as an int here, while each PassingIntentionUsers entry holds its own
         * passingIntentionUserId as a String, so matching this record against an entry of its
         * nested list needs a conversion.
         */
        private int passingIntentionUserId;
        private String payFee;
        private String payTime;
        private String price;
        private String readySendTime;
        private String receiveTime;
        private String receiver;
        private String receiverPhone;
        private String sendTime;
        private String shipCityName;
        /**
         * The ship country and state ids are strings, while fromCountryId, toCountryId and the
         * other from/to ids are ints. Comparing a ship id with a route id therefore needs a
         * conversion, and an unset ship id is null where an unset route id is 0.
         */
        private String shipCountryId;
        private String shipCountryName;
        private String shipStateId;
        private String shipStateName;
        private int status;
        private String toAddress;
        private int toCityId;
        private String toCityName;
        private int toCountryId;
        private String toCountryName;
        private String toCountryNameCn;
        private int toStateId;
        private String toStateName;
        private String totalMoney;
        private int travelId;
        private int userId;
        private String ustatus;
        private String weight;
        private String widthVol;
        /**
         * Nested list of per-user entries, null until setPassingIntentionUsers is called. Nothing
         * here ties its size or contents to intentUserid, intentNick or the other single intent
         * fields in this record.
         */
        private List<PassingIntentionUsers> passingIntentionUsers;

        public String getCertVideo() {
            return certVideo;
        }

        public void setCertVideo(String certVideo) {
            this.certVideo = certVideo;
        }

        public List<PassingIntentionUsers> getPassingIntentionUsers() {
            return passingIntentionUsers;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so edits to that list after this
         * call change what getPassingIntentionUsers() returns.
         */
        public void setPassingIntentionUsers(List<PassingIntentionUsers> passingIntentionUsers) {
            this.passingIntentionUsers = passingIntentionUsers;
        }

        public boolean isShow() {
            return isShow;
        }

        /**
         * The parameter is named show but writes the field isShow, following the boolean accessor
         * pattern that isShow() reads back.
         */
        public void setShow(boolean show) {
            isShow = show;
        }

        public void setUstatus(String ustatus) {
            this.ustatus = ustatus;
        }

        public String getUstatus() {
            return ustatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderSn() {
            return orderSn;
        }

        /**
         * Stores any int unchecked. The class defines no allowed range for status or
         * depositStatus, so giving the numbers meaning is left to callers, and an unset value
         * reads as 0.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setDepositStatus(int depositStatus) {
            this.depositStatus = depositStatus;
        }

        public int getDepositStatus() {
            return depositStatus;
        }

        /**
         * Takes a double directly, so fractional deposits keep their fraction, unlike setFee and
         * setIntentFee below, which accept only ints.
         */
        public void setDepositPrice(double depositPrice) {
            this.depositPrice = depositPrice;
        }

        public double getDepositPrice() {
            return depositPrice;
        }

        public void setDepositOrderSn(String depositOrderSn) {
            this.depositOrderSn = depositOrderSn;
        }

        public String getDepositOrderSn() {
            return depositOrderSn;
        }

        public void setIntentStatus(String intentStatus) {
            this.intentStatus = intentStatus;
        }

        public String getIntentStatus() {
            return intentStatus;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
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

        public void setFromCityName(String fromCityName) {
            this.fromCityName = fromCityName;
        }

        public String getFromCityName() {
            return fromCityName;
        }

        public void setFromCityId(int fromCityId) {
            this.fromCityId = fromCityId;
        }

        public int getFromCityId() {
            return fromCityId;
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

        public void setToCountryId(int toCountryId) {
            this.toCountryId = toCountryId;
        }

        public int getToCountryId() {
            return toCountryId;
        }

        public void setToStateName(String toStateName) {
            this.toStateName = toStateName;
        }

        public String getToStateName() {
            return toStateName;
        }

        public void setToStateId(int toStateId) {
            this.toStateId = toStateId;
        }

        public int getToStateId() {
            return toStateId;
        }

        public void setToCityName(String toCityName) {
            this.toCityName = toCityName;
        }

        public String getToCityName() {
            return toCityName;
        }

        public void setToCityId(int toCityId) {
            this.toCityId = toCityId;
        }

        public int getToCityId() {
            return toCityId;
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

        public void setCertImages(String certImages) {
            this.certImages = certImages;
        }

        public String getCertImages() {
            return certImages;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeight() {
            return weight;
        }

        public void setLengthVol(String lengthVol) {
            this.lengthVol = lengthVol;
        }

        public String getLengthVol() {
            return lengthVol;
        }

        public void setWidthVol(String widthVol) {
            this.widthVol = widthVol;
        }

        public String getWidthVol() {
            return widthVol;
        }

        public void setHeightVol(String heightVol) {
            this.heightVol = heightVol;
        }

        public String getHeightVol() {
            return heightVol;
        }

        /**
         * price is stored as text exactly as given. No setter here recomputes it, fee, payFee or
         * totalMoney when one of the others changes.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Takes an int although the field is a double, so the value is widened on store and always
         * reads back as a whole number: setFee(12) then getFee() gives 12.0. Passing a double
         * value needs an explicit cast, which truncates 12.7 to 12.
         */
        public void setFee(int fee) {
            this.fee = fee;
        }

        public double getFee() {
            return fee;
        }

        /**
         * payFee, unlike fee and intentFee, is kept as a String, so it keeps whatever formatting
         * it was given and can be null.
         */
        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getPayFee() {
            return payFee;
        }

        /**
         * Same int-to-double widening as setFee: setIntentFee(5) stores 5.0, and no fraction can
         * arrive through this method.
         */
        public void setIntentFee(int intentFee) {
            this.intentFee = intentFee;
        }

        public double getIntentFee() {
            return intentFee;
        }

        /**
         * createTime, payTime, sendTime, receiveTime and the other time fields in this record are
         * plain strings stored as given. No format is parsed or checked, so ordering or comparing
         * them requires parsing first. intentTravelDate is the only time held as a number.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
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

        /**
         * intentUserid is an int with default 0, so an unset intent user and a user id of 0 look
         * the same to callers.
         */
        public void setIntentUserid(int intentUserid) {
            this.intentUserid = intentUserid;
        }

        public int getIntentUserid() {
            return intentUserid;
        }

        public void setIntentAvatar(String intentAvatar) {
            this.intentAvatar = intentAvatar;
        }

        public String getIntentAvatar() {
            return intentAvatar;
        }

        public void setIntentNick(String intentNick) {
            this.intentNick = intentNick;
        }

        public String getIntentNick() {
            return intentNick;
        }

        /**
         * Stores any int with no range check, so star values outside any display range pass
         * through unchanged.
         */
        public void setIntentStar(int intentStar) {
            this.intentStar = intentStar;
        }

        public int getIntentStar() {
            return intentStar;
        }

        public void setIntentFromCityName(String intentFromCityName) {
            this.intentFromCityName = intentFromCityName;
        }

        public String getIntentFromCityName() {
            return intentFromCityName;
        }

        public void setIntentToCityName(String intentToCityName) {
            this.intentToCityName = intentToCityName;
        }

        public String getIntentToCityName() {
            return intentToCityName;
        }

        public Long getIntentTravelDate() {
            return intentTravelDate;
        }

        /**
         * Accepts null, which clears the date back to its unset state; see the unboxing rule on
         * the field.
         */
        public void setIntentTravelDate(Long intentTravelDate) {
            this.intentTravelDate = intentTravelDate;
        }

        public void setPassingId(int passingId) {
            this.passingId = passingId;
        }

        public int getPassingId() {
            return passingId;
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
         * Stored as a string with no check against shipCountryName, so an id and a name can
         * disagree.
         */
        public void setShipCountryId(String shipCountryId) {
            this.shipCountryId = shipCountryId;
        }

        public String getShipCountryId() {
            return shipCountryId;
        }

        public void setShipCountryName(String shipCountryName) {
            this.shipCountryName = shipCountryName;
        }

        public String getShipCountryName() {
            return shipCountryName;
        }

        public void setShipStateId(String shipStateId) {
            this.shipStateId = shipStateId;
        }

        public String getShipStateId() {
            return shipStateId;
        }

        public void setShipStateName(String shipStateName) {
            this.shipStateName = shipStateName;
        }

        public String getShipStateName() {
            return shipStateName;
        }

        public void setShipCityName(String shipCityName) {
            this.shipCityName = shipCityName;
        }

        public String getShipCityName() {
            return shipCityName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        /**
         * receiver, receiverPhone and address are stored as given, with no trimming or format
         * check.
         */
        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getExpressNum() {
            return expressNum;
        }

        /**
         * travelId and passingId are ints defaulting to 0; nothing here links them to
         * passingIntentionUsers.
         */
        public void setTravelId(int travelId) {
            this.travelId = travelId;
        }

        public int getTravelId() {
            return travelId;
        }

        public void setPassingIntentionUserId(int passingIntentionUserId) {
            this.passingIntentionUserId = passingIntentionUserId;
        }

        public int getPassingIntentionUserId() {
            return passingIntentionUserId;
        }

        /**
         * Kept as text and never derived here from price, fee, intentFee or payFee. Callers that
         * change those must set totalMoney themselves if it should follow.
         */
        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
