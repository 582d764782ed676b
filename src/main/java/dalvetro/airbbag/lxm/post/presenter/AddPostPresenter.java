/*
 * Sends post requests through the ApiServer builder (url, optional params, execute) and passes
 * each outcome to the AddPostListener that BasePresenter keeps as mListener, checking it for null
 * first. Add, update and delete pass the raw response string on, while list, category and detail
 * calls parse it with the inherited gson into beans. Two counters track the next page to fetch:
 * page for one user's posts and hotPage for the category list. Each is reset by isDown and
 * advanced only after a success reaches the listener. Every failure goes to postFailure with the
 * message only.
 */
package dalvetro.airbbag.lxm.post.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.post.listener.AddPostListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

/**
 * Add Post
 */
public class AddPostPresenter  extends BasePresenter<AddPostListener> {
    public AddPostPresenter(AddPostListener iBaseView) {
        super(iBaseView);
    }
    /**
     * Next pageNo for postList. It starts at 1, is reset to 1 by a refresh and is increased after
     * each success that reaches the listener.
     */
    int page=1;
    /**
     * Next pageNo for getPostsList, kept apart from page so the two lists advance independently.
     */
    int hotPage=1;
   // 保存新闻
    public void addUpdatePost(String postId,String imgs,String title,String content,String catId,String video,String gifPath ){
        HashMap<String, String> map = new HashMap<>();
        // postId must be non-null. An empty string leaves the id key out of the request, and any
        // other value is sent as id alongside the fields below.
        if (!postId.isEmpty()){
            map.put("id",postId);
        }
        // The user id comes from MyApplication.getUserCode() rather than from a parameter.
        map.put("userId",MyApplication.getUserCode());
        map.put("images",imgs);
        map.put("title",title);
        map.put("content",content);
        map.put("catId",catId);
        map.put("video",video);
        map.put("videoGif",gifPath);
        String upDatePost= UrlFactory.ADD_UPDATE_POST;

        // This request's address is BaseUrl.LOCAL joined with the addOrUpdatePost path.
        String url = BaseUrl.LOCAL + "api/post/addOrUpdatePost";
        ApiServer.getInstance()
                .url(url)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (mListener!=null){
                            // The unparsed response goes to the listener, which has to interpret
                            // it itself.
                            mListener.addOrUpdatePost(json);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener!=null){
                            // Only msg is forwarded, and the numeric code is not passed on.
                            mListener.postFailure(msg);
                        }

                    }
                });

    }
    //删除新闻
    public void delPost(String postId  ){
        HashMap<String, String> map = new HashMap<>();
        // Deletion sends the post id together with the current user code, as addUpdatePost does,
        // and hands the raw response to delPost.
        map.put("id",postId);
        map.put("userId",MyApplication.getUserCode());
        String delPost= UrlFactory.DEL_POST;
        ApiServer.getInstance()
                .url(delPost)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (mListener!=null){
                            mListener.delPost(json);
                        }

                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener!=null){
                            mListener.postFailure(msg);
                        }

                    }
                });

    }

    //获取自己的新闻
    public void postList(String userId,boolean isDown ){
        // A refresh (isDown true) restarts at page 1. Otherwise the stored counter continues from
        // where the last successful load ended. Example: a refresh sends pageNo 1 and, on success,
        // leaves page at 2, so the next load-more sends 2.
        if (isDown){
            page=1;
        }
        HashMap<String, String> map = new HashMap<>();
        // Here the user id is supplied by the caller, so the list is for whichever id is passed.
        map.put("userId",userId);
        map.put("pageSize","20");
        // Page size and page number are sent as strings, with 20 items per page.
        map.put("pageNo",page+"");
        String myPost= UrlFactory.MY_POST;
        ApiServer.getInstance()
                .url(myPost)

                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // With no gson instance the listener still gets a callback, but with a
                        // null bean, and page is not advanced.
                        if (gson==null){
                            if (mListener!=null){
                                mListener.getPostList(null,isDown);
                            }
                            return;
                        }
                        if (mListener!=null){
                            UserPostsBean myPostBean = gson.fromJson(json, UserPostsBean.class);
                            mListener.getPostList(myPostBean,isDown);
                            // page grows only here, after delivery, so a failed request or one
                            // with no listener is repeated with the same pageNo.
                            page++;
                        }

                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener!=null){
                            mListener.postFailure(msg);
                        }

                    }
                });
    }
    //获取新闻类别
    public void getPostsCat2( ){
        String myPost= UrlFactory.GET_POSTS_CAT;
        ApiServer.getInstance()
                .url(myPost)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (gson==null){
                            if (mListener!=null){
                                // When gson is null the null result goes to getPostCat, while a
                                // parsed result goes to getPostCat2 below.
                                mListener.getPostCat(null);
                            }
                            return;
                        }
                        if (mListener!=null){
                            PostsCatBean2 myPostsCat = gson.fromJson(json, PostsCatBean2.class);
                            mListener.getPostCat2(myPostsCat);

                        }

                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener!=null){
                            mListener.postFailure(msg);
                        }

                    }
                });
    }



    //新闻列表；
    public void getPostsList(String postCat2,String showType,String title,int catOrder,boolean isDown){
        // isDown true resets hotPage to 1 before the request is built.
        if (isDown){
            hotPage=1;
        }
        // raw map: "order" is sent as an Integer
        HashMap map = new HashMap<>();

        map.put("catId",postCat2);
        // showType must be non-null. The value "0" leaves indexShow out, and any other value is
        // sent.
        if (!showType.equals("0")){
            map.put("indexShow",showType);
        }

        // A catOrder of 0 means the request carries no order key at all.
        if (catOrder!=0){
            map.put("order",catOrder);
        }

        map.put("title",title);
        map.put("pageSize","20");
        // Example: after a refresh load and one load-more both succeed, hotPage is 3 and this line
        // sends pageNo "3".
        map.put("pageNo",hotPage+"");
        String myPost= UrlFactory.GET_POSTS_LIST;
        ApiServer.getInstance()
                .url(myPost)

                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (gson==null){
                            if (mListener!=null){
                                mListener.getHotPostList(null,isDown);
                            }
                            return;
                        }
                        if (mListener!=null){
                            HotPostsBean myPostBean = gson.fromJson(json, HotPostsBean.class);
                            mListener.getHotPostList(myPostBean,isDown);
                            // Advanced only after the listener receives the bean, the same way
                            // page is handled in postList.
                            hotPage++;
                        }

                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener!=null){
                            mListener.postFailure(msg);
                        }
                    }
                });
    }
    //获取新闻；
    public void getPostsById(String id){
        HashMap<String, String> map = new HashMap<>();
        // The detail request carries the current user code along with the post id.
        map.put("id",id);
        map.put("userId", MyApplication.getUserCode());
        String myPost= UrlFactory.GET_POST_BY_ID;
        ApiServer.getInstance()
                .url(myPost)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // A null gson yields getPostsById(null), so implementers must handle a
                        // null bean.
                        if (gson==null){
                            if (mListener!=null){
                                mListener.getPostsById(null);
                            }
                            return;
                        }
                        if (mListener!=null){
                            PostsByIdBean myPostBean = gson.fromJson(json, PostsByIdBean.class);
                            mListener.getPostsById(myPostBean);

                        }

                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener!=null){
                            mListener.postFailure(msg);
                        }

                    }
                });
    }

}
