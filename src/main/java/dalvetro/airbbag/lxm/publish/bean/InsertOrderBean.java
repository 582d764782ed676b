/*
 * Collects the fields of an order to be inserted: buy type, category, country, delivery type, fee
 * amounts, product JSON, remark, shipping address id, source and thresholds. A caller creates it
 * with the implicit no-argument constructor and fills it through setters. Nothing here reads the
 * values back, checks them or relates them to each other; for example, totalFee is never derived
 * from priceFee and travelerFee, so keeping such values consistent is left to the caller.
 */
package dalvetro.airbbag.lxm.publish.bean;

/**
 * Only setters are declared here, so every field keeps its default value (null or 0.0) until its
 * setter is called.
 */
public class InsertOrderBean {

    private String buyType;
    private String categoryId;
    /**
     * minimumLoad and totalCommodityPriceThreshold are doubles here, but BuyDemandBean2 holds
     * minimum_load and total_commodity_price_threshold as Strings. A value taken from there must
     * be parsed before it is set.
     */
    private double minimumLoad;
    private String countryId;
    private String deliveryType;
    /**
     * The fee amounts are Strings, while travelerFeeRatio, vipFee and vipTotalFee are doubles.
     * Each value must be passed in the type its setter takes.
     */
    private String firestDiscountFee;
    private String priceFee;
    /**
     * pricechangeBuytype and stockoutBuytype are Strings like buyType, and their setters store any
     * text, including null, with no check against a set of allowed values.
     */
    private String pricechangeBuytype;
    /**
     * The product JSON string is named prodJson here, while InsertProductBean and AddDemandBean
     * call their field prodJsonStr.
     */
    private String prodJson;
    private String remark;
    private String shipAddrId;
    /**
     * source is a double here but an int in InsertProductBean and AddDemandBean, so a value moved
     * between them has to be converted.
     */
    private double source;
    private String stockoutBuytype;
    private String totalFee;
    private String travelerFee;
    /**
     * travelerFeeRatio is stored as given; nothing here converts between a ratio and travelerFee,
     * so setting one leaves the other unchanged.
     */
    private double travelerFeeRatio;
    private double totalCommodityPriceThreshold;
    private double vipFee;
    private double vipTotalFee;

    /**
     * Stores the value with no range check, so a negative value or NaN is kept as it is.
     */
    public void setMinimumLoad(double minimumLoad) {
        this.minimumLoad = minimumLoad;
    }

    public void setTotalCommodityPriceThreshold(double totalCommodityPriceThreshold) {
        this.totalCommodityPriceThreshold = totalCommodityPriceThreshold;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Stores the string as given, null or empty included; no parsing happens here, so a malformed
     * amount is not caught at this point.
     */
    public void setFirestDiscountFee(String firestDiscountFee) {
        this.firestDiscountFee = firestDiscountFee;
    }

    public void setPriceFee(String priceFee) {
        this.priceFee = priceFee;
    }

    public void setPricechangeBuytype(String pricechangeBuytype) {
        this.pricechangeBuytype = pricechangeBuytype;
    }

    public void setProdJson(String prodJson) {
        this.prodJson = prodJson;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipAddrId(String shipAddrId) {
        this.shipAddrId = shipAddrId;
    }

    /**
     * Takes a double, so an int source from InsertProductBean.getSource() widens with no loss; for
     * example, 2 becomes 2.0.
     */
    public void setSource(double source) {
        this.source = source;
    }

    public void setStockoutBuytype(String stockoutBuytype) {
        this.stockoutBuytype = stockoutBuytype;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTravelerFee(String travelerFee) {
        this.travelerFee = travelerFee;
    }

    public void setTravelerFeeRatio(double travelerFeeRatio) {
        this.travelerFeeRatio = travelerFeeRatio;
    }

    public void setVipFee(double vipFee) {
        this.vipFee = vipFee;
    }

    public void setVipTotalFee(double vipTotalFee) {
        this.vipTotalFee = vipTotalFee;
    }
}
