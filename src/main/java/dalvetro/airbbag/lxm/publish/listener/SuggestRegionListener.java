/*
 * Receives the parsed suggested regions or the failure message.
 */
package dalvetro.airbbag.lxm.publish.listener;

import dalvetro.airbbag.lxm.publish.bean.SuggestRegionBean;

public interface SuggestRegionListener {

    void getSuggestAreas(SuggestRegionBean regionBean);

    void getFailure(String msg);

}
