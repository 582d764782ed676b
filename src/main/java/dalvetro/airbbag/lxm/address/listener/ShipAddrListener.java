/*
 * Callbacks for shipping-address results: a loaded list, add or modify and delete successes, and
 * two failure hooks that carry a message.
 */
package dalvetro.airbbag.lxm.address.listener;

import dalvetro.airbbag.lxm.address.bean.ShipAddrBean;

public interface ShipAddrListener {
   void getShipAddrListSuccess(ShipAddrBean bean);
   void failShipAddrListSuccess(String msg);
   void addOrModifyShipAddrSuccess(String msg);
   void deleteShipAddrSuccess(String msg);
   void failed(String msg);
}
