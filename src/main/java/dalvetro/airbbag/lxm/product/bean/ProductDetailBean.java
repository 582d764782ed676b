/*
 * Holds one product record in data: ids, name, image, text, price, stock, status, category and
 * distribution fields, counters, two type ints, and the seller's nickname and avatar. Only the
 * inner Data is Serializable, so the record can go in an Intent or Bundle while the wrapper
 * cannot.
 */
package dalvetro.airbbag.lxm.product.bean;

import java.io.Serializable;

public class ProductDetailBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; any field change
     * makes previously serialized copies unreadable.
     */
    public static class Data implements Serializable {
        private String id;
        /**
         * Snake-case names, unlike the camel-case fields of the other product beans.
         */
        private String user_id;
        private String product_name;
        private String image;
        private String content;
        private String introduction;
        /**
         * A double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        /**
         * A String; turning it into a number needs parsing, and Integer.parseInt throws
         * NumberFormatException on null or non-digits.
         */
        private String stock_num;
        private int status;
        private String category_id;
        private String distribution_id;
        private String distribution_name;
        private String is_activity;
        private int productType;
        private int amazing_num;
        private int pageview_num;
        private int praise_type;
        private int collect_type;
        private String nick_name;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getIntroduction() {
            return introduction;
        }

        public double getPrice() {
            return price;
        }

        public String getStock_num() {
            return stock_num;
        }

        public int getStatus() {
            return status;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getDistribution_id() {
            return distribution_id;
        }

        public String getDistribution_name() {
            return distribution_name;
        }

        public String getIs_activity() {
            return is_activity;
        }

        public int getProductType() {
            return productType;
        }

        /**
         * The only setter, so productType is the one field a caller can change after parsing.
         */
        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getAmazing_num() {
            return amazing_num;
        }

        public int getPageview_num() {
            return pageview_num;
        }

        public int getPraise_type() {
            return praise_type;
        }

        public int getCollect_type() {
            return collect_type;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
