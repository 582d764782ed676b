/*
 * Wraps a response's data list of purchase orders. Each has an order number, a status code, a
 * tracking number, the product name and image, a total, an activity marker, and the seller's id,
 * nickname and avatar.
 */
package dalvetro.airbbag.lxm.bought.bean;

import java.util.List;

public class PurchaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        /**
         * These snake_case names, unlike the camelCase in other beans, must match the JSON keys if
         * the bean is filled by name-based mapping such as Gson's.
         */
        private String order_sn;
        private int status;
        private String express_num;
        /**
         * is_activity is a String, not a boolean, so its values are compared as text.
         */
        private String is_activity;
        private String image;
        private String product_name;
        /**
         * The total is a double; for example, 19.9 is stored inexactly, so format it before
         * display.
         */
        private double total_money;
        private String seller_id;
        private String nickName;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status is the only field with a setter, so code can change an order's status in place
         * without a new response.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpress_num() {
            return express_num;
        }

        public String getIs_activity() {
            return is_activity;
        }

        public String getImage() {
            return image;
        }

        public String getProduct_name() {
            return product_name;
        }

        public double getTotal_money() {
            return total_money;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
