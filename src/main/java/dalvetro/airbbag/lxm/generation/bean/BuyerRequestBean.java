/*
 * Empty class with no fields or methods; an instance carries no data.
 */
package dalvetro.airbbag.lxm.generation.bean;

public class BuyerRequestBean {
}
