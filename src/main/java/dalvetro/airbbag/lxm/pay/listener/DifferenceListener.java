/*
 * Callbacks through which DifferencePresenter hands raise-price, product lookup, buyer
 * confirmation and passing-price results to its view.
 */
package dalvetro.airbbag.lxm.pay.listener;

import dalvetro.airbbag.lxm.released.bean.ProdsBean;

public interface DifferenceListener {
	
	void differenceSuccess(String data);
	
	void differenceFailure(String error);

	void getDemandUserProds(ProdsBean prodsBean);
	
	void buyerConfirm(String data);

	void passingPrice(String data);
}
