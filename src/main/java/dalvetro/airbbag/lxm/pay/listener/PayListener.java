/*
 * Callbacks through which PayPresenter delivers exchange-rate, Alipay, WeChat, payment-status,
 * fee, balance-payment and balance-lookup results; payFailed is the shared error path for most
 * requests, and getPayFee has an empty default that implementers may leave alone.
 */
package dalvetro.airbbag.lxm.pay.listener;

import dalvetro.airbbag.lxm.hcy.Bean.ExchangeRateBean;

public interface PayListener {
	
	void getCurrencyConvertSuccess(ExchangeRateBean exchangeRateBean);
	
	void getCurrencyConvertFailed(String error);
	
	void PayAliSuccess(String data);

	void PayWechatSuccess(String data);

    void ParPaySuccess(String data, String mode);

	void payFailed(String msg);

	void RechargeSuccess(String data, String money);

	default void getPayFee(String datas) {}

	void balancePay(String code);

	void getUserBalance(String data);
}
