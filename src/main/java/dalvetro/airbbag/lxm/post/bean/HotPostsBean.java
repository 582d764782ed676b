/*
 * Holds a list of post summaries, each with id, title, images, videoGif, author nickname and
 * avatar, and a counter.
 */
package dalvetro.airbbag.lxm.post.bean;

import java.util.List;

public class HotPostsBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String title;
        /**
         * images and videoGif are single Strings, not lists.
         */
        private String images;
        private String videoGif;
        private String nickName;
        private String avatar;
        private int amazingNum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }

        public String getVideoGif() {
            return videoGif;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAmazingNum() {
            return amazingNum;
        }

        /**
         * The only setter, so amazingNum is the one value callers can change in place after
         * parsing; every other field stays as filled.
         */
        public void setAmazingNum(int amazingNum) {
            this.amazingNum = amazingNum;
        }
    }
}
