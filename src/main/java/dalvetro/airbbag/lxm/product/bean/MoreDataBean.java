/*
 * Holds a list of entries, each only an int id and a name, with getters and no setters.
 */
package dalvetro.airbbag.lxm.product.bean;

import java.util.List;

public class MoreDataBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
