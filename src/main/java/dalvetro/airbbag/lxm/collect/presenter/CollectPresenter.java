/*
 * Sends favorite, agree and follow requests for a user, and queries their current state, passing
 * each reply to one listener. Action methods report with byUser true and check methods with false,
 * so one listener method serves both. Favorite and agree replies that come back null are dropped
 * without any callback. Every failure hands only the error message to collectFailure. The follow
 * methods pass the reply's numeric data as the status, together with its message.
 */
package dalvetro.airbbag.lxm.collect.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.collect.listener.CollectListener;
import dalvetro.airbbag.lxm.hcy.Bean.UpFollowBean;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;

public class CollectPresenter extends BasePresenter<CollectListener> {



    public CollectPresenter(CollectListener mListener) {
        super(mListener);
    }

    /**
     * Sends a favorite request built from the source type, item id and user id, and reports the
     * reply through demandGive with true.
     */
    public void demandGive( String userId,int sourceType,String goodId) {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .userFavorite(new CollectBean(
                        sourceType,
                        goodId,
                        userId))
                .subscribeWith(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean result) {
                        // A null reply ends the call with no callback, so the listener hears of
                        // neither success nor failure.
                        if (result==null) {
                            return;
                        }
                        // The reply bean goes to the listener, not the request bean, so the
                        // listener gets the state the server returned.
                        mListener.demandGive(result,true);
                    }
                    // The Throwable is dropped; the listener receives only the message string.
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.collectFailure(msg);
                    }
                });
    }

    /**
     * Same flow as demandGive, but against the agree endpoint, reporting through demandAgree with
     * true.
     */
    public void demandAgree( String userId,int sourceType,String goodId) {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .userAgree(new CollectBean(
                        sourceType,
                        goodId,
                        userId))
                .subscribeWith(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean result) {
                        if (result==null) {
                            return;
                        }
                        mListener.demandAgree(result,true);
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.collectFailure(msg);
                    }
                });
    }

    /**
     * Only queries the favorite state. It reports through demandGive with false so the listener
     * can tell a check from an action. The CollectBean constructor takes type, id, creator id and
     * user id in that order.
     */
    public void checkGive(int userId,  String id,String createId,int type) {
        // The query body also carries createId, which the favorite and agree action requests do
        // not send.
        HttpManger.getInstance().getApiService(NetUrl.class)
                .userLookFavorite(new CollectBean(
                        type,
                        id,
                        createId,
                        userId))
                .subscribeWith(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean result) {
                        if (result==null) {
                            return;
                        }
                        mListener.demandGive(result,false);
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.collectFailure(msg);
                    }
                });
    }

    /**
     * Sends the same favorite-state query as checkGive, built the same way, but hands the reply to
     * demandAgree with false.
     */
    public void checkAgree(int userId,  String id,String createId,int type) {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .userLookFavorite(new CollectBean(
                        type,
                        id,
                        createId,
                        userId))
                .subscribeWith(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean result) {
                        if (result==null) {
                            return;
                        }
                        mListener.demandAgree(result,false);
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.collectFailure(msg);
                    }
                });
    }

    /**
     * Queries the follow state between myId and createId. The numeric data of the response goes to
     * followStatus with false.
     */
    public void checkFollow( String myId,String createId) {
        // The request body pairs the caller's id with the creator's id. Nothing in this class
        // keeps a handle to the subscription, so a sent request cannot be cancelled from here.
        HttpManger.getInstance().getApiService(NetUrl.class)
                .isFollowBool(new UpFollowBean(
                        myId,
                        createId))
                .subscribe(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean result) {
                        mListener.followStatus(result.getData(),result.getMsg(),false);
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.collectFailure(msg);
                    }
                });
    }

    /**
     * Sends the follow request for the two ids and reports the returned status through followStatus
     * with true.
     */
    public void toggleFollow(String myId, String createId) {
        HttpManger.getInstance().getApiService(NetUrl.class)
                .followAndUnfollow(new UpFollowBean(
                        myId,
                        createId))
                .subscribe(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean result) {
                        // The status comes from the reply and is not flipped locally, so the
                        // listener sees the server's state after the toggle.
                        mListener.followStatus(result.getData(),result.getMsg(),true);
                    }
                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.collectFailure(msg);
                    }
                });
    }
}
