/*
 * A list of interests, each a title and an image plus an isSel choice flag that starts false.
 * isSel is public and has setSel but no getter, so readers use the field directly.
 */
package dalvetro.airbbag.lxm.user.bean;

import java.util.List;

public class InterestBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String image;
        public boolean isSel;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public void setSel(boolean isSel) {
            this.isSel = isSel;
        }
    }
}
