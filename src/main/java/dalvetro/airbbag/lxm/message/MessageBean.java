/*
 * Plain data holder that pairs demandId, buyerId and intentUserid with images, a string
 * totalPrice, a remark, an int singleState and a list of ProdList product lines. Every accessor
 * simply reads or writes its field with no checks or conversion. Values therefore stay exactly as
 * set, nulls included.
 */
package dalvetro.airbbag.lxm.message;

import java.util.List;

public class MessageBean {

    private String demandId;
    private String buyerId;
    private String intentUserid;
    private String images;
    /**
     * Stored as a String, while ProdList.totalPrice is a double, so moving between the two needs
     * parsing.
     */
    private String totalPrice;
    private String remark;
    /**
     * A bare int; this class defines no allowed values for it.
     */
    private int singleState;
    /**
     * Stays null until set. getProdList returns this same list reference.
     */
    private List<ProdList> prodList;

    public int getSingleState() {
        return singleState;
    }

    public void setSingleState(int singleState) {
        this.singleState = singleState;
    }

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getIntentUserid() {
        return intentUserid;
    }

    public void setIntentUserid(String intentUserid) {
        this.intentUserid = intentUserid;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setProdList(List<ProdList> prodList) {
        this.prodList = prodList;
    }

    public List<ProdList> getProdList() {
        return prodList;
    }

    /**
     * One product line: id, name, description and image, a double price, an int product_num, an
     * int actPrice and a double totalPrice. No field is computed from another, so totalPrice holds
     * whatever was set and is not derived from price and product_num.
     */
    public static class ProdList {

        private String id;
        private double price;
        private int product_num;
        private String product_name;
        private String product_describe;
        private String image;
        /**
         * An int, unlike price and totalPrice, so it cannot hold fractional amounts.
         */
        private int actPrice;
        private double totalPrice;

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_describe(String product_describe) {
            this.product_describe = product_describe;
        }

        public String getProduct_describe() {
            return product_describe;
        }

        /**
         * The parameter is named images, but its value goes into the single image field.
         */
        public void setImage(String images) {
            this.image = images;
        }

        public String getImage() {
            return image;
        }

        public void setActPrice(int actPrice) {
            this.actPrice = actPrice;
        }

        public int getActPrice() {
            return actPrice;
        }
    }
}
