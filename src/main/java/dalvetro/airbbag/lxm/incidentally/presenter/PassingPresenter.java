/*
 * Sends requests for delivery-help posts between countries to the shared ApiServer: the paged list
 * filtered by origin and destination country, creating or editing a post, fetching one post,
 * offering to carry it, and checking whether an offer can be made. Each method builds its
 * parameter map or URL path and runs the request with a LoadTasksCallBack. The callback forwards
 * the result to the PassingListener held by BasePresenter when that listener is set. Every failure
 * ends in onFailed() with no code or message. Only the list keeps state, a page counter that
 * advances after each load parsed for a listener.
 */
package dalvetro.airbbag.lxm.incidentally.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.incidentally.bean.IncidentallyBean;
import dalvetro.airbbag.lxm.incidentally.bean.PassingInfoBean;
import dalvetro.airbbag.lxm.incidentally.listener.PassingListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.math.BigDecimal;
import java.util.HashMap;

public class PassingPresenter extends BasePresenter<PassingListener> {
    public PassingPresenter(PassingListener listener) {
        super(listener);
    }

    /**
     * Holds the next page to fetch. A refresh call resets it to 1, and before the first reset it
     * holds Java's default 0. It rises by one after each response parsed for a non-null listener.
     */
    private int page;

    //查询帮送列表
    public void getPassingList(boolean isDown, String fromCountryId, String toCountryId) {
        // Only a refresh goes back to page 1. Any other call continues from the stored page.
        if (isDown) {
            page = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // limit is sent as the string "20", while page is sent as an int.
        map.put("limit", "20");
        map.put("fromCountryId", fromCountryId);
        map.put("toCountryId", toCountryId);

        ApiServer.getInstance().url(UrlFactory.GET_PASSING_BY_LIST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                // With no gson instance the listener gets a null bean and page is not advanced.
                if (gson == null) {
                    if (mListener != null)
                        mListener.getPassingList(null, isDown);
                    return;
                }
                if (mListener != null) {
                    IncidentallyBean incidentallyBeanList = gson.fromJson(str, IncidentallyBean.class);
                    mListener.getPassingList(incidentallyBeanList, isDown);
                    // For example, a refresh sends page 1 and leaves the counter at 2, so the next
                    // non-refresh call fetches page 2.
                    page++;
                }
            }

            // Failures are passed on here, and page stays where it was.
            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.onFailed();
                }
            }
        });
    }


    //添加帮送
    public void updateAddPassing(PassingInfoBean.Data passingData, String deliveryAddrId) {
        HashMap<String, Object> map = new HashMap<>();
        // An id of 0 leaves the id key out of the request, and any non-zero id is sent.
        if (passingData.getId() != 0) {
            map.put("id", passingData.getId());
        }
        map.put("userId", MyApplication.getUserCode());
        map.put("fromCountryId", passingData.getFromCountryId());
        // Each state and city id falls back to "0" when null or empty, so all four keys are
        // present. For example, a null fromCityId is sent as "0".
        if (passingData.getFromStateId() != null && !passingData.getFromStateId().isEmpty()) {
            map.put("fromStateId", passingData.getFromStateId());
        } else {
            map.put("fromStateId", "0");
        }
        if (passingData.getFromCityId() != null && !passingData.getFromCityId().isEmpty()) {
            map.put("fromCityId", passingData.getFromCityId());
        } else {
            map.put("fromCityId", "0");
        }
        map.put("fromAddress", passingData.getFromAddress());
        map.put("toCountryId", passingData.getToCountryId());
        if (passingData.getToStateId() != null && !passingData.getToStateId().isEmpty()) {
            map.put("toStateId", passingData.getToStateId());
        } else {
            map.put("toStateId", "0");
        }
        if (passingData.getToCityId() != null && !passingData.getToCityId().isEmpty()) {
            map.put("toCityId", passingData.getToCityId());
        } else {
            map.put("toCityId", "0");
        }
        map.put("toAddress", passingData.getToAddress());
        map.put("description", passingData.getDescription());//订单的描述
        map.put("images", passingData.getImages());
        map.put("weight", passingData.getWeight());
        map.put("lengthVol", passingData.getLengthVol());
        map.put("widthVol", passingData.getWidthVol());
        map.put("heightVol", passingData.getHeightVol());
        map.put("price", passingData.getPrice());
        map.put("fee", passingData.getFee());

        // Multiplying by 0.00 makes shipFee 0.0 for any finite payFee, so the payFee key carries
        // 0.0 and the total equals fee. For example, fee 30 with payFee 8 sends payFee 0.0 and
        // totalMoney 30.0.
        double shipFee = 0.00 * passingData.getPayFee();
        BigDecimal bigDecimal = new BigDecimal(passingData.getFee());
        BigDecimal bigMoRun = new BigDecimal(shipFee);
        // The BigDecimal sum of fee and shipFee is narrowed back to double for the totalMoney key.
        BigDecimal sum = bigDecimal.add(bigMoRun);
        map.put("payFee", shipFee);
        double sumPrice = sum.doubleValue();
        //总金额
        map.put("totalMoney", sumPrice);
        //当前用的地址id
        map.put("shipAddrid", deliveryAddrId);
        //替我垫付
        map.put("depositPrice", passingData.getDepositPrice());
        //0否 1是
        map.put("depositType", passingData.getDepositType());

        // The raw response string goes to onAddOrUpdatePassing unparsed.
        ApiServer.getInstance().url(UrlFactory.ADD_UPDATE_PASSING).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                if (mListener != null) {
                    mListener.onAddOrUpdatePassing(str);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.onFailed();
                }

            }
        });
    }


    //获取订单详情
    public void getBringOrderDetail(String id) {
        // The id is appended as a path segment, so "42" gives GET_BRING_ORDER_INFO + "/42", and no
        // parameter map is set.
        ApiServer.getInstance().url(UrlFactory.GET_BRING_ORDER_INFO + "/" + id).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                // With no gson instance the listener is handed a null bean in place of parsed
                // details.
                if (gson == null) {
                    if (mListener != null)
                        mListener.getBringDetails(null);
                    return;
                }
                if (mListener != null) {
                    PassingInfoBean passingInfoBean = gson.fromJson(str, PassingInfoBean.class);
                    mListener.getBringDetails(passingInfoBean);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.onFailed();
                }
            }
        });
    }


    //发起帮送意向
    public void makeOffer(int urerId, int id, String intentId, double fee, String remaek, String travelId) {
        HashMap<String, Object> map = new HashMap<>();
        // The arguments map by position: urerId goes to passingUserId, id to passingId, intentId
        // to intentUserid and remaek to remake. fee is sent as a double.
        map.put("passingUserId", urerId);
        map.put("passingId", id);
        map.put("intentUserid", intentId);
        map.put("fee", fee);
        map.put("remake", remaek);
        map.put("travelId", travelId);
        ApiServer.getInstance().url(UrlFactory.PASSING_ADD_INTENT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {
                if (mListener != null) {
                    mListener.addIntentUser(str);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.onFailed();
                }
            }
        });

    }

    //是否有下单功能
    public void getCanIntent(int id) {
        // The post id goes into the URL path, and the unparsed response string is handed to
        // getCanIntent.
        ApiServer.getInstance().url(UrlFactory.PASSING_CAN_SEND_INTENT + "/" + id).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String str) {

                if (mListener != null) {
                    mListener.getCanIntent(str);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (mListener != null) {
                    mListener.onFailed();
                }
            }
        });
    }


}
