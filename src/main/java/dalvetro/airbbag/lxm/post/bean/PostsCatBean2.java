/*
 * Holds a list of entries, each with an int id, a name and a name_cn, every one settable after
 * parsing.
 */
package dalvetro.airbbag.lxm.post.bean;

import java.util.List;

public class PostsCatBean2 {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * The underscore is kept in the accessor names too, getName_cn and setName_cn, unlike
         * nameCn in ReportTypeBean.
         */
        private String name_cn;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_cn() {
            return name_cn;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }
    }
}
