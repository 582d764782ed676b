/*
 * Holds a response whose data object describes one price entry for an order: asking price, fee,
 * image and ids, all read through getters only.
 */
package dalvetro.airbbag.lxm.account.dialog;

public class PricelogBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The amounts are doubles, so arithmetic on them carries binary rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double askPrice;
        private String image;
        private String orderSn;
        private double priceFee;
        private String pricelogId;

        public double getAskPrice() {
            return askPrice;
        }

        public String getImage() {
            return image;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public double getPriceFee() {
            return priceFee;
        }

        public String getPricelogId() {
            return pricelogId;
        }
    }
}
