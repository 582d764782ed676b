/*
 * Wraps a list of suggested places, each with an id, name, nameCn and a region flag. Only the flag
 * has a setter, so code can mark an entry after reading it while the other fields keep their
 * values. Data implements Serializable, so an entry can be passed whole to any API that takes a
 * Serializable.
 */
package dalvetro.airbbag.lxm.publish.bean;

import java.io.Serializable;
import java.util.List;

public class SuggestRegionBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String id;
        private String name;
        private String nameCn;
        private boolean region;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameCn() {
            return nameCn;
        }

        public boolean isRegion() {
            return region;
        }

        public void setRegion(boolean region) {
            this.region = region;
        }
    }
}
