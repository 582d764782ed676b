/*
 * Holds a list of product entries, each with an int id, the owner's user id, name, content, image,
 * price, store, isActivity, a counter, nickname, avatar and distribution name. Only Data is
 * Serializable, so single entries can go in an Intent or Bundle.
 */
package dalvetro.airbbag.lxm.product.bean;

import java.io.Serializable;
import java.util.List;

public class SellerProductBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so changing fields makes older serialized copies
     * unreadable.
     */
    public static class Data implements Serializable {
        /**
         * An int here, while ProductDetailBean and RecommendBean keep ids as Strings.
         */
        private int id;
        private String userId;
        private String productName;
        private String content;
        private String image;
        private double price;
        private int store;
        /**
         * A String, like is_activity in ProductDetailBean, not a boolean.
         */
        private String isActivity;
        private int amazingNum;
        private String nickName;
        private String avatar;
        private String distributionName;

        public int getId() {
            return id;
        }

        /**
         * Setters exist only for id, userId, productName, image and price; content, store and the
         * rest stay as parsed.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStore() {
            return store;
        }

        public String getIsActivity() {
            return isActivity;
        }

        public int getAmazingNum() {
            return amazingNum;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDistributionName() {
            return distributionName;
        }
    }
}
