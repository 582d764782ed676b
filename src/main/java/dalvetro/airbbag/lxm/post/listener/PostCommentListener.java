/*
 * Receives PostCommentPresenter outcomes: parsed comment pages, raw save responses, and failures.
 */
package dalvetro.airbbag.lxm.post.listener;

import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;

public interface PostCommentListener {
    void queryComment(CommentDetailBean bean);
    void saveComment(String result);
    void commentFailure();
}
