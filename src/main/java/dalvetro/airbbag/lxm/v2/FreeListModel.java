/*
 * Read-only holder of one item's id, product name and image, all strings, with no setters.
 */
package dalvetro.airbbag.lxm.v2;

public class FreeListModel {
    private String id;
    private String product_name;
    private String image;

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }
}
