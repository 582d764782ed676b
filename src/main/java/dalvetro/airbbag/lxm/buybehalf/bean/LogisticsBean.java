/*
 * Holds a list of Data entries, each an id plus name_cn and name_en strings. There are no setters,
 * so each value stays as it was when the object was built, and is null if absent.
 */
package dalvetro.airbbag.lxm.buybehalf.bean;

import java.util.List;

public class LogisticsBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name_cn;
        private String name_en;

        public String getId() {
            return id;
        }

        public String getName_cn() {
            return name_cn;
        }

        public String getName_en() {
            return name_en;
        }
    }
}
