/*
 * Loads the three levels of an address choice from the server: all countries, then the provinces
 * of one country, then the cities of one province. Each method sends one asynchronous request
 * through the ApiServer singleton, and its callback parses the response text with the inherited
 * gson into an AddressBean. The bean goes to the matching success method of the listener given to
 * the constructor, and every failure goes to getFailed. The calls share no state, so they can run
 * in any order, but the province and city lookups take a parent id as input.
 */
package dalvetro.airbbag.lxm.address.presenter;

import dalvetro.airbbag.lxm.address.bean.AddressBean;
import dalvetro.airbbag.lxm.address.listener.AddressListener;
import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class AddressPresenter extends BasePresenter<AddressListener>{

    public AddressPresenter(AddressListener mListener) {
        super(mListener);
    }

    public void getCountryList() {
        ApiServer.getInstance().url(UrlFactory.GET_ALL_COUNTRYS)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // With no gson the listener still gets a success call, but with a null
                        // bean, so every success handler must accept null; the province and city
                        // callbacks follow the same rule.
                        if (gson == null) {
                            if (mListener != null)mListener.getCountrysSuccess(null);
                            return;
                        }
                        // The response is parsed only when a listener is attached, so with no
                        // listener a reply is dropped without any work.
                        if (mListener != null) {
                            AddressBean mAddressBean = gson.fromJson(response, AddressBean.class);
                            mListener.getCountrysSuccess(mAddressBean);
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        // Only the message reaches the listener; the failure code is discarded in
                        // all three requests.
                        if (mListener != null)mListener.getFailed(msg);
                    }
                });
    }

    public void getProvinceList(String countryId) {
        Map<String, String> parames = new HashMap<>();
        parames.put("country_id", countryId);
        // The country id travels twice, as the last path segment of the URL and as the country_id
        // parameter.
        ApiServer
                .getInstance()
                .url(UrlFactory.GET_COUNTRY_PROVINCE + "/" + countryId)
                .setParams(parames)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        if (gson == null) {
                            if (mListener != null)mListener.getProvinceSuccess(null);
                            return;
                        }

                        if (mListener != null) {
                            AddressBean mAddressBean = gson.fromJson(response, AddressBean.class);
                            mListener.getProvinceSuccess(mAddressBean);
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null)mListener.getFailed(msg);
                    }
                });
    }

    public void getCityList(String stateId) {
        Map<String, String> parames = new HashMap<>();
        parames.put("state_id", stateId);
        // As with provinces, the state id goes both into the URL path and into the state_id
        // parameter.
        ApiServer
                .getInstance()
                .url(UrlFactory.GET_PROVINCE_CITY + "/" + stateId)
                .setParams(parames)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        if (gson == null) {
                            if (mListener != null)mListener.getCitySuccess(null);
                            return;
                        }

                        if (mListener != null) {
                            AddressBean mAddressBean = gson.fromJson(response, AddressBean.class);
                            mListener.getCitySuccess(mAddressBean);
                        }
                    }
                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener != null)mListener.getFailed(msg);
                    }
                });
    }
}
