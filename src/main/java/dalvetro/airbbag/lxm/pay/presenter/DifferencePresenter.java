/*
 * Sends price-difference requests to the server and relays each response to the DifferenceListener
 * held by BasePresenter. Each public method builds a parameter map, posts it to a UrlFactory
 * endpoint through the ApiServer singleton, and returns at once. The result arrives later in a
 * LoadTasksCallBack. Every callback checks mListener for null before using it, so a presenter with
 * no listener drops late responses instead of throwing. differenceFailure is the shared error path
 * for the raise, confirm and passing requests.
 */
package dalvetro.airbbag.lxm.pay.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.pay.listener.DifferenceListener;
import dalvetro.airbbag.lxm.released.bean.ProdsBean;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class DifferencePresenter extends BasePresenter<DifferenceListener> {

	public DifferencePresenter(DifferenceListener mListener) {
		super(mListener);
	}

	/**
	 * Submits a raise of a demand's price. Every fee amount goes into the map unchanged, so
	 * callers must compute the totals beforehand. Using Map<String,Object> keeps payType and the
	 * doubles as boxed numbers rather than strings.
	 */
	public void demandRaise(final String buyerId, final int payType, final String demandId, double travelerFee, double transactionFee, double firestDiscountFee, double totalFee, double addFee, double currTotalPrice){
		Map<String,Object> map = new HashMap<>();
		map.put("buyerId", buyerId);
		map.put("payType", payType);
		map.put("demandId", demandId);
		map.put("travelerFee", travelerFee);
		map.put("transactionFee", transactionFee);
		map.put("firestDiscountFee", firestDiscountFee);
		map.put("totalFee", totalFee);
		map.put("addFee", addFee);
		map.put("currTotalPrice", currTotalPrice);
        ApiServer.getInstance().url(UrlFactory.DEMAND_RAISE_PRICE).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
				if (mListener != null) {
					mListener.differenceSuccess(data);
				}
            }

            @Override
            public void onFailed(int err, String msg) {
               if (mListener != null) {
                    mListener.differenceFailure(msg);
                }
            }
        });
	}
	
	/**
	 * Fetches the products that one intention user offered for a demand and parses the JSON body
	 * into a ProdsBean.
	 */
	public void getDemProds(String demandId,String demandIntentionUserId) {
		Map<String,String> map = new HashMap<>();
		map.put("demandId", demandId);
		map.put("demandIntentionUserId", demandIntentionUserId);
        ApiServer.getInstance().url(UrlFactory.GET_PRODUCT_DETAILS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
            	Logger.d(result);
            	// When no gson instance is available, the listener is still called, but with null,
            	// so implementers must handle a null ProdsBean.
            	if (gson == null) {
            		if (mListener != null) {
            			mListener.getDemandUserProds(null);
            		}
					return;
				}
            	if (mListener != null) {
					// Parsing happens only when a listener exists. A malformed body makes Gson's
					// fromJson throw inside this callback.
					ProdsBean bean = gson.fromJson(result, ProdsBean.class);
					mListener.getDemandUserProds(bean);
				}
            }

            @Override
            public void onFailed(int err, String msg) {
            }
        });
	}
	
	/**
	 * Records the buyer's answer to a raised price. userId is sent under the key buyerId, and
	 * status is passed through exactly as given.
	 */
	public void buyerConfirmPrice(String demandId,String userId,String status) {
		Map<String,String> map = new HashMap<>();
		map.put("demandId", demandId);
		map.put("buyerId", userId);
		map.put("status", status);
        ApiServer.getInstance().url(UrlFactory.BUYER_CONFIRM_PRICE).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
            	if (mListener != null) {
					mListener.buyerConfirm(result);
				}
            }

            @Override
            public void onFailed(int err, String msg) {
            	if (mListener != null) {
                    mListener.differenceFailure(msg);
                }
            }
        });
	}
	
	/**
	 * Raises the fee on a passing record for the signed-in user. That user's code is read from
	 * MyApplication at call time rather than taken as a parameter.
	 */
	public void passingRaisePrice(int payType,int passingId,double addFee,String tradeNo) {
		Map<String,Object> map = new HashMap<>();
		map.put("passingUserId", MyApplication.getUserCode());
		map.put("payType", payType);
		map.put("passingId", passingId);
		map.put("addFee", addFee);
		map.put("tradeNo", tradeNo);
        ApiServer.getInstance().url(UrlFactory.PASSING_RAISE_PRICE).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
            	if (mListener != null) {
					mListener.passingPrice(data);
				}
            }

            @Override
            public void onFailed(int err, String msg) {
            	if (mListener != null) {
                    mListener.differenceFailure(msg);
                }
            }
        });
	}
}
