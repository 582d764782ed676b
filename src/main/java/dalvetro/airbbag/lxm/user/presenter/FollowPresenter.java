/*
 * Each method builds an UpFollowBean from userId and fansId, gets the NetUrl service from the
 * HttpManger singleton, and subscribes a ResultObserver to the returned call. checkFollow uses
 * isFollowBool and toggleFollow uses followAndUnfollow. Both replies are CollectBean objects and
 * go to the same listener, which tells them apart by the last followStatus argument. Nothing about
 * a request is kept after subscribing, so two quick calls send two requests whose replies arrive
 * in whatever order the network delivers them.
 */
package dalvetro.airbbag.lxm.user.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.hcy.Bean.UpFollowBean;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.user.listener.FollowListener;

/**
 * Queries and changes the follow state through NetUrl. Both report through
 * FollowListener.followStatus and onFollowFailed.
 */
public class FollowPresenter extends BasePresenter<FollowListener> {
    /**
     * The listener goes to BasePresenter, which makes it available as mListener to both methods'
     * callbacks.
     */
    public FollowPresenter(FollowListener mListener) {
        super(mListener);
    }
    public void checkFollow(String userId, String fansId) {
        HttpManger.getInstance().getApiService(NetUrl.class).isFollowBool(new UpFollowBean(userId, fansId)).
                subscribe(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean t) {
                        // false marks this as a reply to the follow query. The reply's data value
                        // becomes the int argument.
                        mListener.followStatus(t.getData(), t.getMsg(), false);
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        // Only the message reaches the listener. The Throwable is dropped.
                        mListener.onFollowFailed(msg);
                    }
                });
    }

    /**
     * Follows the same flow as checkFollow; only the endpoint and the true flag differ. Calling it
     * again sends a second request rather than being merged with the first.
     */
    public void toggleFollow(String userId, String fansId) {
        HttpManger.getInstance().getApiService(NetUrl.class).followAndUnfollow(new UpFollowBean(userId, fansId)).
                subscribe(new ResultObserver<CollectBean>() {
                    @Override
                    protected void onResult(CollectBean t) {
                        // true marks a reply to followAndUnfollow, so one listener can tell the two calls
                        // apart.
                        mListener.followStatus(t.getData(), t.getMsg(), true);
                    }

                    @Override
                    protected void onFailure(Throwable e, String msg) {
                        mListener.onFollowFailed(msg);
                    }
                });
    }

}
