/*
 * Holds a list of Data products, read through getters only. Each has an int id, a productName, an
 * image, a double price and an int store, plus the avatar, nick_name and distribution_name
 * strings.
 */
package dalvetro.airbbag.lxm.main.home.bean;

import java.util.List;

public class PersonalProductsBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * An int here, while NewShopBean.DataBean keeps its product id as a string.
         */
        private int id;
        private String productName;
        private String image;
        private double price;
        private int store;
        private String avatar;
        /**
         * The getters keep the underscore names, e.g. getNick_name.
         */
        private String nick_name;
        private String distribution_name;

        public int getId() {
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

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getDistribution_name() {
            return distribution_name;
        }
    }
}
