/*
 * Holds a list of comments with a separate total. Each RowsBean is one comment with its author's
 * id, nickname and logo, content, time, two counters and a replyList of ReplyListBean. A reply has
 * the same fields but no list of its own, so the tree is at most two levels deep. Nothing is set
 * here, so every list is null until filled from outside.
 */
package dalvetro.airbbag.lxm.post.bean;

import java.util.List;

public class CommentDetailBean {
    /**
     * Kept apart from rows; nothing here ties it to rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String userId;
        private String commentNickName;
        private String commentUserLogo;
        private String content;
        /**
         * A String; nothing here parses it as a time.
         */
        private String createTime;
        private int amazingNum;
        /**
         * An int, not a boolean; no range is checked here.
         */
        private int amazed;
        private List<ReplyListBean> replyList;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getCommentNickName() {
            return commentNickName;
        }

        public String getCommentUserLogo() {
            return commentUserLogo;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAmazingNum() {
            return amazingNum;
        }

        public int getAmazed() {
            return amazed;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        /**
         * Its own type rather than RowsBean, so code handling both comments and replies needs to
         * accept both.
         */
        public static class ReplyListBean {
            private String id;
            private String userId;
            private String commentNickName;
            private String commentUserLogo;
            private String content;
            private String createTime;
            private int amazingNum;
            private int amazed;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getCommentNickName() {
                return commentNickName;
            }

            public String getCommentUserLogo() {
                return commentUserLogo;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getAmazingNum() {
                return amazingNum;
            }

            public int getAmazed() {
                return amazed;
            }
        }
    }
}
