/*
 * Holds Alipay account and RSA key constants; AlipayAPI signs with RSA_PRIVATE.
 */
package dalvetro.airbbag.lxm.aliPay;

public  class AlipayConfig {
	public static final String PARTNER = "";
	public static final String SELLER = "";
	public static final String RSA_PRIVATE = "";
	public static final String RSA_PUBLIC = "";

}
