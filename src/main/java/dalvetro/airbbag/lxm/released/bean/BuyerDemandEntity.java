/*
 * Plain data holder for one demand order: ids, category and country, status and type codes, fee
 * amounts, payment and express details, counters, timestamps kept as text, and several nested
 * payloads kept as raw strings. Every field is private and reached only through a matching getter
 * and setter that store and return the value unchanged. No accessor validates a value, applies a
 * default or derives one field from another. An unset int reads 0, a double 0.0 and a String null.
 */
package dalvetro.airbbag.lxm.released.bean;

public class BuyerDemandEntity {

    /**
     * id and countryId are Strings, while categoryId, userId, shipAddrid and expressId are ints.
     * Comparing ids across these fields needs an explicit conversion.
     */
    private String id;
    private String orderSn;
    /**
     * Plain int codes; this class defines no constants or range checks for them, so any int is
     * accepted.
     */
    private int source;
    private int categoryId;
    private String categoryName;
    private String countryId;
    private String countryName;
    /**
     * status and payStatus are ints, but expressStatus further down is a String, so the three
     * status fields cannot be handled the same way.
     */
    private int status;
    private int userId;
    private int shipAddrid;
    /**
     * These four type fields are int codes stored as given. Nothing here limits them to a set of
     * allowed values.
     */
    private int buyType;
    private int deliveryType;
    private int stockoutBuytype;
    private int pricechangeBuytype;
    /**
     * The fee fields here are binary doubles, so sums can show tiny errors. For example, 0.1 + 0.2
     * evaluates to 0.30000000000000004, so round before display or equality checks.
     */
    private double payFee;
    private double travelerFee;
    private double firestDiscountFee;
    private double transactionFee;
    /**
     * fristOrder is an int, so any marker it carries is a number and not a boolean.
     */
    private int fristOrder;
    /**
     * vipFee and priceFee are ints, unlike the double fee fields around them. A fractional amount
     * cannot be stored in them without loss.
     */
    private int vipFee;
    private int priceFee;
    /**
     * totalFee and currentTotalPrice are stored separately. Neither is computed from the
     * individual fees, so each keeps whatever value was last set.
     */
    private double totalFee;
    private double currentTotalPrice;
    private int payStatus;
    /**
     * This time field and the ones below are Strings. No format is imposed, parsed or checked
     * here.
     */
    private String payTime;
    private int expressId;
    private String expressStatus;
    private String expressNum;
    private String expressPhone;
    /**
     * Counters are plain ints. Nothing here stops a negative value or increments them.
     */
    private int collectNum;
    private int amazingNum;
    /**
     * Two valuation times are kept as independent Strings. Setting one does not touch the other.
     */
    private String valuationTime;
    private String valuationTime2;
    private String receiveTime;
    private String deliveryTime;
    private int indexPriority;
    private String createTime;
    private String updateTime;
    private String remark;
    /**
     * productList, userList, feeParam, prodJson and userEntity are kept as unparsed Strings. This
     * class neither decodes nor checks their contents.
     */
    private String productList;
    private String userList;
    private String feeParam;
    private String prodJson;
    private String userEntity;
    /**
     * collectionBool and giveBool are Strings, not booleans, so callers compare text. A null value
     * means the field was never set.
     */
    private String collectionBool;

    /**
     * giveBool's field is declared after its accessors. Field position has no effect on how Java
     * reads or writes it.
     */
    public String getGiveBool() {
        return giveBool;
    }

    public void setGiveBool(String giveBool) {
        this.giveBool = giveBool;
    }

    private  String giveBool;

    public String getCollectionBool() {
        return collectionBool;
    }

    public void setCollectionBool(String collectionBool) {
        this.collectionBool = collectionBool;
    }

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

    public double getPayFee() {
        return payFee;
    }

    public void setPayFee(double payFee) {
        this.payFee = payFee;
    }

    public double getTravelerFee() {
        return travelerFee;
    }

    public void setTravelerFee(double travelerFee) {
        this.travelerFee = travelerFee;
    }

    /**
     * firestDiscountFee's setter and getter are separated, with the fristOrder pair between them.
     * Both still act on the same double field.
     */
    public void setFirestDiscountFee(double firestDiscountFee) {
        this.firestDiscountFee = firestDiscountFee;
    }

    /**
     * The transaction fee is one of the double amounts set independently of totalFee.
     */
    public void setTransactionFee(double transactionFee) {
        this.transactionFee = transactionFee;
    }

    public double getTransactionFee() {
        return transactionFee;
    }

    public void setFristOrder(int fristOrder) {
        this.fristOrder = fristOrder;
    }

    public int getFristOrder() {
        return fristOrder;
    }

    public double getFirestDiscountFee() {
        return firestDiscountFee;
    }

    public void setVipFee(int vipFee) {
        this.vipFee = vipFee;
    }

    public int getVipFee() {
        return vipFee;
    }

    public void setPriceFee(int priceFee) {
        this.priceFee = priceFee;
    }

    public int getPriceFee() {
        return priceFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setCurrentTotalPrice(double currentTotalPrice) {
        this.currentTotalPrice = currentTotalPrice;
    }

    public double getCurrentTotalPrice() {
        return currentTotalPrice;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public int getExpressId() {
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

    public void setIndexPriority(int indexPriority) {
        this.indexPriority = indexPriority;
    }

    public int getIndexPriority() {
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

    public void setProductList(String productList) {
        this.productList = productList;
    }

    public String getProductList() {
        return productList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }

    public String getUserList() {
        return userList;
    }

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
     * Last accessor pair: it stores and returns the raw userEntity text unchanged.
     */
    public void setUserEntity(String userEntity) {
        this.userEntity = userEntity;
    }

    public String getUserEntity() {
        return userEntity;
    }

}
