/*
 * Starts payment-related server calls and reports their outcomes to a PayListener. Most methods
 * build a parameter map, send it to a UrlFactory endpoint through the ApiServer singleton, and
 * forward the raw response string. balancePay can instead go through HttpManger's NetUrl service
 * with a ResultObserver. Several requests read the current user's code from MyApplication at call
 * time. Failures go to payFailed, except the exchange-rate lookup, which has its own failure
 * callback.
 */
package dalvetro.airbbag.lxm.pay.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.Bean.ExchangeRateBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.pay.listener.PayListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends BasePresenter<PayListener> {
	
	public PayPresenter(PayListener mListener) {
		super(mListener);
	}

	/**
	 * Requests a USD-to-CNY exchange rate. The money argument is not put into the request. The
	 * response is parsed by JsonParseUtils into an ExchangeRateBean before it reaches the
	 * listener.
	 */
	public void getCurrencyConvert(Double money){
		Map<String,String> map = new HashMap<>();
		map.put("from_type", "USD");
		map.put("to_type", "CNY");
        ApiServer.getInstance().url(UrlFactory.CURRENCY_CONVERT).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
            	if (mListener != null) {
					mListener.getCurrencyConvertSuccess(JsonParseUtils.json2Obj(data, ExchangeRateBean.class));
				}
            }

            @Override
            public void onFailed(int err, String msg) {
            	if (mListener != null) {
                    mListener.getCurrencyConvertFailed(msg);
                }
            }
        });
	}

	/**
	 * Asks the server for Alipay order data for orderId. payPlt is sent under the key type, and
	 * the raw response is handed to PayAliSuccess.
	 */
	public void getAliPay(String orderId,double price,String payPlt, int activity){
		Map<String,Object> map = new HashMap<>();
		map.put("user_id", MyApplication.getUserCode());
		map.put("trade_no",orderId);
        map.put("amount", price);
		map.put("type",payPlt);
        // Only activity payments carry the isActivity flag
        if (activity == 1) {
            map.put("isActivity",activity);
        }
		    ApiServer.getInstance().url(UrlFactory.ALI_PAY).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
            	if (mListener != null) {
					mListener.PayAliSuccess(result);
				}
            }

            @Override
            public void onFailed(int err, String msg) {
            	if (mListener != null) {
                    mListener.payFailed(msg);
                }
            }
        });
	}
	/**
	 * Builds the WeChat payment request, with advId sent under the key currency. intention works
	 * like getAliPay's activity flag and is added only when it equals 1; for example, intention 0
	 * leaves isActivity out entirely.
	 */
	public void getWechatPay(String orderId,String advId,double price,String payPlt,int intention) {
		Map<String,Object> map = new HashMap<>();
		map.put("trade_no",orderId);
		map.put("user_id", MyApplication.getUserCode());
	        map.put("currency", advId);
		map.put("amount", price);
		map.put("type",payPlt);
		if (intention == 1) {
		    map.put("isActivity",intention);
        }
        ApiServer.getInstance().url(UrlFactory.WECHAT_PAY).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String data) {
            	if (mListener != null) {
					mListener.PayWechatSuccess(data);
				}
            }

            @Override
            public void onFailed(int err, String msg) {
            	if (mListener != null) {
                    mListener.payFailed(msg);
                }
            }
        });
	}
	
	/**
	 * Reports a payment's status to the PAY_PAL endpoint. The final status is captured by the
	 * callback and returned with the response, so the listener learns which outcome was confirmed.
	 */
	public void paySuccess(final String status, String outTradeNo, double amount, double payFee) {
		Map<String,Object> map = new HashMap<>();
		map.put("trade_no",outTradeNo);
		map.put("user_id",MyApplication.getUserCode());
		map.put("status",status);
		map.put("amount",amount);
		// A payFee that compares equal to 0 (both 0.0 and -0.0 do) omits the payfee key, so this
		// request can never carry an explicit zero fee.
		if(payFee!=0){
			map.put("payfee",payFee);
		}
        ApiServer.getInstance().url(UrlFactory.PAY_PAL).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
            	if (mListener != null) {
					mListener.ParPaySuccess(result,status);
				}
            }

            @Override
            public void onFailed(int err, String msg) {
            	if (mListener != null) {
                    mListener.payFailed(msg);
                }
            }
        });
	}

	/**
	 * Fetches the payment fee without any parameters. The response goes to getPayFee, which
	 * listeners may leave as the empty default.
	 */
	public void getPayFee(){
		ApiServer.getInstance().url(UrlFactory.PAY_FEE).execute(new LoadTasksCallBack() {
			@Override
			public void onSuccess(String data) {
				if (mListener != null) {
					mListener.getPayFee(data);
				}
			}

			@Override
			public void onFailed(int err, String msg) {
				if (mListener != null) {
					mListener.payFailed(msg);
				}
			}
		});

	}
	
	/**
	 * Pays from the user's balance by one of two routes chosen by buyType. Exactly "no" uses the
	 * BALANCE_PAY map request. Any other value, including null, calls NetUrl.pay with only the
	 * order id and trade password. Both routes report to balancePay or payFailed.
	 */
	public void balancePay(int payType,String orderId,double price,String tradePsw,String buyType) {
		if (TextUtils.equals(buyType, "no")) {
			Map<String,Object> map = new HashMap<>();
			map.put("type",payType);
			map.put("amount",price);
			map.put("traderPassword",tradePsw);
			// A null orderId leaves orderSn out of the request rather than sending a null value.
			if (orderId != null) {
				map.put("orderSn",orderId);
			}
			ApiServer.getInstance().url(UrlFactory.BALANCE_PAY).setParams(map).execute(new LoadTasksCallBack() {
				@Override
				public void onSuccess(String data) {
					if (mListener != null) {
						mListener.balancePay(data);
					}
				}

				@Override
				public void onFailed(int err, String msg) {
					if (mListener != null) {
						mListener.payFailed(msg);
					}
				}
			});
		}else {
			// Other buy types pay the order through the NetUrl service
			HttpManger.getInstance().getApiService(NetUrl.class)
					.pay(orderId, tradePsw)
					.subscribeWith(new ResultObserver<String>() {
						@Override
						protected void onResult(String result) {
							if (mListener != null) {
								mListener.balancePay(result);
							}
						}
						// The text passed on is resultString from ResultObserver, not the
						// Throwable's message.
						@Override
						protected void onFailure(Throwable e, String resultString) {
							if (mListener != null) {
								mListener.payFailed(resultString);
							}
						}
					});
		}
	}

	public void getBalance(){
		// The user code is appended as a path segment rather than a parameter, giving the base URL
		// + "/" + code. A null code would produce a literal "null" segment through string
		// concatenation.
		ApiServer.getInstance().url(UrlFactory.GET_USER_ACCOUT+"/"+ MyApplication.getUserCode()).execute(new LoadTasksCallBack() {
			@Override
			public void onSuccess(String result) {
				if (mListener != null) {
					mListener.getUserBalance(result);
				}
			}

			@Override
			public void onFailed(int err, String msg) {
				if (mListener != null) {
					mListener.payFailed(msg);
				}
			}
		});
	}
}
