/*
 * Lets the user pick an airport from a paged, searchable list, from a header of popular airports
 * or through an all-airports option, and returns the choice to the calling screen. The caller's
 * airportText and tripType extras are read on start and echoed back unchanged in every result,
 * together with airportId and airportName. AirportPresenter supplies both lists through
 * getAirportSuccess and getHotAirportList. Searches and load-more requests reuse mSearchType from
 * the spinner and editSearch from the last search; a refresh replaces airportList while a later
 * page appends to it.
 */
package dalvetro.airbbag.lxm.trip;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.publish.WrapContentLinearLayoutManager;
import dalvetro.airbbag.lxm.trip.adapter.AirportAdapter;
import dalvetro.airbbag.lxm.trip.adapter.PopularAirportAdapter;
import dalvetro.airbbag.lxm.trip.bean.AirportBean;
import dalvetro.airbbag.lxm.trip.bean.TravelListBean;
import dalvetro.airbbag.lxm.trip.listener.AirportListener;
import dalvetro.airbbag.lxm.trip.presenter.AirportPresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择机场
 */
public class SelectAirportActivity extends BaseActivity<AirportPresenter> implements AirportListener {

    private AirportAdapter airportAdapter;
    private List<AirportBean.Data> airportList = new ArrayList<>();
    private WrapContentLinearLayoutManager layoutManager;
    private RecyclerView recycler_airport_code,recycler_popular_airport;
    private EditText et_search_airport;
    private View popularAirport;
    /**
     * Spinner position used as the search type: 0 for the first entry and 1 for the second, in the
     * order they are added to mSpinnerData.
     */
    private int mSearchType;
    /**
     * Query of the last submitted search, reused by every load-more request; empty until a search
     * runs.
     */
    private String editSearch = "";
    private String airportText = "";
    private String tripType = "";
    private LinearLayoutManager popularLayoutmanager;
    private PopularAirportAdapter popularAdapter;
    private List<AirportBean.Data> popularList = new ArrayList<>();
    private Spinner type_spinnner;
   List<String> mSpinnerData = new LinkedList<>();
    @Override
    public AirportPresenter creatPresenter() {
        return new AirportPresenter(this);
    }
    @Override
    protected void initViewsAndEvents() {
        airportText = getIntent().getStringExtra("airportText");
        // tripType stays an empty string when the caller sends none, while airportText is taken as
        // given and is null if absent.
        if(getIntent().getStringExtra("tripType") != null){
            tripType = getIntent().getStringExtra("tripType");
        }
        // The first page is requested with type 1 and no query, while later pages of the same list
        // use mSearchType and editSearch, which start as 0 and an empty string.
        mPresenter.getAirportList(1,null,true);
        mPresenter.getHotList( "", true);

        type_spinnner = findViewById(R.id.type_spinnner);
        recycler_airport_code = findViewById(R.id.recycler_airport_code);
        et_search_airport = findViewById(R.id.et_search_airport);

        layoutManager = new WrapContentLinearLayoutManager(this);
        airportAdapter = new AirportAdapter(airportList,this);

        recycler_airport_code.setLayoutManager(layoutManager);
        recycler_airport_code.setAdapter(airportAdapter);

        airportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getAirportList(mSearchType,editSearch,false);
            }
        },recycler_airport_code);

        et_search_airport.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The list is cleared and the popular-airport header removed before the
                    // request, so rows from the new query never mix with the old ones; nothing in
                    // this class adds the header back.
                    airportList.clear();
                    airportAdapter.notifyDataSetChanged();
                    airportAdapter.removeAllHeaderView();
                    editSearch = et_search_airport.getText().toString();
                    mPresenter.getAirportList(mSearchType,editSearch,true);
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        airportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("airportText",airportText);
                intent.putExtra("tripType",tripType);
                // The id is sent as a string; the caller receives RESULT_OK with four extras.
                intent.putExtra("airportId",""+airportList.get(position).getAirport_id());
                // The name comes from name_cn when LanguageUtil.isChinese() is true, and from
                // airport_name otherwise.
                if(LanguageUtil.isChinese()){
                    intent.putExtra("airportName",airportList.get(position).getName_cn());
                }else{
                    intent.putExtra("airportName",airportList.get(position).getAirport_name());
                }
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // The header is inflated without a parent, and its own RecyclerView shows popularList.
        popularAirport = LayoutInflater.from(this).inflate(R.layout.item_airport_head, null);
        recycler_popular_airport = popularAirport.findViewById(R.id.recycler_popular_airport);
        popularLayoutmanager = new LinearLayoutManager(this);
        popularAdapter = new PopularAirportAdapter(popularList,this);
        recycler_popular_airport.setLayoutManager(popularLayoutmanager);
        recycler_popular_airport.setAdapter(popularAdapter);

        airportAdapter.addHeaderView(popularAirport);

        // Popular picks return the same extras as list picks and pick the name by the same
        // language rule.
        popularAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("airportText",airportText);
                intent.putExtra("tripType",tripType);
                intent.putExtra("airportId",""+popularList.get(position).getAirport_id());
                if(LanguageUtil.isChinese()){
                    intent.putExtra("airportName",popularList.get(position).getName_cn());
                }else {
                    intent.putExtra("airportName",popularList.get(position).getAirport_name());
                }
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        findViewById(R.id.all_airports).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("airportText",airportText);
                intent.putExtra("tripType",tripType);
                // The all-airports choice returns an empty airportId and the all_airports string
                // as its name.
                intent.putExtra("airportId","");
                intent.putExtra("airportName",getString(R.string.all_airports));
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        mSpinnerData.add(getString(R.string.search_city));
        mSpinnerData.add(getString(R.string.search_airpore));
        //新建适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,  android.R.layout.simple_spinner_item, mSpinnerData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type_spinnner.setAdapter(adapter);
        //默认选中第一个
        type_spinnner.setSelection(0,true);
        type_spinnner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the stored type changes here; the list is not reloaded until the next
                // search or load-more request.
                mSearchType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.select_airport));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish,new OnImgClickListener() {
            @Override
            public void onClick() {
                SelectAirportActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void getAirportSuccess(AirportBean response, boolean isRefresh) {
        EmptyUtils.setAdapterEmptyView(airportAdapter,"未发现机场,换个试试", R.mipmap.ic_no_content);
        // A missing data list is treated as empty, so a null response turns load-more off instead
        // of failing.
        List<AirportBean.Data> data = response.getData() == null ? new ArrayList<AirportBean.Data>() : response.getData();
        // An empty page turns load-more off until the next refresh that returns rows.
        if(data.size() == 0){
            airportAdapter.setEnableLoadMore(false);
        }else {
            if(isRefresh){
                airportAdapter.setEnableLoadMore(true);
            }
            airportAdapter.loadMoreComplete();
        }
        if(isRefresh){
            airportList.clear();
            airportList.addAll(data);
            recycler_airport_code.scrollToPosition(0);
            airportAdapter.notifyDataSetChanged();
        }else{
            int start = airportList.size();
            airportList.addAll(data);
            // The new rows are announced as an inserted range: 30 rows shown and 20 arriving give
            // start 30 and count 20.
            airportAdapter.notifyItemRangeInserted(start,airportList.size() - start);
        }
    }

    @Override
    public void getHotAirportList(AirportBean response, boolean isRefresh) {
        // Hot airports are appended without clearing popularList, so each response adds to what is
        // already shown.
        popularList.addAll(response.getData());
        popularAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAirportFailure(String failed) {
        // Only a pending load-more is marked failed; a failed refresh leaves the current rows as
        // they are.
        if (airportAdapter.isLoading()) {
            airportAdapter.loadMoreFail();
        }
    }

    @Override
    public void getTravelListSuccess(TravelListBean response, boolean isRefresh) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_airport;
    }
}
