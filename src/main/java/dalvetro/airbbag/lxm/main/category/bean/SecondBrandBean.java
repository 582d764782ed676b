/*
 * Holds a list of Data entries with the same four string fields as
 * HotBrandCategoryBean.Data.Brands: id, Chinese title, English title and url, all read through
 * getters only.
 */
package dalvetro.airbbag.lxm.main.category.bean;

import java.util.List;

public class SecondBrandBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String titleCn;
        private String titleEn;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitleCn() {
            return titleCn;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getUrl() {
            return url;
        }
    }
}
