/*
 * Holds a list of sold orders, each with an id, order id, order number, the buyer's id, nickname
 * and avatar, the product name and image, price, a status code, an express number and two
 * valuation times. Only status and valuationTime2 have setters, so a row's status and
 * valuationTime2 can be changed in place while everything else can only be read here.
 */
package dalvetro.airbbag.lxm.sell.bean;

import java.util.List;

public class SoldBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * id and orderId are distinct fields; getId returns id, not the order id.
         */
        private String id;
        private String orderId;
        private String orderSn;
        private String buyerId;
        private String buyerNickName;
        private String avatar;
        private String productName;
        private String image;
        private double price;
        private int status;
        private String expressNum;
        /**
         * valuation_time and valuationTime2 are separate fields with separate getters;
         * setValuationTime2 leaves valuation_time unchanged.
         */
        private String valuation_time;
        private String valuationTime2;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerNickName() {
            return buyerNickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getProductName() {
            return productName;
        }

        public String getImage() {
            return image;
        }

        public double getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getValuation_time() {
            return valuation_time;
        }

        public String getValuationTime2() {
            return valuationTime2;
        }

        public void setValuationTime2(String valuationTime2) {
            this.valuationTime2 = valuationTime2;
        }
    }
}
