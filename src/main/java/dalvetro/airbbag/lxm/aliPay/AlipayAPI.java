/*
 * Pays for an order through the Alipay SDK. pay builds an order string of key="value" pairs joined
 * by &, signs it with AlipayConfig.RSA_PRIVATE through SignUtils, URL-encodes the signature, and
 * appends it along with the sign type. It then passes the result to PayTask.pay and returns the
 * SDK's result string unchanged.
 */
package dalvetro.airbbag.lxm.aliPay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AlipayAPI {
	

	public static String pay(Activity context,String subject,String body,String price) {
		String orderInfo= getOrderInfo(subject, body, price);

		String sign = sign(orderInfo);
		System.out.println("---sign--->"+sign);
		// If encoding fails, the stack trace is printed and the unencoded signature is used.
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// The final string has the form orderInfo&sign="<encoded>"&sign_type="RSA", so the
		// signature covers only the order fields and not itself.
		String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
				+ getSignType();

		PayTask aliPay = new PayTask(context);
		String result = aliPay.pay(payInfo, true);
		return result;
	}



	
	private static String getOrderInfo(String subject, String body,String price) {
		String orderInfo = "partner=" + "\"" +"\"";

		orderInfo += "&seller_id=" + "\"" +"\"";

		orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";

		orderInfo += "&subject=" + "\"" + subject + "\"";

		orderInfo += "&body=" + "\"" + body + "\"";

		orderInfo += "&total_fee=" + "\"" + price + "\"";

		orderInfo += "&notify_url=" + "\"" + "http://notify.msp.hk/notify.htm"
				+ "\"";

		orderInfo += "&service=\"mobile.securitypay.pay\"";

		orderInfo += "&payment_type=\"1\"";

		orderInfo += "&_input_charset=\"utf-8\"";

		orderInfo += "&it_b_pay=\"30m\"";


		orderInfo += "&return_url=\"m.alipay.com\"";


		return orderInfo;
	}

	// timestamp plus a random number, cut to 15 characters
	private static String getOutTradeNo() {
		SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss",
				Locale.getDefault());
		Date date = new Date();
		String key = format.format(date);
		Random r = new Random();
		key = key + r.nextInt();
		// The 10-character timestamp plus the random int is cut to 15 characters. For example,
		// "0314093015" + "1234567890" gives "031409301512345".
		key = key.substring(0, 15);
		return key;
	}

	private static String sign(String content) {
		return SignUtils.sign(content, AlipayConfig.RSA_PRIVATE);
	}

	private static String getSignType() {
		return "sign_type=\"RSA\"";
	}
}
