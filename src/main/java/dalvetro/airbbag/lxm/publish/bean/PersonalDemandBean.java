/*
 * Holds the values of a personal buy-demand form as mutable fields with a getter and setter for
 * each. UpdateDelDemandPresenter reads every getter to build an InsertOrderBean. All amounts are
 * kept as strings except vipTotalFee, which is a double. The fields are package-private, so code
 * in this package can also set them directly without the setters. Nothing is validated or
 * converted here, so whatever a setter receives, including null, is what gets posted.
 */
package dalvetro.airbbag.lxm.publish.bean;

public class PersonalDemandBean {

    /**
     * The product JSON is kept as an opaque string and forwarded unparsed to
     * InsertOrderBean.setProdJson.
     */
    String prod_json;
    String country_id;
    String demand_id;
    String ship_addrid;
    String delivery_type;
    String buy_type;
    String stockout_buytype;
    String pricechange_buytype;
    String traveler_fee;
    String transaction_fee;
    /**
     * The field and its accessors share this spelling, and InsertOrderBean is filled through
     * getFirest_discount_fee, so renaming one means renaming both.
     */
    String firest_discount_fee;
    /**
     * total_fee and vipTotalFee are both posted, but this bean does not keep them consistent with
     * each other or with the individual fees.
     */
    String total_fee;
    String remark;
    /**
     * This is the only numeric field, so when it is never set it posts 0.0, while any unset String
     * field posts null.
     */
    double vipTotalFee;

    public String getPrice_fee() {
        return price_fee;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    /**
     * Although it is declared after its accessors, this field is forwarded through setPriceFee
     * like the others.
     */
    String price_fee;

    public double getVipTotalFee() {
        return vipTotalFee;
    }

    public void setVipTotalFee(double vipTotalFee) {
        this.vipTotalFee = vipTotalFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProd_json() {
        return prod_json;
    }

    public void setProd_json(String prod_json) {
        this.prod_json = prod_json;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getShip_addrid() {
        return ship_addrid;
    }

    public void setShip_addrid(String ship_addrid) {
        this.ship_addrid = ship_addrid;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getStockout_buytype() {
        return stockout_buytype;
    }

    public void setStockout_buytype(String stockout_buytype) {
        this.stockout_buytype = stockout_buytype;
    }

    public String getPricechange_buytype() {
        return pricechange_buytype;
    }

    public void setPricechange_buytype(String pricechange_buytype) {
        this.pricechange_buytype = pricechange_buytype;
    }

    public String getTraveler_fee() {
        return traveler_fee;
    }

    public void setTraveler_fee(String traveler_fee) {
        this.traveler_fee = traveler_fee;
    }

    public String getTransaction_fee() {
        return transaction_fee;
    }

    public void setTransaction_fee(String transaction_fee) {
        this.transaction_fee = transaction_fee;
    }

    public String getFirest_discount_fee() {
        return firest_discount_fee;
    }

    public void setFirest_discount_fee(String firest_discount_fee) {
        this.firest_discount_fee = firest_discount_fee;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

}
