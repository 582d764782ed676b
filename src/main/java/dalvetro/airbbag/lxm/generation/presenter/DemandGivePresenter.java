/*
 * Each method fills five fields of a new CollectBean, logs them at error level under the
 * DemandGive tag, sends the bean to one NetUrl endpoint and relays the reply to a
 * DemandGiveListener. demandGive and demandAgree perform the action on separate endpoints with
 * fixed order types. checkGive and checkAgree both query userLookFavorite with an order type
 * chosen by the caller. Results reach the same two listener callbacks, with isClick true after an
 * action and false after a check, and failures go to onFailure with the server message.
 */
package dalvetro.airbbag.lxm.generation.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.generation.listener.DemandGiveListener;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;

import android.util.Log;

/**
 * Sends and checks give and agree actions as CollectBean requests; orderType 2 marks a give and 1
 * marks an agree.
 */
public class DemandGivePresenter extends BasePresenter<DemandGiveListener>{
    public DemandGivePresenter(DemandGiveListener listener) {
        super(listener);
    }

    /**
     * Performs a give through userFavorite; orderType is set to 2 regardless of the caller.
     */
    public void demandGive(String typeId, int type, String toUserId, String orderSn) {
        CollectBean collectParam=new CollectBean();
        collectParam.setOrderSn(orderSn);
        collectParam.setToUserId(toUserId);
        collectParam.setTypeId(typeId);
        collectParam.setType(type);
        collectParam.setOrderType(2);

        Log.e("DemandGive", "demandGive params: typeId=" + typeId + " type=" + type + " toUserId=" + toUserId + " orderSn=" + orderSn + " orderType=2");
        HttpManger.getInstance().getApiService(NetUrl.class).userFavorite(collectParam).subscribeWith(new ResultObserver<CollectBean>() {
            @Override
            protected void onResult(CollectBean collectBean) {
                // A null reply returns after logging, so the listener receives neither a result
                // nor a failure.
                if (collectBean == null) {
                    Log.e("DemandGive", "demandGive onResult null");
                    return;
                }
                Log.e("DemandGive", "demandGive onResult: code=" + collectBean.getCode() + " data=" + collectBean.getData() + " msg=" + collectBean.getMsg());
                // isClick true marks this as the outcome of a user action rather than a state
                // check.
                mListener.demandGive(collectBean, true);
            }

            @Override
            protected void onFailure(Throwable e, String message) {
                Log.e("DemandGive", "demandGive onFailure: " + message, e);
                mListener.onFailure(message);
            }
        });
    }

    /**
     * Same flow as demandGive, but through userAgree with orderType fixed at 1.
     */
    public void demandAgree(String typeId, int type, String toUserId, String orderSn) {
        CollectBean collectParam=new CollectBean();
        collectParam.setOrderSn(orderSn);
        collectParam.setToUserId(toUserId);
        collectParam.setTypeId(typeId);
        collectParam.setType(type);
        collectParam.setOrderType(1);

        Log.e("DemandGive", "demandAgree params: typeId=" + typeId + " type=" + type + " toUserId=" + toUserId + " orderSn=" + orderSn + " orderType=1");
        HttpManger.getInstance().getApiService(NetUrl.class).userAgree(collectParam).subscribeWith(new ResultObserver<CollectBean>() {
            @Override
            protected void onResult(CollectBean collectBean) {
                // As in demandGive, a null reply is only logged and the listener hears nothing.
                if (collectBean == null) {
                    Log.e("DemandGive", "demandAgree onResult null");
                    return;
                }
                Log.e("DemandGive", "demandAgree onResult: code=" + collectBean.getCode() + " data=" + collectBean.getData() + " msg=" + collectBean.getMsg());
                mListener.demandAgree(collectBean, true);
            }

            @Override
            protected void onFailure(Throwable e, String message) {
                Log.e("DemandGive", "demandAgree onFailure: " + message, e);
                mListener.onFailure(message);
            }
        });
    }

    /**
     * orderType comes from the caller, so this check can query either action; 2 and 1 match the
     * values demandGive and demandAgree send.
     */
    public void checkGive(int orderType, String toUserId, String typeId, int type, String orderSn) {
        CollectBean collectParam=new CollectBean();
        collectParam.setOrderSn(orderSn);
        collectParam.setToUserId(toUserId);
        collectParam.setTypeId(typeId);
        collectParam.setType(type);
        collectParam.setOrderType(orderType);

        Log.e("DemandGive", "checkGive params: typeId=" + typeId + " type=" + type + " toUserId=" + toUserId + " orderSn=" + orderSn + " orderType=" + orderType);
        HttpManger.getInstance().getApiService(NetUrl.class).userLookFavorite(collectParam).subscribeWith(new ResultObserver<CollectBean>() {
            @Override
            protected void onResult(CollectBean collectBean) {
                // Unlike the action methods, a null reply here becomes onFailure with a fixed
                // text, so every check reply ends in a listener callback.
                if (collectBean == null) {
                    Log.e("DemandGive", "checkGive onResult null");
                    mListener.onFailure("checkGive returned null");
                    return;
                }
                Log.e("DemandGive", "checkGive onResult: code=" + collectBean.getCode() + " data=" + collectBean.getData() + " msg=" + collectBean.getMsg());
                //Use demandGive callback with isClick=false to indicate "check-only"
                mListener.demandGive(collectBean, false);
            }

            @Override
            protected void onFailure(Throwable e, String message) {
                Log.e("DemandGive", "checkGive onFailure: " + message, e);
                mListener.onFailure(message);
            }
        });
    }

    /**
     * Sends the same request as checkGive to userLookFavorite; only the callback that receives the
     * result differs. Example: checkAgree(1, ...) and checkGive(1, ...) send identical beans, but
     * the first reports through demandAgree and the second through demandGive.
     */
    public void checkAgree(int orderType, String toUserId, String typeId, int type, String orderSn) {
        CollectBean collectParam=new CollectBean();
        collectParam.setOrderSn(orderSn);
        collectParam.setToUserId(toUserId);
        collectParam.setTypeId(typeId);
        collectParam.setType(type);
        collectParam.setOrderType(orderType);

        Log.e("DemandGive", "checkAgree params: typeId=" + typeId + " type=" + type + " toUserId=" + toUserId + " orderSn=" + orderSn + " orderType=" + orderType);
        HttpManger.getInstance().getApiService(NetUrl.class).userLookFavorite(collectParam).subscribeWith(new ResultObserver<CollectBean>() {
            @Override
            protected void onResult(CollectBean collectBean) {
                if (collectBean == null) {
                    Log.e("DemandGive", "checkAgree onResult null");
                    mListener.onFailure("checkAgree returned null");
                    return;
                }
                Log.e("DemandGive", "checkAgree onResult: code=" + collectBean.getCode() + " data=" + collectBean.getData() + " msg=" + collectBean.getMsg());
                //Use demandAgree callback with isClick=false to indicate "check-only"
                mListener.demandAgree(collectBean, false);
            }

            @Override
            protected void onFailure(Throwable e, String message) {
                Log.e("DemandGive", "checkAgree onFailure: " + message, e);
                mListener.onFailure(message);
            }
        });
    }
}
