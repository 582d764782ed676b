/*
 * Holds a list of entries, each with an id, image and price, all strings. The fields have no
 * setters, so only code that writes private fields directly can fill them.
 */
package dalvetro.airbbag.lxm.v2;

import java.util.List;

public class AirShopThreeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String image;
        private String price;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
