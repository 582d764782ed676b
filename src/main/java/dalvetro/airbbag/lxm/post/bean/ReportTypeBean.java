/*
 * Holds a list of entries with an int id, a name and a nameCn, read-only with no setters.
 */
package dalvetro.airbbag.lxm.post.bean;

import java.util.List;

public class ReportTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Camel case, unlike name_cn in PostsCatBean2.
         */
        private String nameCn;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameCn() {
            return nameCn;
        }
    }
}
