/*
 * Holds fee and membership settings as primitive doubles plus one int, set and read through plain
 * accessors with no computation. Because every field is primitive, an unset value reads as 0 or
 * 0.0 and cannot be told apart from a real zero. BuyDemandBean.Data keeps one of these as its
 * feeParam.
 */
package dalvetro.airbbag.lxm.publish.bean;

@SuppressWarnings("ALL")
public class FeeParam {

    /**
     * The ratio and proportion fields are stored exactly as given; nothing limits them to 0..1 or
     * to any other range.
     */
    private double vip_discount_proportion;
    /**
     * A double, so decimal amounts can carry binary rounding: 0.1 + 0.2 stored here reads back as
     * 0.30000000000000004.
     */
    private double vipTotalFee;
    private double traveler_fee_ratio;
    private double member_cost;
    private double frist_ratio;
    private double transaction_fee_ratio;
    /**
     * The only int field; every other field in this class is a double.
     */
    private int memeber;
    private double member_preferential;

    public double getVip_discount_proportion() {
        return vip_discount_proportion;
    }

    public void setVip_discount_proportion(double vip_discount_proportion) {
        this.vip_discount_proportion = vip_discount_proportion;
    }

    public double getVipTotalFee() {
        return vipTotalFee;
    }

    public void setVipTotalFee(double vipTotalFee) {
        this.vipTotalFee = vipTotalFee;
    }

    public double getTraveler_fee_ratio() {
        return traveler_fee_ratio;
    }

    public void setTraveler_fee_ratio(double traveler_fee_ratio) {
        this.traveler_fee_ratio = traveler_fee_ratio;
    }

    public double getMember_cost() {
        return member_cost;
    }

    public void setMember_cost(double member_cost) {
        this.member_cost = member_cost;
    }

    public double getFrist_ratio() {
        return frist_ratio;
    }

    public void setFrist_ratio(double frist_ratio) {
        this.frist_ratio = frist_ratio;
    }

    public double getTransaction_fee_ratio() {
        return transaction_fee_ratio;
    }

    public void setTransaction_fee_ratio(double transaction_fee_ratio) {
        this.transaction_fee_ratio = transaction_fee_ratio;
    }

    public int getMemeber() {
        return memeber;
    }

    public void setMemeber(int memeber) {
        this.memeber = memeber;
    }

    public double getMember_preferential() {
        return member_preferential;
    }

    public void setMember_preferential(double member_preferential) {
        this.member_preferential = member_preferential;
    }
}
