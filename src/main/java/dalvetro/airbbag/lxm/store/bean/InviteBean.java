/*
 * Holds an invite offer's title and discount price in two variants, Cn and En. Nothing in the
 * class assigns these fields, so only reflection can fill them.
 */
package dalvetro.airbbag.lxm.store.bean;

public class InviteBean {
    private String titleCn;
    private String titleEn;
    private double discountPriceCn;
    private double discountPriceEn;

    public String getTitleCn() {
        return titleCn;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public double getDiscountPriceCn() {
        return discountPriceCn;
    }

    public double getDiscountPriceEn() {
        return discountPriceEn;
    }
}
