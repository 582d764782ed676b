/*
 * Holds post search results as a list of entries with an id, title, images, nick_name, avatar and
 * amazing_num count. images is a single String. The getters keep the fields' snake_case names, as
 * in getNick_name and getAmazing_num, and data is null until assigned.
 */
package dalvetro.airbbag.lxm.search.bean;

import java.util.List;

public class SearchPostBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String title;
        private String images;
        private String nick_name;
        private String avatar;
        private int amazing_num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAmazing_num() {
            return amazing_num;
        }
    }
}
