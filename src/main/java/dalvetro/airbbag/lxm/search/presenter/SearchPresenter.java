/*
 * Sends the search-related HTTP requests through ApiServer and reports each outcome to the
 * attached SearchListener. Most public methods build a parameter map and send it to one UrlFactory
 * endpoint. In the callback they either parse the body with the inherited gson into a bean or pass
 * the raw string on, and every request failure goes to onFailed with the server message. Product,
 * demand and post searches each keep their own page counter on this instance: a call with isRescue
 * true resets that counter to 1, and a successful response moves it forward, so repeated calls
 * with isRescue false walk through later pages.
 */
package dalvetro.airbbag.lxm.search.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.generation.bean.BuyerRequestBean;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;
import dalvetro.airbbag.lxm.search.bean.SearchPostBean;
import dalvetro.airbbag.lxm.search.bean.SearchProductBean;
import dalvetro.airbbag.lxm.search.listener.SearchListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchListener> {
    /**
     * Next page to request for product search; as an int field it holds zero until a call with
     * isRescue true sets it to 1, and the same holds for the demand and post counters.
     */
    int productPage;
    int demandPage;
    int postsPage;
    /**
     * Unlike the other three counters, this one starts at 1.
     */
    private int gigsPage = 1;

    public SearchPresenter(SearchListener mListener) {
        super(mListener);
    }


    /**
     * Fetches the current user's saved search keywords for the given type and delivers them parsed
     * as a SearchHistoryBean.
     */
    public void getSearchKeywords(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("type", type);
        ApiServer.getInstance().url(UrlFactory.GET_SEARCH_KEYWORDS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                // Without a parser the listener still gets a callback, with a null bean, so the
                // screen is not left waiting for a result.
                if (gson == null) {
                    if (null != mListener)
                        mListener.onGetSearchKeywords(null);
                    return;
                }

                if (null != mListener) {
                    SearchHistoryBean beans = gson.fromJson(result, SearchHistoryBean.class);
                    mListener.onGetSearchKeywords(beans);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (null != mListener)
                    mListener.onFailed(msg);
            }
        });
    }

    /**
     * Clears the saved keywords of the given type for the current user; the raw response body is
     * handed on unparsed.
     */
    public void deleteKeywords(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.getUserCode());
        map.put("type", type);
        ApiServer.getInstance().url(UrlFactory.DEL_SEARCH_KEYWORDS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (null != mListener)
                    mListener.onDelKeyword(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (null != mListener)
                    mListener.onFailed(msg);

            }
        });
    }

    public void searchProducts(String keyWord, boolean isRescue) {
        // A refresh restarts from page 1; a load-more keeps the current page number.
        if (isRescue) {
            productPage = 1;
        }

        Map<String, Object> map = new HashMap();
        map.put("userId", MyApplication.getUserCode());
        map.put("keyWord", keyWord);
        map.put("pageNo", productPage);
        // The page number goes in as an Integer but the page size as the string "20", which the
        // Object-valued map allows.
        map.put("pageSize", "20");

        ApiServer.getInstance().url(UrlFactory.SEARCH_PRODUCTS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (gson == null) {
                    if (null != mListener)
                        mListener.onSearchProducts(null, isRescue);
                    return;
                }
                if (null != mListener) {
                    SearchProductBean beans = gson.fromJson(result, SearchProductBean.class);
                    mListener.onSearchProducts(beans, isRescue);
                    // The counter moves forward only after a successful, parsed response with a
                    // listener attached, so a failed request leaves it unchanged and a retry asks
                    // for the same page. Example: a refresh sends page 1, success sets the counter
                    // to 2, and the next load-more sends 2.
                    productPage++;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (null != mListener)
                    mListener.onFailed(msg);
            }
        });
    }

    // 搜索商机列表
    public void searchDemand(String categoryId, String type, String orderBy, String keyWordStr, String destinationCityId, boolean isRescue, String destinationCountryId, String destinationStateId) {
        // Same page rule as product search, but the page goes to the server as a string under
        // "page" with "limit", and the keyword goes under "productName".
        if (isRescue) {
            demandPage = 1;
        }

        Map<String, String> map = new HashMap<>();
        // A categoryId of "0" means no category filter, so the key is left out; a null categoryId
        // would throw here before any request is made.
        if (!categoryId.equals("0"))
            map.put("categoryId", categoryId);
        map.put("type", type);
        map.put("orderBy", orderBy);
        map.put("productName", keyWordStr);
        map.put("page", demandPage + "");
        map.put("limit", "20");
        // Each destination filter is sent only when given; null means the search is not narrowed
        // by that location.
        if (destinationCityId != null) {
            map.put("destinationCityId", destinationCityId);
        }
        if (destinationCountryId != null) {
            map.put("destinationCountryId", destinationCountryId);
        }
        if (destinationStateId != null) {
            map.put("destinationStateId", destinationStateId);
        }
        ApiServer.getInstance().url(UrlFactory.GET_DEMAND_LIST).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (gson == null) {
                    if (null != mListener)
                        mListener.onSearchDemands(null, isRescue);
                    return;
                }

                if (null != mListener) {
                    BuyerRequestBean beans = gson.fromJson(result, BuyerRequestBean.class);
                    mListener.onSearchDemands(beans, isRescue);
                }

                // Unlike the product and post searches, this counter advances after any successful
                // response, even with no listener attached.
                demandPage++;
            }

            @Override
            public void onFailed(int code, String msg) {
                if (null != mListener)
                    mListener.onFailed(msg);
            }
        });
    }
    /**
     * Post search, paged exactly like product search but with its own counter.
     */
    public void searchPosts(String keyWord, boolean isRescue) {
        if (isRescue) {
          postsPage = 1;
        }

        Map<String, Object> map = new HashMap();
        map.put("userId", MyApplication.getUserCode());
        map.put("keyWord", keyWord);
        map.put("pageNo", postsPage);
        map.put("pageSize", "20");

        ApiServer.getInstance().url(UrlFactory.SEARCH_POSTS).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (gson == null) {
                    if (null != mListener)
                        mListener.onSearchPosts(null, isRescue);
                    return;
                }
                if (null != mListener) {
                    SearchPostBean beans = gson.fromJson(result, SearchPostBean.class);
                    mListener.onSearchPosts(beans, isRescue);
                    postsPage++;
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (null != mListener)
                    mListener.onFailed(msg);
            }
        });
    }


    /**
     * Requests the search page data with no parameters and passes the raw body on to
     * getSearchPaged.
     */
    public void searchPaged() {
        HashMap<String, String> map = new HashMap<>();
        ApiServer.getInstance().url(UrlFactory.GET_SEARCH_PAGED).setParams(map).execute(new LoadTasksCallBack() {
            @Override
            public void onSuccess(String result) {
                if (null != mListener)
                    mListener.getSearchPaged(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (null != mListener)
                    mListener.onFailed(msg);
            }
        });
    }

    public void searchGigs(String KeyWord, boolean isRescue) {
        // A refresh resets the gigs counter; the map below carries the same keys as product and
        // post search.
        if (isRescue) {
            gigsPage = 1;
        }

        Map<String, Object> map = new HashMap();
        map.put("userId", MyApplication.getUserCode());
        map.put("keyWord", KeyWord);
        map.put("pageNo", gigsPage);
        map.put("pageSize", "20");

    }
}
