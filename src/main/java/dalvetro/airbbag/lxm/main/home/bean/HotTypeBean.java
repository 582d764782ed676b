/*
 * Holds the list of Data entries HotAdapter shows. Only name and nameCn are displayed there; id,
 * parentId and image are carried but not read by it.
 */
package dalvetro.airbbag.lxm.main.home.bean;

import java.util.List;

public class HotTypeBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        /**
         * Stays 0 when never assigned, like id.
         */
        private int parentId;
        private String name;
        private String nameCn;
        private String image;

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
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
