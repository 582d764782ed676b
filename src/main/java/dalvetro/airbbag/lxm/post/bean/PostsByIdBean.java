/*
 * Holds one post in data: author id, nickname and avatar, title, content, images, video, creation
 * time and a counter, all read-only with no setters.
 */
package dalvetro.airbbag.lxm.post.bean;

public class PostsByIdBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Unlike the list beans' Data, there is no id field, so the post's own id isn't part of
         * this record.
         */
        private String userId;
        private String title;
        private String content;
        private String images;
        private String video;
        private String nickName;
        private String avatar;
        /**
         * A String; nothing here parses it.
         */
        private String createTime;
        private int amazingNum;

        public String getUserId() {
            return userId;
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

        public String getVideo() {
            return video;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAmazingNum() {
            return amazingNum;
        }
    }
}
