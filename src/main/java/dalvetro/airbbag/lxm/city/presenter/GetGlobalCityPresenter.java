/*
 * Fetches two city lists through ApiServer and hands the parsed GlobalCityBean to the
 * GetGlobalCityListener given to the constructor. Each request sends an empty parameter map. The
 * response string is parsed with the inherited gson, and each outcome is routed to one listener
 * method. Only the full-list request edits the data: when BaseUrl.CHANNEL_IS_TENCENT is set, it
 * removes some entries and relabels others before delivery. The hot-city request passes the parsed
 * bean through unchanged, and both requests report failure through the same getFailed callback.
 */
package dalvetro.airbbag.lxm.city.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.city.bean.GlobalCityBean;
import dalvetro.airbbag.lxm.city.listener.GetGlobalCityListener;
import dalvetro.airbbag.lxm.hcy.util.BaseUrl;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;

public class GetGlobalCityPresenter extends BasePresenter<GetGlobalCityListener> {

    public GetGlobalCityPresenter(GetGlobalCityListener mListener) {
        super(mListener);
    }

    /**
     * Requests the full city list. The result arrives later on the callback below, so each branch
     * re-checks mListener before calling it.
     */
    public void getGlobalCity(){
        HashMap<String,String> params=new HashMap<>();
        ApiServer.getInstance().url(UrlFactory.GET_GLOBAL_CITY)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // Without a parser the listener still gets a success call, but with a null
                        // bean, so implementers must handle null.
                        if(gson==null){
                            if (mListener!=null){
                                mListener.getGlobalCitySuccess(null);
                            }
                            return;
                        }
                        if (mListener!=null){
                            GlobalCityBean bean = gson.fromJson(result, GlobalCityBean.class);
                            // Under this channel flag the list is edited in place before delivery;
                            // otherwise the bean goes out exactly as parsed.
                            if(BaseUrl.CHANNEL_IS_TENCENT){
                                if(bean.getData()!=null){

                                    for(int i=0;i<bean.getData().size();i++){
                                        // Entries with an empty country name are skipped entirely,
                                        // so neither the removal test nor the relabelling applies
                                        // to them.
                                        if(!TextUtils.isEmpty(bean.getData().get(i).getCountryName())){
                                            // An entry is removed when its city is Taipei or its
                                            // country matches either listed spelling. Names are
                                            // trimmed first, so "Taiwan " still matches.
                                            if(bean.getData().get(i).getCityName().trim().equals("Taipei")||
                                                    bean.getData().get(i).getCountryName().trim().equals("Taiwan")||
                                                    bean.getData().get(i).getCountryName().trim().equals("台湾")){
                                                // For example, with entries [A, B, C] and B removed
                                                // at i = 1, C moves to index 1, and the decrement
                                                // makes the next pass read it.
                                                bean.getData().remove(i);
                                                // step back so the element shifted into this index is checked too
                                                i--;
                                                continue;
                                            }
                                            // Entries matching Hong Kong by city or country are
                                            // kept but relabelled, with city China-Hong Kong and
                                            // country China.
                                            if(bean.getData().get(i).getCityName().trim().equals("Hong Kong")||
                                                    bean.getData().get(i).getCountryName().trim().equals("Hong Kong")){
                                                bean.getData().get(i).setCityName("China-Hong Kong");
                                                bean.getData().get(i).setCountryName("China");
                                            }
                                        }
                                    }
                                    // Sent once after the whole pass, and only when the data list
                                    // was non-null.
                                    mListener.getGlobalCitySuccess(bean);
                                }
                            }else{
                                mListener.getGlobalCitySuccess(bean);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int errNum, String msg) {
                        if (mListener!=null){
                            mListener.getFailed();
                        }
                    }
                });
    }

    /**
     * Requests the hot-city list with the same parse-and-deliver flow as getGlobalCity, but with
     * no filtering and with getHotCitySuccess as the success callback.
     */
    public void getGlobalHotCity() {
        HashMap<String,String> params=new HashMap<>();
        ApiServer.getInstance().url(UrlFactory.GET_GLOBAL_HOT_CITY)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        if(gson==null){
                            if (mListener!=null){
                                mListener.getHotCitySuccess(null);
                            }
                            return;
                        }
                        if (mListener!=null){
                            GlobalCityBean bean = gson.fromJson(result, GlobalCityBean.class);
                            mListener.getHotCitySuccess(bean);
                        }
                    }

                    @Override
                    public void onFailed(int errNum, String msg) {
                        // Both requests share this failure callback and drop the error number and
                        // message, so the listener cannot tell which request failed or why.
                        if (mListener!=null){
                            mListener.getFailed();
                        }
                    }
                });
    }
}
