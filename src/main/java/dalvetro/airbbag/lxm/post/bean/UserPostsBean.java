/*
 * Holds a list of post summaries with id, title, content, images, author nickname and avatar, and
 * a counter.
 */
package dalvetro.airbbag.lxm.post.bean;

import java.util.List;

public class UserPostsBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Close to HotPostsBean.Data, but with content instead of videoGif and no setter, so nothing
     * here can be changed after parsing.
     */
    public static class Data {
        private String id;
        private String title;
        private String content;
        private String images;
        private String nickName;
        private String avatar;
        private int amazingNum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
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
    }
}
