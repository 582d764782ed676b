/*
 * Wraps one record under data: its owner, a route of from and to places at three levels plus an
 * address, the goods with weight and three dimensions, price figures and a status. Only the inner
 * Data is Serializable, so it, not the wrapper, is what can go through Java serialization, for
 * example in an Intent extra. Route, goods and price fields have setters and can be edited after
 * loading; the owner fields, status and creation time have only getters.
 */
package dalvetro.airbbag.lxm.incidentally.bean;

import java.io.Serializable;

public class PassingInfoBean {
    /**
     * Null until filled, so callers of getData must expect null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Unlike userId, id can be overwritten through setId.
         */
        private int id;
        /**
         * userId, nickName and avatar describe the owner and are read-only here.
         */
        private int userId;
        private String nickName;
        private String avatar;
        /**
         * Each place level has an id, a name and a nameCn; the ids are Strings, not ints like id
         * and userId.
         */
        private String fromCountryId;
        private String fromStateId;
        private String fromCityId;
        private String fromCountryName;
        private String fromCountryNameCn;
        private String fromStateName;
        private String fromStateNameCn;
        private String fromCityName;
        private String fromCityNameCn;
        /**
         * fromAddress stands apart from the three levels and is set on its own.
         */
        private String fromAddress;
        /**
         * The to side mirrors the from side field for field.
         */
        private String toCountryId;
        private String toStateId;
        private String toCityId;
        private String toCountryName;
        private String toCountryNameCn;
        private String toStateName;
        private String toStateNameCn;
        private String toCityName;
        private String toCityNameCn;
        private String toAddress;
        private String description;
        /**
         * A single String, not a collection; this class never splits it.
         */
        private String images;
        /**
         * weight is a double, while the three dimensions are whole ints.
         */
        private double weight;
        private int lengthVol;
        private int widthVol;
        private int heightVol;
        /**
         * price, fee and payFee are independent doubles; this class computes none of them from the
         * others.
         */
        private double price;
        private double fee;
        private double payFee;
        /**
         * Unlike the other money fields this is a String, so arithmetic needs a parse first, which
         * fails on an empty or non-numeric value.
         */
        private String depositPrice;
        private int depositType;
        /**
         * A String id, like the place ids.
         */
        private String shipAddrid;
        /**
         * status and createTime have getters only.
         */
        private int status;
        private String createTime;

        public int getId() {
            return id;
        }

        /**
         * Every setter assigns without checks, so nulls, negatives and zero pass straight through.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFromCountryId() {
            return fromCountryId;
        }

        /**
         * Changing an id does not touch the matching name or nameCn; callers keep the three in
         * step.
         */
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

        public String getFromCountryName() {
            return fromCountryName;
        }

        public void setFromCountryName(String fromCountryName) {
            this.fromCountryName = fromCountryName;
        }

        public String getFromCountryNameCn() {
            return fromCountryNameCn;
        }

        public void setFromCountryNameCn(String fromCountryNameCn) {
            this.fromCountryNameCn = fromCountryNameCn;
        }

        public String getFromStateName() {
            return fromStateName;
        }

        public void setFromStateName(String fromStateName) {
            this.fromStateName = fromStateName;
        }

        public String getFromStateNameCn() {
            return fromStateNameCn;
        }

        public void setFromStateNameCn(String fromStateNameCn) {
            this.fromStateNameCn = fromStateNameCn;
        }

        public String getFromCityName() {
            return fromCityName;
        }

        public void setFromCityName(String fromCityName) {
            this.fromCityName = fromCityName;
        }

        public String getFromCityNameCn() {
            return fromCityNameCn;
        }

        public void setFromCityNameCn(String fromCityNameCn) {
            this.fromCityNameCn = fromCityNameCn;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getToCountryId() {
            return toCountryId;
        }

        /**
         * The same holds on the to side: setting toCountryId leaves toCountryName and
         * toCountryNameCn as they were.
         */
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

        public String getToCountryName() {
            return toCountryName;
        }

        public void setToCountryName(String toCountryName) {
            this.toCountryName = toCountryName;
        }

        public String getToCountryNameCn() {
            return toCountryNameCn;
        }

        public void setToCountryNameCn(String toCountryNameCn) {
            this.toCountryNameCn = toCountryNameCn;
        }

        public String getToStateName() {
            return toStateName;
        }

        public void setToStateName(String toStateName) {
            this.toStateName = toStateName;
        }

        public String getToStateNameCn() {
            return toStateNameCn;
        }

        public void setToStateNameCn(String toStateNameCn) {
            this.toStateNameCn = toStateNameCn;
        }

        public String getToCityName() {
            return toCityName;
        }

        public void setToCityName(String toCityName) {
            this.toCityName = toCityName;
        }

        public String getToCityNameCn() {
            return toCityNameCn;
        }

        public void setToCityNameCn(String toCityNameCn) {
            this.toCityNameCn = toCityNameCn;
        }

        public String getToAddress() {
            return toAddress;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImages() {
            return images;
        }

        /**
         * Replaces the whole images string.
         */
        public void setImages(String images) {
            this.images = images;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * Takes any double, including fractions; the dimension setters take only whole numbers.
         */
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

        public double getPrice() {
            return price;
        }

        /**
         * Setting price leaves fee and payFee unchanged; nothing here keeps them in step.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getPayFee() {
            return payFee;
        }

        public void setPayFee(double payFee) {
            this.payFee = payFee;
        }

        public String getDepositPrice() {
            return depositPrice;
        }

        /**
         * Stored as given; no number format is checked.
         */
        public void setDepositPrice(String depositPrice) {
            this.depositPrice = depositPrice;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        /**
         * The only way this class offers to change shipAddrid.
         */
        public void setShipAddrid(String shipAddrid) {
            this.shipAddrid = shipAddrid;
        }

        /**
         * Returns 0 when no status was filled, the int default.
         */
        public int getStatus() {
            return status;
        }

        /**
         * A String, so any date format passes through untouched.
         */
        public String getCreateTime() {
            return createTime;
        }
    }
}
