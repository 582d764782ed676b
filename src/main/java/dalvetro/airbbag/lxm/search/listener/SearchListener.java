/*
 * Callback contract through which SearchPresenter hands search results, keyword-history changes
 * and failures back to the screen; isRescue echoes whether that request restarted paging at page 1
 * or asked for a further page.
 */
package dalvetro.airbbag.lxm.search.listener;

import dalvetro.airbbag.lxm.generation.bean.BuyerRequestBean;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;
import dalvetro.airbbag.lxm.search.bean.SearchPostBean;
import dalvetro.airbbag.lxm.search.bean.SearchProductBean;

public interface SearchListener {
    void onGetSearchKeywords(SearchHistoryBean beans);
    void onDelKeyword(String msg);
    void onFailed(String msg);
    void onSearchProducts(SearchProductBean beans, boolean isRescue);
    void onSearchDemands(BuyerRequestBean beans, boolean isRescue);
    void onSearchPosts(SearchPostBean beans,boolean isRescue);
    void getSearchPaged(String msg);
    void onSearchGigs(String msg,boolean isRescue);

}
