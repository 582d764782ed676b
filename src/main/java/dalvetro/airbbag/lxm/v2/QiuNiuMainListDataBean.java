/*
 * Holds a list of entries, each made of ids, display strings and whole-number counts and codes,
 * all read through getters. Nothing here sets or checks them.
 */
package dalvetro.airbbag.lxm.v2;

import java.util.List;

public class QiuNiuMainListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The ids, names, image references, content and price are all strings, so a value that was
         * never set reads as null. Keeping the price as text preserves it exactly as received.
         */
        private String demandId;
        private String catId;
        private String buyerId;
        private String nickName;
        private String nickImage;
        private String shopImage;
        private String content;
        private String price;
        /**
         * The int fields read 0 when never set, and a caller cannot tell that apart from a real 0.
         */
        private int amazingNum;
        private int starLevel;
        private int payStatus;
        private int deliveryType;
        private int source;

        public String getDemandId() {
            return demandId;
        }

        public String getCatId() {
            return catId;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNickImage() {
            return nickImage;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public int getAmazingNum() {
            return amazingNum;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public int getSource() {
            return source;
        }
    }
}
