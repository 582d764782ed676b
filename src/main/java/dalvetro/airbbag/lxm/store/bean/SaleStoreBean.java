/*
 * A shop entry with its id, name, image, a star rating held as a String, and its list of
 * StoreProductBean products. Nothing in the class assigns the fields.
 */
package dalvetro.airbbag.lxm.store.bean;

import java.util.List;

public class SaleStoreBean {
    private String shopId;
    private String shopName;
    private String shopImage;
    private String shopStar;
    private List<StoreProductBean> products;

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopStar() {
        return shopStar;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * bean. The list can be null if it was never filled.
     */
    public List<StoreProductBean> getProducts() {
        return products;
    }
}
