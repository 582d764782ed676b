/*
 * Builds and sends five demand-related requests through the ApiServer builder: adding a help-buy
 * receipt, reducing a demand's price, loading a demand's products, confirming a price and checking
 * the confirmation status. Each method fills a fresh HashMap of parameters, sets it on the request
 * for a UrlFactory endpoint and hands over an anonymous LoadTasksCallBack. Results go to the
 * SmallTicketListener in the inherited mListener field. Each success reaches its own listener
 * method, while all five failures go to smallTicketFailure with only the message, so the numeric
 * code is dropped. No state is kept between calls, so they need no particular order.
 */
package dalvetro.airbbag.lxm.generation.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.generation.listener.SmallTicketListener;
import dalvetro.airbbag.lxm.released.bean.ProdsBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

public class SmallTicketPresenter extends BasePresenter<SmallTicketListener>{

    public SmallTicketPresenter(SmallTicketListener listener) {
        super(listener);
    }

    /**
     * Sends to HELP_BUY_ADDRECEIPT and passes the raw response string to smallTicketSuccess
     * without parsing it; intentUserid is not a parameter but is read from
     * MyApplication.getUserCode() at call time.
     */
    public void smallTicket(String buyerId, String firstOrderNo, String images, String atotalPrice, String brand, String remark, String json, double travelerFee, double transactionFee, double priceFee, double totalFee){

        // The map is typed Object so the four double fees can be boxed as Double values next to
        // the string fields.
        HashMap<String,Object> params = new HashMap<>();
        params.put("buyerId",buyerId);
        params.put("demandId",firstOrderNo);
        params.put("intentUserid", MyApplication.getUserCode());
        params.put("id",images);
        params.put("images",atotalPrice);
        params.put("totalPrice",brand);
        params.put("json",remark);
        params.put("remark",json);
        params.put("travelerFee",travelerFee);
        params.put("transactionFee",transactionFee);
        params.put("priceFee",priceFee);
        params.put("totalFee",totalFee);
        ApiServer.getInstance().url(UrlFactory.HELP_BUY_ADDRECEIPT)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        // Each callback checks mListener for null first, so a response that
                        // arrives with no listener set is simply dropped.
                        if (mListener != null){
                            mListener.smallTicketSuccess(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null){
                            mListener.smallTicketFailure(message);
                        }
                    }
                });
    }

    /**
     * Sends fee values for a demand to DEMAND_REDUCE_PRICE exactly as given, with no arithmetic
     * here, so the caller must compute totalFee, addFee and currTotalPrice itself; success goes to
     * demandReducePrice as a raw string.
     */
    public void demandReduce(String buyerId, String demandId, double travelerFee, double transactionFee, double totalFee, double addFee, double currTotalPrice){
        HashMap<String,Object> params = new HashMap<>();
        params.put("buyerId",buyerId);
        params.put("demandId",demandId);
        params.put("travelerFee",travelerFee);
        params.put("totalFee",totalFee);
        params.put("addFee",addFee);
        params.put("currTotalPrice",currTotalPrice);
        params.put("transactionFee",transactionFee);
        ApiServer.getInstance().url(UrlFactory.DEMAND_REDUCE_PRICE)
                .setParams(params)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        if (mListener != null){
                            mListener.demandReducePrice(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener !=null){
                            mListener.smallTicketFailure(message);
                        }
                    }
                });
    }

    /**
     *get demand product info
     */
    public void getDemProds(String demandId, String demandIntentionUserId){
        // Both values are strings, so this map is typed String to String, unlike the Object maps
        // used by the fee requests.
        HashMap<String,String> map = new HashMap<>();
        map.put("demandId",demandId);
        map.put("demandIntentionUserId",demandIntentionUserId);
        ApiServer.getInstance().url(UrlFactory.GET_PRODUCT_DETAILS)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        // With no gson instance the listener still gets a result, a null bean, so
                        // getDemandUserProds must handle null.
                        if (gson == null){
                            if (mListener != null){
                                mListener.getDemandUserProds(null);
                            }
                            return;
                        }
                        if (mListener != null){
                            // The body is parsed into ProdsBean only when a listener exists to
                            // receive it, which avoids parsing a response that would be discarded.
                            ProdsBean bean = gson.fromJson(data,ProdsBean.class);
                            mListener.getDemandUserProds(bean);
                        }
                    }

                    // Failures are reported through smallTicketFailure, like the other requests.
                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null){
                            mListener.smallTicketFailure(message);
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, this one uses snake_case keys user_id and demand_id; the user id
     * comes from MyApplication, and title is always sent as an empty string.
     */
    public void priceConfirm(String demandId, String content, String images, String type, double price, String productJson){
        HashMap<String ,Object> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("demand_id",demandId);
        map.put("title","");
        map.put("content",content);
        map.put("images",images);
        map.put("type",type);
        // price is boxed as a Double, so a caller value such as 12.5 goes into the map as 12.5
        // with no rounding or formatting here.
        map.put("price",price);
        map.put("productJson",productJson);
        ApiServer.getInstance().url(UrlFactory.PRICE_CONFIRM)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        if (mListener != null){
                            mListener.priceConfirm(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null){
                            mListener.smallTicketFailure(message);
                        }
                    }
                });
    }
    //查看订单状态
    public void getConfirmStatus(String demandId){
        // Only demandId is sent, and the response string is handed to getConfirmStatus without
        // parsing.
        HashMap<String ,String> map = new HashMap<>();
        map.put("demandId",demandId);
        ApiServer.getInstance().url(UrlFactory.PRICE_CONFIRM_STATUS)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        if (mListener != null){
                            mListener.getConfirmStatus(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (mListener != null){
                            mListener.smallTicketFailure(message);
                        }
                    }
                });
    }
    }
