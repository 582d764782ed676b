/*
 * Holds a list of Data entries, each an image string and a content string read through getters; no
 * code here assigns the fields.
 */
package dalvetro.airbbag.lxm.main.bean;

import java.util.List;

public class BannerBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String image;
        private String content;

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
