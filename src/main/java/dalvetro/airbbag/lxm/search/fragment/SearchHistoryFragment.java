/*
 * Shows a search page with two tag clouds, recent searches and hot searches, plus a banner image,
 * and turns each tag tap into an EventBus message of type "search_history" that carries keyType
 * and keyWord extras. On start it reads the "type" argument and asks the presenter for keywords
 * and the banner. Results come back through the SearchListener callbacks onGetSearchKeywords and
 * getSearchPaged. For types "4" and "5" the recent list comes from local stores rather than the
 * server, and the history adapter is rebuilt over those string lists. A "search_type" event clears
 * both clouds and reloads them for the new type.
 */
package dalvetro.airbbag.lxm.search.fragment;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseFragment;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.bean.BuyerRequestBean;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchBuy;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchShunDai;
import dalvetro.airbbag.lxm.product.activity.ProductInfoActivity;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;
import dalvetro.airbbag.lxm.search.bean.SearchPostBean;
import dalvetro.airbbag.lxm.search.bean.SearchProductBean;
import dalvetro.airbbag.lxm.search.listener.SearchListener;
import dalvetro.airbbag.lxm.search.presenter.SearchPresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchHistoryFragment extends BaseFragment<SearchPresenter> implements SearchListener, View.OnClickListener {
    private ImageView iv_del_history;
    private RelativeLayout rl_history;
    private TagAdapter historyAdapter;
    private TagAdapter hotAdapter;
    private TagFlowLayout tag_history_flow_layout;
    private TagFlowLayout tag_hot_flow_layout;
    /**
     * Recent keywords from the server; the default history adapter and the default branch of the
     * history click handler both index into it by tag position.
     */
    private List<SearchHistoryBean.Data.HistoryWordList> historyList = new ArrayList<>();
    private List<SearchHistoryBean.Data.HotWordList> hotList = new ArrayList<>();
    private ImageView iv_search_paged;
    /**
     * Filled only by getSearchPaged on a "200" reply, so a banner tap before that sends a null
     * productId extra.
     */
    private String productId;
    private LayoutInflater mInflater;
    /**
     * Chooses the history source: "4" and "5" use the local stores, and any other value uses the
     * server. It is set from the "type" argument and later from "search_type" events.
     */
    private String searchType = "";
    //最近访问纯代保存本地列表
    private List<String> gigsHistoryList = HistorySearchShunDai.Companion.getInstance(MyApplication.getContext()).queryHistorySearchList();

    @Override
    public SearchPresenter creatPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // findView runs first because setView and the listener setup below use the views it
        // assigns.
        findView();
        if (getArguments() != null)
            searchType = getArguments().getString("type");
        // The presenter was built with this fragment as its listener in creatPresenter, so these
        // requests report back through onGetSearchKeywords and getSearchPaged below.
        mPresenter.getSearchKeywords(searchType);
        mPresenter.searchPaged();
        // Must be set before any tag is drawn, because every adapter's getView inflates its tag
        // through mInflater.
        mInflater = LayoutInflater.from(getActivity());
        setView();
        tag_history_flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ConfigUmeng.clickUmeng(74,getActivity());
                Intent intent = new Intent();
                // Server history tags are not Strings, so they take the default branch whatever
                // the current type is.
                switch (historyAdapter.getItem(position) instanceof String ? searchType : "") {
                    case "4":
                        intent.putExtra("keyType", "4");
                        // The tag position indexes gigsHistoryList, which is read again whenever type
                        // "4" is selected. It only lines up while the adapter shows that same
                        // list.
                        intent.putExtra("keyWord", gigsHistoryList.get(position));
                        EventBus.getDefault().post(new EventBusModel(intent, "search_history"));
                        break;
                    case "5":
                        intent.putExtra("keyType", "5");
                        // BuyListData queries the local store again on each call, so the position
                        // only matches if the store has not changed since the type "5" adapter
                        // drew its tags.
                        intent.putExtra("keyWord", BuyListData().get(position));
                        EventBus.getDefault().post(new EventBusModel(intent, "search_history"));
                        break;
                    default:
                        // The server's type value is turned into a string; for example, a type of
                        // 2 becomes the keyType "2".
                        intent.putExtra("keyType", ""+ historyList.get(position).getType());
                        intent.putExtra("keyWord", historyList.get(position).getKeywords());
                        EventBus.getDefault().post(new EventBusModel(intent, "search_history"));
                        break;
                }
                return false;
            }
        });
        //热搜
        tag_hot_flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ConfigUmeng.clickUmeng(75,getActivity());
                Intent intent = new Intent();
                    // Hot tags always come from the server list, whatever searchType is.
                    intent.putExtra("keyType", ""+hotList.get(position).getType());
                    intent.putExtra("keyWord", hotList.get(position).getKeywords());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_history"));
                return false;
            }
        });
    }



    /**
     * Creates and attaches both adapters over the field lists; getView reads the field list by
     * position instead of using the bean it is passed. Calling it again replaces any local string
     * adapter for types "4" and "5" with the server-backed one.
     */
    private void setView() {
        historyAdapter = new TagAdapter<SearchHistoryBean.Data.HistoryWordList>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean.Data.HistoryWordList bean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_layout,
                        tag_history_flow_layout, false);
                tv.setText(historyList.get(position).getKeywords());
                return tv;
            }
        };
        tag_history_flow_layout.setAdapter(historyAdapter);
        hotAdapter = new TagAdapter<SearchHistoryBean.Data.HotWordList>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean.Data.HotWordList bean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_layout,
                        tag_hot_flow_layout, false);
                tv.setText(hotList.get(position).getKeywords());
                return tv;
            }
        };
        tag_hot_flow_layout.setAdapter(hotAdapter);
    }

    public void findView() {

        tag_history_flow_layout = (TagFlowLayout) mRootView.findViewById(R.id.tag_history_flow_layout);
        tag_hot_flow_layout = (TagFlowLayout) mRootView.findViewById(R.id.tag_hot_flow_layout);
        iv_del_history = (ImageView) mRootView.findViewById(R.id.iv_del_history);
        iv_del_history.setOnClickListener(this);
        rl_history = (RelativeLayout) mRootView.findViewById(R.id.rl_history);
        iv_search_paged = (ImageView) mRootView.findViewById(R.id.iv_search_paged);
        iv_search_paged.setOnClickListener(this);
    }


    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSearchProducts(SearchProductBean bean, boolean isLoadmore) {

    }

    @Override
    public void onSearchPosts(SearchPostBean bean, boolean isLoadmore) {

    }

    @Override
    public void onSearchGigs(String gigs, boolean isLoadmore) {

    }

    @Override
    public void onSearchDemands(BuyerRequestBean bean, boolean isLoadmore) {

    }

    @Override
    public void onGetSearchKeywords(SearchHistoryBean bean) {
        //历史
        if (bean.getData().getHistoryWordList() !=null) {
            // An empty or missing history list hides the history section, but hot words are still
            // loaded below.
            if (bean.getData().getHistoryWordList().size() == 0) {
                rl_history.setVisibility(View.GONE);
            } else {
                rl_history.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean.getData().getHistoryWordList().size(); i++) {
                    historyList.add(bean.getData().getHistoryWordList().get(i));
                }
            }
        }else {
            rl_history.setVisibility(View.GONE);
        }
        //热搜
        if (bean.getData().getHotWordList()!=null) {
            for (int i = 0; i < bean.getData().getHotWordList().size(); i++) {
                hotList.add(bean.getData().getHotWordList().get(i));
            }
        }
        // Rebuilds both adapters over the now-filled lists and attaches them again before
        // notifying, so the tag clouds redraw with the new entries.
        setView();
        historyAdapter.notifyDataChanged();
        hotAdapter.notifyDataChanged();
    }

    @Override
    public void onDelKeyword(String msg) {
        // Clears the visible history only when the reply's "code" is the string "200"; optString
        // returns "" if the key is missing. A reply that is not JSON only prints the stack trace
        // and leaves the list as it was.
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (TextUtils.equals(jsonObject.optString("code"), "200")) {
                historyList.clear();
                rl_history.setVisibility(View.GONE);
                historyAdapter.notifyDataChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getSearchPaged(String msg) {
        try {
            // On a "200" reply, the image URL is loaded into the banner with Glide and product_id
            // is kept for the banner click in onClick.
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.optString("code").equals("200")) {
                String image = jsonObject.optString("image");
                Glide.with(getActivity()).load(image).into(iv_search_paged);
                productId = jsonObject.optString("product_id");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_search_history;
    }


    /**
     * Reads the buyer search history from the local store each time, with no caching, so every
     * caller sees the store's current contents.
     */
    private List<String> BuyListData() {
        return HistorySearchBuy.INSTANCE.queryHistorySearchList();
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel model) {
        if (model == null) {
            return;
        }
        // Only "search_type" events are handled here, and others are ignored. Both lists are
        // emptied and redrawn before the new type is applied, so entries from the old type never
        // mix with the new ones.
        if (model.getType().equals("search_type")) {
            historyList.clear();
            hotList.clear();
            historyAdapter.notifyDataChanged();
            hotAdapter.notifyDataChanged();
            searchType = model.getIntent().getStringExtra("searchType");
            if (searchType.equals("4")) {
                //纯代
                gigsHistoryList = HistorySearchShunDai.Companion.getInstance(MyApplication.getContext()).queryHistorySearchList();
                // The section is shown only for a non-null, non-empty list; for example, zero
                // stored keywords gives GONE.
                rl_history.setVisibility(gigsHistoryList != null && gigsHistoryList.size() != 0 ? View.VISIBLE : View.GONE);
                historyAdapter = new TagAdapter<String>(gigsHistoryList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String bean) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_layout,
                                tag_history_flow_layout, false);
                        // Guards against a null or empty list and hides the section instead of
                        // reading a missing entry.
                        if (gigsHistoryList != null && gigsHistoryList.size() != 0) {
                            tv.setText(gigsHistoryList.get(position));
                        } else {
                            rl_history.setVisibility(View.GONE);
                        }
                        return tv;
                    }
                };
                tag_history_flow_layout.setAdapter(historyAdapter);
                historyAdapter.notifyDataChanged();
            } else if (searchType.equals("5")) {
                // Each BuyListData call queries the store again, so this line may run that query
                // up to twice, and getView runs it again for every tag.
                rl_history.setVisibility(BuyListData() != null && BuyListData().size() != 0 ? View.VISIBLE : View.GONE);
                historyAdapter = new TagAdapter<String>(BuyListData()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String bean) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_layout,
                                tag_history_flow_layout, false);
                        if (BuyListData() != null && BuyListData().size() != 0) {
                            tv.setText(BuyListData().get(position));
                        } else {
                            rl_history.setVisibility(View.GONE);
                        }
                        return tv;
                    }
                };
                tag_history_flow_layout.setAdapter(historyAdapter);
                historyAdapter.notifyDataChanged();
            } else {
                // Server-backed types fetch again; because the lists were cleared above,
                // onGetSearchKeywords ends up holding only the new type's results.
                mPresenter.getSearchKeywords(searchType);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_del_history:
                // The same searchType that chose the history source decides what to delete: the
                // local stores for "4" and "5", or the server for any other type.
                switch (searchType) {
                    case "4":
                        //纯代 删除本地历史记录
                        HistorySearchShunDai.Companion.getInstance(MyApplication.getContext()).deleteAllHistorySearch();
                        rl_history.setVisibility(View.GONE);
                        List<String> gigsKeywords = HistorySearchShunDai.Companion.getInstance(MyApplication.getContext()).queryHistorySearchList();
                        historyAdapter = new TagAdapter<String>(gigsKeywords) {
                            @Override
                            public View getView(FlowLayout parent, int position, String bean) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_layout,
                                        tag_history_flow_layout, false);
                                if (gigsKeywords != null && gigsKeywords.size() != 0) {
                                    tv.setText(gigsKeywords.get(position));
                                } else {
                                    rl_history.setVisibility(View.GONE);
                                }
                                return tv;
                            }
                        };
                        tag_history_flow_layout.setAdapter(historyAdapter);
                        historyAdapter.notifyDataChanged();
                        break;
                    case "5":
                        //删除本地历史记录
                        HistorySearchBuy.INSTANCE.deleteAllHistorySearch();
                        List<String> buyList = HistorySearchBuy.INSTANCE.queryHistorySearchList();
                        rl_history.setVisibility(View.GONE);
                        historyAdapter = new TagAdapter<String>(buyList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String bean) {
                                TextView tv = (TextView) mInflater.inflate(R.layout.item_flow_layout,
                                        tag_history_flow_layout, false);
                                if (buyList != null && buyList.size() != 0) {
                                    tv.setText(buyList.get(position));
                                } else {
                                    rl_history.setVisibility(View.GONE);
                                }
                                return tv;
                            }
                        };
                        tag_history_flow_layout.setAdapter(historyAdapter);
                        historyAdapter.notifyDataChanged();
                        break;
                    default:
                        // For server types, the visible list is cleared only later, when
                        // onDelKeyword receives a "200" reply.
                        mPresenter.deleteKeywords(searchType);
                }

                break;
            case R.id.iv_search_paged:
                //广告位商品详情页
                Intent intent = new Intent(getActivity(), ProductInfoActivity.class);
                // Passes the product id kept from the banner reply so the detail page opens the
                // advertised product.
                intent.putExtra("productId", productId);
                startActivity(intent);
                break;
        }
    }
}
