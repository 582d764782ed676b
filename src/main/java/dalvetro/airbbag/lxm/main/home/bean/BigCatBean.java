/*
 * Holds the list of Data entries FiveAdapter shows. It displays the image and either name or
 * nameCn, while id and the check flag can be changed after loading through their setters.
 */
package dalvetro.airbbag.lxm.main.home.bean;

import java.util.List;

public class BigCatBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String name;
        private String nameCn;
        private String image;
        /**
         * Defaults to false; FiveAdapter never reads it.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
