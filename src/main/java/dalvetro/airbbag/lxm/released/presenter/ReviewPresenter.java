/*
 * Submits one review by posting a string map to the evaluate endpoint, then passes the raw reply
 * or the failure message to a ReviewListener.
 */
package dalvetro.airbbag.lxm.released.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.released.listener.ReviewListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class ReviewPresenter extends BasePresenter<ReviewListener> {

    public ReviewPresenter(ReviewListener listener) {
        super(listener);
    }

    /**
     * Every value goes in unchanged as a string; categoryId is used only to choose targetId and is
     * not itself sent. categoryId must not be null, since equals is called on it.
     */
    public void submitReview(String categoryId, String type, String targetId, String userId, String content, String images, String productDescription, String targetPhone, String businessId) {
        Map<String,String> params = new HashMap<>();
        params.put("type",type);
        params.put("userId",userId);
        params.put("content",content);
        params.put("images",images);
        params.put("productDescription",productDescription);
        // targetPhone is sent under the key targetUserId.
        params.put("targetUserId",targetPhone);

        // category "222" is reviewed against the business id instead of the target id
        if(categoryId.equals("222")){
            params.put("targetId",businessId);
        }else{
            params.put("targetId",targetId);
        }

        String url = UrlFactory.ADD_EVALUATE;
        // The address actually used is BaseUrl.LOCAL followed by api/evaluate/addEvaluate, because
        // this assignment replaces the UrlFactory value read on the line before.
        url = BaseUrl.LOCAL+"api/evaluate/addEvaluate";

        ApiServer.getInstance().url(url).setParams(params).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null)
                    mListener.reviewSuccess(result);
            }

            @Override
            public void onFailed(int code, String message) {
                if (mListener != null)
                    mListener.reviewFailed(message);
            }
        });
    }
}
