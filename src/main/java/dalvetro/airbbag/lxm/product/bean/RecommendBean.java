/*
 * Holds a list of items, each with a String id, a name, an image and a priceUs.
 */
package dalvetro.airbbag.lxm.product.bean;

import java.util.List;

public class RecommendBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        private String image;
        /**
         * A double; it is the only price field and no currency conversion happens here.
         */
        private double priceUs;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public double getPriceUs() {
            return priceUs;
        }
    }
}
