/*
 * Holds a list of Data entries with the same fields as HotBrandCategoryBean.Data.Categorys: a
 * string id, English name, Chinese name and image, all read through getters only.
 */
package dalvetro.airbbag.lxm.main.category.bean;

import java.util.List;

public class SecondCategoryBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        private String nameCn;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameCn() {
            return nameCn;
        }

        public String getImage() {
            return image;
        }
    }
}
