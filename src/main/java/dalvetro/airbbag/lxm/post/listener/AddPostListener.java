/*
 * Callback contract through which AddPostPresenter hands post results back to its implementer: raw
 * JSON strings for writes, parsed beans for queries, and an isDown flag separating first-page
 * reloads from later pages.
 */
package dalvetro.airbbag.lxm.post.listener;

import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;

public interface AddPostListener {
    void addOrUpdatePost(String result);
    void getPostList(UserPostsBean bean,boolean isDown);
    void delPost(String result);
    void postFailure(String e);
    void getPostCat2(PostsCatBean2 bean);
    void getHotPostList(HotPostsBean bean,boolean isDown);
    void getPostsById(PostsByIdBean bean);
    void getPostCat(PostsCatBean bean);
}
