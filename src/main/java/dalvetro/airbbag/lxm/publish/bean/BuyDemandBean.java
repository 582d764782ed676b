/*
 * Holds one server-style reply: a numeric code, a message string and one nested Data record. Data
 * carries the flat fields of a single demand or order, one FeeParam object and a list of
 * DemandProductList items. The outer class and Data only store and return what callers put in. No
 * method validates, converts or computes anything, so every rule about the values lives with
 * whoever fills or reads them. Data is a non-static inner class, so each instance belongs to an
 * enclosing BuyDemandBean, and code outside must create it through one, as in outer.new Data().
 */
package dalvetro.airbbag.lxm.publish.bean;

import java.util.List;

public class BuyDemandBean {


    /**
     * A primitive int, so a reply that never sets it reads as 0, not null. BuyDemandBean2 keeps
     * its code as an Integer, which can be null.
     */
    private int code;
    /**
     * Null until set; getMsg returns it exactly as stored.
     */
    private String msg;
    /**
     * Null until set, so getData().getId() on a fresh bean throws NullPointerException; check
     * getData() first.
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

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inner, non-static class: every Data keeps a hidden reference to the BuyDemandBean it was
     * made through and cannot be built without one. Its fields mix int and String with no
     * conversion between them, so a value kept as text must be parsed by the caller before any
     * arithmetic.
     */
    public class Data {

        /**
         * amazingNum and collectNum read like counts but are Strings, so a missing value is null
         * rather than 0.
         */
        private String amazingNum;
        /**
         * buyType, categoryId, deliveryType, source, status and stockoutBuytype are ints and read
         * 0 when never set, so 0 cannot be told apart from absent. pricechangeBuytype, though
         * named alike, is a String and reads null when unset.
         */
        private int buyType;
        private int categoryId;
        private String categoryName;
        private String collectNum;
        /**
         * Kept as a String, not a boolean, so it holds whatever text was stored and is null until
         * set.
         */
        private String collectionBool;//我是否收藏过此商品
        /**
         * countryId is text here although categoryId is an int; compare it with equals, not ==.
         */
        private String countryId;
        private String countryName;
        /**
         * All time fields here are plain Strings: createTime, deliveryTime, payTime, receiveTime,
         * updateTime, valuationTime and valuationTime2. No format is parsed or checked, so
         * ordering them as text only matches time order if every value uses the same fixed-width
         * layout.
         */
        private String createTime;
        private String currentTotalPrice;
        private String deliveryTime;
        private int deliveryType;
        /**
         * The express fields are independent Strings; setting one never fills or clears the
         * others.
         */
        private String expressId;
        private String expressNum;
        private String expressPhone;
        private String expressStatus;
        /**
         * setFeeParam keeps the very object passed in, so later changes made through another
         * reference to that FeeParam show through getFeeParam.
         */
        private FeeParam feeParam;
        /**
         * firestDiscountFee is an int here, a String in InsertOrderBean and an Integer in
         * BuyDemandBean2.
         */
        private int firestDiscountFee;
        /**
         * An int, so it reads 0 until set.
         */
        private int fristOrder;
        /**
         * Another String flag like collectionBool; null until set.
         */
        private String giveBool;
        private String id;
        private String indexPriority;
        private String orderSn;
        /**
         * The money fields payFee, priceFee, totalFee, currentTotalPrice, transactionFee,
         * travelerFee and vipFee are all Strings. Adding them with + joins text instead of
         * summing: "12.50" + "3" gives "12.503". They must be parsed first, so 12.5 + 3 gives
         * 15.5.
         */
        private String payFee;
        private String payStatus;
        private String payTime;
        private String priceFee;
        private String pricechangeBuytype;
        /**
         * Raw text kept beside productList. Nothing here keeps the two in step, so setting one
         * leaves the other as it was.
         */
        private String prodJson;
        /**
         * Null until set. setProductList stores the caller's own list, not a copy, so adding to or
         * clearing that list afterwards changes what getProductList returns.
         */
        private List<DemandProductList> productList;
        private String receiveTime;
        private String remark;
        private String shipAddrid;
        private int source;
        private int status;
        private int stockoutBuytype;
        private String totalFee;
        private String transactionFee;
        private String travelerFee;
        private String updateTime;
        /**
         * userEntity and userList are plain Strings; nothing here parses them into objects.
         */
        private String userEntity;
        private String userId;
        private String userList;
        private String valuationTime;
        private String valuationTime2;
        private String vipFee;


        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
        public String getOrderSn() {
            return orderSn;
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

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }
        public String getCountryName() {
            return countryName;
        }

