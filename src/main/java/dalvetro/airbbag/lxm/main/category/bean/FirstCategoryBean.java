/*
 * Holds a list of Data entries, each with an int id, a name, a nameCn and a check flag. Every
 * field has a getter and a setter, so an entry can be filled or changed in code.
 */
package dalvetro.airbbag.lxm.main.category.bean;

import java.util.List;

public class FirstCategoryBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String name;
        private String nameCn;
        /**
         * Defaults to false; setCheck lets an entry be marked or unmarked after it is filled.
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

        public void setName(String name) {
            this.name = name;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
