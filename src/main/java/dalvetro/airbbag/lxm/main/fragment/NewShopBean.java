/*
 * Holds a list of DataBean products, each with a string id, a product name, an image, a double
 * price and an int store, read through getters only.
 */
package dalvetro.airbbag.lxm.main.fragment;

import java.util.List;

public class NewShopBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String productName;
        private String image;
        private double price;
        /**
         * An int that stays 0 when never assigned.
         */
        private int store;

        public String getId() {
            return id;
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

        public int getStore() {
            return store;
        }
    }
}
