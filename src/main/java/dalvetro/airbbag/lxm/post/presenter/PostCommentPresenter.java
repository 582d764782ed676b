/*
 * Sends comment requests through HttpManger's NetUrl service, each built from a request bean, and
 * subscribes a ResultObserver whose onResult or onFailure forwards to the PostCommentListener held
 * as mListener. queryComment delivers a parsed CommentDetailBean and saveComment delivers the raw
 * string. praiseComment uses commentFailure as its only listener callback. The class keeps no
 * paging state of its own, so the caller supplies pageNum and pageSize on every query.
 */
package dalvetro.airbbag.lxm.post.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.hcy.Bean.GetComment;
import dalvetro.airbbag.lxm.hcy.Bean.SaveComment;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.post.listener.PostCommentListener;

public class PostCommentPresenter extends BasePresenter<PostCommentListener> {
    public PostCommentPresenter(PostCommentListener iBaseView) {
        super(iBaseView);

    }

    public void queryComment(String postId, int pageNum, int pageSize) {
        Logger.d("queryComment->PostCommentPresenter" );
        // The arguments go to GetComment in the order pageSize, pageNum, postId, which differs
        // from this method's parameter order.
        HttpManger.getInstance()
                .getApiService(NetUrl.class)
                .getComment(new GetComment(pageSize,pageNum,postId))

                .subscribeWith(new ResultObserver<CommentDetailBean>() {

                    @Override
                    protected void onResult(CommentDetailBean result) {
                        mListener.queryComment(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, String error) {
                        // commentFailure queries again: calling it here would retry without end.
                    }
                });

    }
    //添加评论
    public void saveComment(String userId,int postId,String content,String  images,String video) {
        HttpManger.getInstance()
                .getApiService(NetUrl.class)
                .addComment(new SaveComment(userId,postId,content,images,video))

                .subscribeWith(new ResultObserver<String>() {

                    @Override
                    protected void onResult(String result) {
                        // Both outcomes check mListener, so a response that arrives while
                        // mListener is null is dropped.
                        if (mListener!=null)
                        mListener.saveComment(result);
                    }

                    @Override
                    protected void onFailure(Throwable e, String error) {
                        if (mListener!=null)
                        mListener.commentFailure();
                    }
                });

    }


    //点赞评论
    public void praiseComment(int commentId,String targetId,String userId ) {
        HttpManger.getInstance()
                .getApiService(NetUrl.class)
                .userAgree(new CollectBean(commentId,targetId,userId))

                .subscribeWith(new ResultObserver<CollectBean>() {

                    @Override
                    protected void onResult(CollectBean result) {
                        // A successful agree calls commentFailure, the same callback as the
                        // failure branch, so the listener cannot tell the two outcomes apart.
                        mListener.commentFailure();
                    }

                    @Override
                    protected void onFailure(Throwable e, String error) {
                        mListener.commentFailure();
                    }
                });

    }
}
