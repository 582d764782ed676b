/*
 * Holds product search results under productList, each entry with an id, name, image and price_us
 * as a double. Only getters are declared, and productList is null until assigned, so a caller
 * tells a missing list from an empty one.
 */
package dalvetro.airbbag.lxm.search.bean;

import java.util.List;

public class SearchProductBean {
    private List<ProductList> productList;

    public List<ProductList> getProductList() {
        return productList;
    }

    public static class ProductList {
        private String id;
        private String name;
        private String image;
        private double price_us;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public double getPrice_us() {
            return price_us;
        }
    }
}
