/*
 * Read-only holder for a response's data part: an order number, a JSON string and an asked price,
 * exposed through getters only.
 */
package dalvetro.airbbag.lxm.generation.bean;

public class ApplyPriceLogDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderSn;
        private String json;
        private double askPrice;

        public String getOrderSn() {
            return orderSn;
        }

        public String getJson() {
            return json;
        }

        public double getAskPrice() {
            return askPrice;
        }
    }
}
