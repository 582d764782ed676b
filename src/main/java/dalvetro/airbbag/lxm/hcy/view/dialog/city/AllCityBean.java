/*
 * Wraps a list of city records, each carrying the same four values that AgentAllCityModel's
 * constructor takes, with getters only.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import java.util.List;

public class AllCityBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private Integer id;
        private String name;
        private String nameCn;
        /**
         * A primitive, so it reads 0 when unset, while id, an Integer, can be null.
         */
        private int isHot;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameCn() {
            return nameCn;
        }

        public int getIsHot() {
            return isHot;
        }
    }
}