        public void setStatus(int status) {
            this.status = status;
        }
        public int getStatus() {
            return status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getUserId() {
            return userId;
        }

        public void setShipAddrid(String shipAddrid) {
            this.shipAddrid = shipAddrid;
        }
        public String getShipAddrid() {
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

        public void setPricechangeBuytype(String pricechangeBuytype) {
            this.pricechangeBuytype = pricechangeBuytype;
        }
        public String getPricechangeBuytype() {
            return pricechangeBuytype;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }
        public String getPayFee() {
            return payFee;
        }

        public void setTravelerFee(String travelerFee) {
            this.travelerFee = travelerFee;
        }
        public String getTravelerFee() {
            return travelerFee;
        }

        public void setTransactionFee(String transactionFee) {
            this.transactionFee = transactionFee;
        }
        public String getTransactionFee() {
            return transactionFee;
        }

        public void setFristOrder(int fristOrder) {
            this.fristOrder = fristOrder;
        }
        public int getFristOrder() {
            return fristOrder;
        }

        /**
         * Takes a primitive int, so passing a null Integer unboxes and throws NullPointerException
         * before the field changes.
         */
        public void setFirestDiscountFee(int firestDiscountFee) {
            this.firestDiscountFee = firestDiscountFee;
        }
        public int getFirestDiscountFee() {
            return firestDiscountFee;
        }

        public void setVipFee(String vipFee) {
            this.vipFee = vipFee;
        }
        public String getVipFee() {
            return vipFee;
        }

        public void setPriceFee(String priceFee) {
            this.priceFee = priceFee;
        }
        public String getPriceFee() {
            return priceFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
        public String getTotalFee() {
            return totalFee;
        }

        public void setCurrentTotalPrice(String currentTotalPrice) {
            this.currentTotalPrice = currentTotalPrice;
        }
        public String getCurrentTotalPrice() {
            return currentTotalPrice;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
        public String getPayStatus() {
            return payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
        public String getPayTime() {
            return payTime;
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

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }
        public String getCollectNum() {
            return collectNum;
        }


        public void setAmazingNum(String amazingNum) {
            this.amazingNum = amazingNum;
        }
        public String getAmazingNum() {
            return amazingNum;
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

        public void setIndexPriority(String indexPriority) {
            this.indexPriority = indexPriority;
        }
        public String getIndexPriority() {
            return indexPriority;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }
        public String getRemark() {
            return remark;
        }

        /**
         * Returns the stored list itself, or null if none was set; iterating it without a null
         * check throws NullPointerException.
         */
        public List<DemandProductList> getProductList() {
            return productList;
        }

        public void setProductList( List<DemandProductList> productList) {
            this.productList = productList;
        }

        public void setUserList(String userList) {
            this.userList = userList;
        }
        public String getUserList() {
            return userList;
        }

        public void setFeeParam(FeeParam feeParam) {
            this.feeParam = feeParam;
        }
        /**
         * May return null when no FeeParam was set, so reading a ratio through it needs a null
         * check first.
         */
        public FeeParam getFeeParam() {
            return feeParam;
        }



        public void setProdJson(String prodJson) {
            this.prodJson = prodJson;
        }
        public String getProdJson() {
            return prodJson;
        }

        public void setUserEntity(String userEntity) {
            this.userEntity = userEntity;
        }
        public String getUserEntity() {
            return userEntity;
        }

        public void setCollectionBool(String collectionBool) {
            this.collectionBool = collectionBool;
        }
        public String getCollectionBool() {
            return collectionBool;
        }

        public void setGiveBool(String giveBool) {
            this.giveBool = giveBool;
        }
        public String getGiveBool() {
            return giveBool;
        }

    }
}
