/*
 * Lists, saves and deletes a user's shipping addresses on the server and reports each outcome to
 * the ShipAddrListener given to the constructor. Every method sends one asynchronous request
 * through the ApiServer singleton. Only the list reply is parsed, into a ShipAddrBean; the save
 * and delete replies reach the listener as the raw response string. List failures are reported
 * through failShipAddrListSuccess, and save and delete failures through failed. One method handles
 * both creating and updating an address, chosen by its type argument.
 */
package dalvetro.airbbag.lxm.address.presenter;

import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;
import dalvetro.airbbag.lxm.address.listener.ShipAddrListener;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ShipAddrPresenter extends BasePresenter<ShipAddrListener>{

    public ShipAddrPresenter(ShipAddrListener mListener) {
        super(mListener);
    }

    public void getShipAddrList(String userId) {
        Map<String,String> parames = new HashMap<>();
        // This request uses the snake_case key user_id, while the save and delete requests send
        // the same value as userId.
        parames.put("user_id", userId);
        ApiServer.getInstance().url(UrlFactory.GET_SHIP_ADDR_LIST)
                .setParams(parames)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // A missing gson yields a null bean instead of a parse, so the success
                        // handler must accept null.
                        if (gson == null) {
                            if (mListener != null)mListener.getShipAddrListSuccess(null);
                            return;
                        }
                        if (mListener != null) {
                            ShipAddrBean bean = gson.fromJson(response, ShipAddrBean.class);
                            mListener.getShipAddrListSuccess(bean);
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null)mListener.failShipAddrListSuccess(msg);
                    }
                });
    }


    /**
     * Any type other than "update", including null, builds a create request with no id. For
     * example, type "update" with id "42" adds id=42 to the parameters.
     */
    public void addOrModifyShipAddr(String type, String id, String userId, String countryId, String stateId, String cityId, String address, String receiver, String receiverPhone, int defaultAddr, String phonecode, String email) {
        // The map is raw because defaultAddr is stored as an Integer next to the String values,
        // which a Map<String,String> would not accept.
        Map parames = new HashMap<>();
        // the id is only sent when an existing address is updated
        if (TextUtils.equals(type, "update")) {
            parames.put("id", id);
        }
        parames.put("userId", userId);
        parames.put("countryId", countryId);
        parames.put("stateId", stateId);
        parames.put("cityId", cityId);
        parames.put("address", address);
        parames.put("receiver", receiver);
        parames.put("receiverPhone", receiverPhone);
        parames.put("defaultAddr", defaultAddr);
        parames.put("phonecode", phonecode);
        parames.put("email", email);
        ApiServer.getInstance().url(UrlFactory.ADD_UPDATE_SHIP_ADDR)
                .setParams(parames)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // The null gson check is kept here even though the reply is passed on
                        // unparsed, so a missing gson still turns a success into a null response.
                        if (gson == null) {
                            if (mListener != null)mListener.addOrModifyShipAddrSuccess(null);
                            return;
                        }
                        if (mListener != null) {
                            mListener.addOrModifyShipAddrSuccess(response);
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null)mListener.failed(msg);
                    }
                });

    }

    public void deleteShipAddr(String id, String userId) {
        Map<String,String> parames = new HashMap<>();
        parames.put("id", id);
        parames.put("userId", userId);

        // Delete sends both the address id and the owning userId in the parameters.
        ApiServer.getInstance().url(UrlFactory.DEL_SHIP_ADDR)
                .setParams(parames)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        if (gson == null) {
                            if (mListener != null)mListener.deleteShipAddrSuccess(null);
                            return;
                        }
                        if (mListener != null) {
                            mListener.deleteShipAddrSuccess(response);
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null)mListener.failed(msg);
                    }
                });
    }
}
