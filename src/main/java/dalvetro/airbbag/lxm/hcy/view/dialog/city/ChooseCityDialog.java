/*
 * Shows a bottom dialog for picking a location in up to three levels (country, then city, then
 * area). The choice can come from lists loaded from the server, from a text search, or from saved
 * history chips. The posted runnables in bindView do the first load. A tap on a country loads its
 * cities through getDataById, a tap on a city loads its areas through getCitiesByStateId, and a
 * tap on an area ends the choice. A level that comes back empty ends the choice early at the level
 * above it. Each ending path reports through ChooseListener, stores the entry through
 * HistorySearchUtil, and dismisses the dialog.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog.city;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.LoadDialog;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.hcy.view.dialog.BaseDialog;
import dalvetro.airbbag.lxm.utils.EmptyUtils;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All list levels share mCityRv, and each loader sets the adapter for the level it fetched. The
 * mCurrent* fields hold the picked ids and names, which the tab labels, the history strings and
 * the listener call all read.
 */
public class ChooseCityDialog extends BaseDialog {

    /**
     * getData, getDataById and getCitiesByStateId all clear and refill this one list, so it holds
     * only the rows of the latest finished response.
     */
    private List<AgentAllCityModel> mSortList = new ArrayList<>();
    /**
     * Filled only by getDataHot, with just the rows whose isHot value is 1.
     */
    private List<CityHotBean> mHotList = new ArrayList<>();
    private TextView mHotTextView,mCleanHistory;
    private RecyclerView mCityRvHot;
    private CityAdapter mProvinceAdapter;
    private CityHotAdapter mProvinceHotAdapter;
    private CityAdapter2 mCityAdapter;
    private CityAdapter3 mAreaAdapter;
    private RecyclerView mCityRv;
    private LoadDialog loadDialog;
    private AutoFlowLayout mAutoHistoryLayout;
    private SearchHistAdapter mSearchAdapter;
    private LinearLayout mCityDataLayout;

    private TextView textViewProvince;
    private TextView tvCity;
    private TextView tvArea;
    private View textViewProvinceView;
    private View tvCityView;
    private View tvAreaView;
    private RelativeLayout isShowHistoryRl;
    private RecyclerView mHistoryRv;
    private EditText mSearchText;
    private TextView mCleanSearch;
    /**
     * Marks the active level tab: the label of the level being browsed gets this colour and its
     * bottom line is shown, while the other tabs turn black with their lines hidden.
     */
    final String BLUE_COLOR = "#2196F3";//默认选择配色

    /**
     * Every path that finishes a choice checks this for null first, so with no listener set
     * nothing is reported or stored and the dialog stays open.
     */
    private ChooseCityDialog.ChooseListener mListener;
    private String mCurrentCountryCityNameEn;
    private String mCurrentCountryAreaNameEn;
    private String mCurrentCountryNameEn;


    /**
     * Names, English names and ids of a picked search result. These fields only carry the values
     * into the history strings and the listener call.
     */
    private String mSearchNamePro;
    private String mSearchNameS;
    private String mSearchNameC;

    private String mSearchNameProEn;
    private String mSearchNameSEn;
    private String mSearchNameCEn;

    /**
     * Set by setContentId or by a search result tap. The posted runnables in bindView read
     * mSearchNameProId when they run, to choose between restoring a preset and a fresh country
     * list.
     */
    private Integer mSearchNameProId;
    private Integer mSearchNameSId;
    private Integer mSearchNameQId;

    /**
     * The level-by-level selection being built. The country fields are set by country taps, the
     * city fields by city taps, and the area fields by area taps. setContentId sets all of them up
     * front.
     */
    private Integer mCurrentCountryId;
    private Integer mCurrentCountryCityId;
    private Integer mCurrentCountryAreaNameID;
    private String mCurrentCountryName;
    private String mCurrentCountryCityName;
    private String mCurrentCountryAreaName;
    private Context mContext;

    /**
     * The context is kept for layout managers, the keyboard service and LoadDialog creation. Other
     * code takes strings from MyApplication's context instead.
     */
    public ChooseCityDialog(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_city;
    }

    @Override
    protected void bindView() {

        // bindListener attaches item click listeners to these four adapter instances, so the same
        // objects must be the ones later placed in the lists.
        mProvinceHotAdapter = new CityHotAdapter();
        mProvinceAdapter = new CityAdapter();
        mCityAdapter = new CityAdapter2();
        mAreaAdapter = new CityAdapter3();

        mCleanSearch = (TextView) findViewById(R.id.search_cancel);//清除
        mCityDataLayout = (LinearLayout) findViewById(R.id.city_layouyt);//城市布局
        mHistoryRv = (RecyclerView) findViewById(R.id.search_city);//展示搜索到的国家或区域
        mSearchText = (EditText) findViewById(R.id.search_tv_search);//搜索框
        mCityRv = (RecyclerView) findViewById(R.id.city_rv);//城市
        mCityRvHot = (RecyclerView) findViewById(R.id.city_hot_rv);//热门城市
        mAutoHistoryLayout = (AutoFlowLayout) findViewById(R.id.rl_history);//历史搜索
        mHotTextView = (TextView) findViewById(R.id.index_bar);//区域显示布局 + 首字母显示
        textViewProvince = (TextView) findViewById(R.id.tvProvince);//国家
        isShowHistoryRl = (RelativeLayout) findViewById(R.id.isShowHistoryRl);//是否显示历史搜索
        mCleanHistory = (TextView) findViewById(R.id.clean);//清除历史搜索
        textViewProvinceView = (View) findViewById(R.id.bottomLineProvince);
        tvCity = (TextView) findViewById(R.id.tvCity);//第二联动
        tvCityView = (View) findViewById(R.id.bottomLineCity);
        tvArea = (TextView) findViewById(R.id.tvArea);
        tvAreaView = (View) findViewById(R.id.bottomLineArea);

        // The hot list keeps one adapter for good. mCityRv gets no adapter here, because each
        // loader installs the province, city or area adapter when its response arrives.
        mCityRvHot.setLayoutManager(new LinearLayoutManager(mContext));
        mCityRvHot.setAdapter(mProvinceHotAdapter);
        mCityRv.setLayoutManager(new LinearLayoutManager(mContext));

        mSearchAdapter = new SearchHistAdapter();
        mHistoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryRv.setAdapter(mSearchAdapter);

        // Both runnables run after the views are laid out and read mSearchNameProId at that
        // moment. With a preset id, each of them calls getChooseData, so it runs twice. Without
        // one, this runnable loads the hot countries and the next loads the full country list.
        mCityRvHot.post(new Runnable() {
            @Override
            public void run() {
                //如果是有内容的,先显示默认被选中的
                if (mSearchNameProId != null) {
                    getChooseData();
                }else {
                    getDataHot();
                }
            }
        });
        mCityRv.post(new Runnable() {
            @Override
            public void run() {
                if (mSearchNameProId != null) {
                    getChooseData();
                }else {
                    getData();
                }
            }
        });
        // Builds the history chips at once. It is rebuilt only after the clear-history tap.
        initHistoryData();

    }

    /**
     * Restores a preset from setContentId by choosing the deepest level whose ids are all set.
     * Example: ids 5, 12, 40 highlight the area tab and load the areas of city 12. Ids 5, 12, null
     * highlight the city tab and load the cities of country 5. Only a country id reloads the
     * country and hot lists.
     */
    private void getChooseData() {
        // A null preset name shows the placeholder. The tab click handlers treat that placeholder
        // text as "not chosen" and ignore taps on it.
        textViewProvince.setText(mCurrentCountryName==null?getPleaseSelect():mCurrentCountryName);
        tvCity.setText(mCurrentCountryCityName==null?getPleaseSelect():mCurrentCountryCityName);
        tvArea.setText(mCurrentCountryAreaName==null?getPleaseSelect():mCurrentCountryAreaName);
        // The index bar is hidden for every preset. On the country branch it comes back, because
        // getData sets it visible.
        mHotTextView.setVisibility(View.GONE);
        // All three ids must be non-null for the area branch, so an area id without a city id
        // falls through to the city or country branch.
        if (mSearchNameProId != null && mSearchNameSId != null && mSearchNameQId != null) {
            //区域

            tvArea.setTextColor(Color.parseColor(BLUE_COLOR));
            tvAreaView.setVisibility(View.VISIBLE);

            textViewProvince.setTextColor(Color.BLACK);
            textViewProvinceView.setVisibility(View.GONE);

            tvCity.setTextColor(Color.BLACK);
            tvCityView.setVisibility(View.GONE);

            // The city id, not the area id, is passed here: the list shown is every area of that
            // city, for the user to re-pick from.
            getCitiesByStateId(mSearchNameSId);
        } else if (mSearchNameSId != null) {
            //城市//没有区域 则默认显示 --请选择

            tvCity.setTextColor(Color.parseColor(BLUE_COLOR));
            tvCityView.setVisibility(View.VISIBLE);

            textViewProvince.setTextColor(Color.BLACK);
            textViewProvinceView.setVisibility(View.GONE);

            tvArea.setTextColor(Color.BLACK);
            tvAreaView.setVisibility(View.GONE);

            // The city branch lists the cities of the preset country, not areas.
            getDataById(mSearchNameProId);
        } else {
            //国家 -- 城市没有 则显示 -- 请选择
            getDataHot();
            getData();

            textViewProvince.setTextColor(Color.parseColor(BLUE_COLOR));
            textViewProvinceView.setVisibility(View.VISIBLE);

            tvCity.setTextColor(Color.BLACK);
            tvArea.setTextColor(Color.BLACK);

            tvCityView.setVisibility(View.GONE);
            tvAreaView.setVisibility(View.GONE);
        }
    }

    /**
     * 历史搜索名称
     */
    private void initHistoryData() {
        // Shows the history row only when the stored name list has entries; otherwise the whole
        // row is hidden and no chips or listeners are set.
        if (getUserBean().size() > 0 && getUserBean() != null) {
            isShowHistoryRl.setVisibility(View.VISIBLE);
            // The three lists are read by the same position, so entry i of the names, ids and
            // English names must describe the same stored choice.
            final List<String> userBean = getUserBean();

            final List<String> userBeanId = getUserBeanId();//存储id数据
            final List<String> userBeanNameEn = getUserBeanNameEn();//存储英文名称数据

            // Each part is split on "-", and the part count picks how many levels go to the
            // listener. Example: name "X-Y", ids "5-12" calls onChooseCity with X, its English
            // part, 5, Y, its English part, 12, then three nulls. Counts above 3 match no case and
            // do nothing.
            mAutoHistoryLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // A missing position, a shorter English or id list, or an id part that is not
                    // an integer throws, and the catch swallows it, so the tap simply does
                    // nothing.
                    try {
                        String history = userBean.get(position);
                        String historyid = userBeanId.get(position);
                        String historyNameEn = userBeanNameEn.get(position);

                        String[] mSName = history.split("-");
                        String[] mSNameId = historyid.split("-");
                        String[] mSNameEn = historyNameEn.split("-");
                        switch (mSName.length) {
                            case 1:
                                if (mListener != null) {
                                    mListener.onChooseCity(mSName[0], mSNameEn[0], Integer.parseInt(mSNameId[0]), null, null, null, null, null, null);
                                    dismiss();
                                }
                                break;
                            case 2:
                                if (mListener != null) {
                                    mListener.onChooseCity(mSName[0], mSNameEn[0], Integer.parseInt(mSNameId[0]), mSName[1], mSNameEn[1], Integer.parseInt(mSNameId[1]), null, null, null);
                                    dismiss();
                                }
                                break;
                            case 3:
                                if (mListener != null) {
                                    mListener.onChooseCity(mSName[0], mSNameEn[0], Integer.parseInt(mSNameId[0]), mSName[1], mSNameEn[1], Integer.parseInt(mSNameId[1]), mSName[2], mSNameEn[2], Integer.parseInt(mSNameId[2]));
                                    dismiss();
                                }
                                break;
                        }
                    } catch (Exception e) {
                    }
                }
            });
            mAutoHistoryLayout.setAdapter(new FlowAdapter(userBean) {
                @Override
                public View getView(int position) {
                    // The chip is inflated with no parent and handed to the flow layout. If its
                    // entry is empty or parsing fails, the chip keeps the layout's default text.
                    View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.special_item, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_history);
                    try {
                        // Each chip shows only the last segment of its entry, so "A-B-C" shows
                        // "C". The name list is used when LanguageUtil.isChinese() is true, the
                        // English-name list otherwise.
                        if (LanguageUtil.isChinese()) {
                        String mVersionName = userBean.get(position);
                        String[] mSName = mVersionName.split("-");
                        switch (mSName.length) {
                            case 1:
                                if (mSName[0] != null && !TextUtils.isEmpty(mSName[0])) {
                                    textView.setText(mSName[0]);
                                }
                                break;
                            case 2:
                                if (mSName[1] != null && !TextUtils.isEmpty(mSName[1])) {
                                    textView.setText(mSName[1]);
                                }
                                break;
                            case 3:
                                if (mSName[2] != null && !TextUtils.isEmpty(mSName[2])) {
                                    textView.setText(mSName[2]);
                                }
                                break;
                        }
                        } else {
                            String mVersionName = userBeanNameEn.get(position);
                            String[] mSName = mVersionName.split("-");
                            switch (mSName.length) {
                                case 1:
                                    if (mSName[0] != null && !TextUtils.isEmpty(mSName[0])) {
                                        textView.setText(mSName[0]);
                                    }
                                    break;
                                case 2:
                                    if (mSName[1] != null && !TextUtils.isEmpty(mSName[1])) {
                                        textView.setText(mSName[1]);
                                    }
                                    break;
                                case 3:
                                    if (mSName[2] != null && !TextUtils.isEmpty(mSName[2])) {
                                        textView.setText(mSName[2]);
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {

                    }
                    return view;
                }
            });

        } else {
            isShowHistoryRl.setVisibility(View.GONE);
        }
    }


    /**
     * 动态绑定监听器
     */
    @Override
    protected void bindListener() {
        //搜索 清除搜索输入框信息
        mCleanSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchNamePro = null;
                mSearchNameS = null;
                mSearchNameC = null;
                mSearchNameSId = null;
                mSearchNameProId = null;
                // Setting empty text fires the TextWatcher, and getSearchData then hides the city
                // layout and shows the search list. The visibility lines below run afterwards and
                // undo that, so they must stay after this call.
                mSearchText.setText("");
                mSearchText.setHint(mContext.getString(R.string.search));
                // Hides the keyboard before focus is cleared, because closeKey takes its window
                // token from the focused view.
                closeKey();
                mSearchText.clearFocus();
                mCityDataLayout.setVisibility(View.VISIBLE);
                mHistoryRv.setVisibility(View.GONE);
                mCleanSearch.setVisibility(View.GONE);
            }
        });
        //国家
        textViewProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tab that still shows the placeholder has no chosen value, so tapping it does
                // nothing.
                if (textViewProvince.getText().toString().equals(getPleaseSelect())) {
                    return;
                }
                tvCity.setTextColor(Color.BLACK);
                tvArea.setTextColor(Color.BLACK);

                tvCityView.setVisibility(View.GONE);
                tvAreaView.setVisibility(View.GONE);

                // The area label is not reset here, so it keeps its text while the country list is
                // showing.
                tvCity.setText(mCurrentCountryCityName != null ? mCurrentCountryCityName : getPleaseSelect());
                textViewProvince.setText(mCurrentCountryName);

                textViewProvince.setTextColor(Color.parseColor(BLUE_COLOR));
                textViewProvinceView.setVisibility(View.VISIBLE);

                mCityRvHot.setVisibility(View.VISIBLE);

                // Reloads both the full country list and the hot list, because the city and area
                // taps hid the hot section.
                mCityRv.post(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                        getDataHot();
                    }
                });
            }
        });
        // Goes back to the city level: the hot section and index bar are hidden, and the cities of
        // mCurrentCountryId are fetched again.
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvCity.getText().toString().equals(getPleaseSelect())) {
                    return;
                }
                textViewProvince.setTextColor(Color.BLACK);
                tvArea.setTextColor(Color.BLACK);

                textViewProvinceView.setVisibility(View.GONE);
                tvAreaView.setVisibility(View.GONE);

                textViewProvince.setText(mCurrentCountryName != null ? mCurrentCountryName : getPleaseSelect());

                tvCity.setText(mCurrentCountryCityName != null ? mCurrentCountryCityName : getPleaseSelect());
                tvCity.setTextColor(Color.parseColor(BLUE_COLOR));
                tvCityView.setVisibility(View.VISIBLE);

                mCityRvHot.setVisibility(View.GONE);
                mHotTextView.setVisibility(View.GONE);

                // Posted so the label and colour changes apply before the load starts. getDataById
                // shows the loading dialog.
                mCityRv.post(new Runnable() {
                    @Override
                    public void run() {
                        getDataById(mCurrentCountryId);
                    }
                });
            }
        });
        // Goes back to the area level and lists the areas of mCurrentCountryCityId again.
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvArea.getText().toString().equals(getPleaseSelect())) {
                    return;
                }
                textViewProvince.setTextColor(Color.BLACK);
                tvCity.setTextColor(Color.BLACK);

                textViewProvinceView.setVisibility(View.GONE);
                tvCityView.setVisibility(View.GONE);

                textViewProvince.setText(mCurrentCountryName != null ? mCurrentCountryName : getPleaseSelect());
                tvCity.setText(mCurrentCountryCityName != null ? mCurrentCountryCityName : getPleaseSelect());

                tvArea.setText(mCurrentCountryAreaName != null ? mCurrentCountryAreaName : getPleaseSelect());
                tvArea.setTextColor(Color.parseColor(BLUE_COLOR));
                tvAreaView.setVisibility(View.VISIBLE);

                mCityRvHot.setVisibility(View.GONE);
                mHotTextView.setVisibility(View.GONE);

                mCityRv.post(new Runnable() {
                    @Override
                    public void run() {
                        getCitiesByStateId(mCurrentCountryCityId);
                    }
                });
            }
        });


        // Picking a country from the full list. The English name is always taken from getName,
        // while the shown name depends on LanguageUtil.isChinese(): getNameCn when true, getName
        // otherwise.
        mProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentCountryId = mProvinceAdapter.getData().get(position).getId();
                mCurrentCountryNameEn = mProvinceAdapter.getData().get(position).getName();

                if (!LanguageUtil.isChinese()) {
                    mCurrentCountryName = mProvinceAdapter.getData().get(position).getName();
                } else {
                    mCurrentCountryName = mProvinceAdapter.getData().get(position).getNameCn();
                }
                textViewProvince.setText(mCurrentCountryName);//国家

                // Only the city and area labels go back to the placeholder, so those tabs ignore
                // taps until a new city is picked.
                cleanBeForeValue();//清除城市和地区的值 展示请选择

                tvCity.setVisibility(View.VISIBLE);
                tvCityView.setVisibility(View.VISIBLE);

                mCityRvHot.setVisibility(View.GONE);//没有热门城市
                mHotTextView.setVisibility(View.GONE);//没有区域选择


                tvCity.setText(getPleaseSelect());

                // If this country has no cities, getDataById ends the choice right away with just
                // the country.
                mCityRv.post(new Runnable() {
                    @Override
                    public void run() {
                        getDataById(mCurrentCountryId);
                    }
                });
            }
        });
        // Picking a country from the hot list works like a pick from the full list, with the data
        // taken from CityHotBean rows.
        mProvinceHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentCountryId = mProvinceHotAdapter.getData().get(position).getId();
                mCurrentCountryNameEn = mProvinceHotAdapter.getData().get(position).getName();

                if (!LanguageUtil.isChinese()) {
                    mCurrentCountryName = mProvinceHotAdapter.getData().get(position).getName();
                } else {
                    mCurrentCountryName = mProvinceHotAdapter.getData().get(position).getNameCn();
                }
                textViewProvince.setText(mCurrentCountryName);

                tvCity.setVisibility(View.VISIBLE);
                tvCityView.setVisibility(View.VISIBLE);
                mCityRvHot.setVisibility(View.GONE);
                mHotTextView.setVisibility(View.GONE);

                cleanBeForeValue();

                mCityRv.post(new Runnable() {
                    @Override
                    public void run() {
                        getDataById(mCurrentCountryId);
                    }
                });
            }
        });
        // Picking a city. It stores the id, the English name and the shown name, resets the area
        // label, then loads the city's areas. An empty area list ends the choice at two levels.
        mCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentCountryCityId = mCityAdapter.getData().get(position).getId();
                mCurrentCountryCityNameEn = mCityAdapter.getData().get(position).getName();

                if (!LanguageUtil.isChinese()) {
                    mCurrentCountryCityName = mCityAdapter.getData().get(position).getName();

                } else {
                    mCurrentCountryCityName = mCityAdapter.getData().get(position).getNameCn();

                }

                tvCity.setText(mCurrentCountryCityName);
                tvArea.setVisibility(View.VISIBLE);
                tvAreaView.setVisibility(View.VISIBLE);

                tvArea.setText(getPleaseSelect());
                mCityRvHot.setVisibility(View.GONE);
                mHotTextView.setVisibility(View.GONE);

                mCityRv.post(new Runnable() {
                    @Override
                    public void run() {
                        getCitiesByStateId(mCurrentCountryCityId);
                    }
                });
            }
        });
        // Picking an area is the last step: the three levels are joined with "-" into history
        // strings and passed to the listener. Example: country 5, city 12, area 40 store the ids
        // "5-12-40".
        mAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentCountryAreaNameID = mAreaAdapter.getData().get(position).getId();
                mCurrentCountryAreaNameEn = mAreaAdapter.getData().get(position).getName();

                mCurrentCountryAreaName = mAreaAdapter.getData().get(position).getNameCn();
                if (LanguageUtil.isChinese()) {
                    tvArea.setText(mCurrentCountryAreaNameEn);
                } else {
                    tvArea.setText(mCurrentCountryAreaName);
                }
                tvArea.setTextColor(Color.parseColor(BLUE_COLOR));
                if (mListener != null) {
                    // Names, English names and ids go into three separate strings in the same
                    // level order. initHistoryData later splits them on "-" by matching part
                    // positions.
                    String history = mCurrentCountryName + "-" + mCurrentCountryCityName + "-" + mCurrentCountryAreaName;
                    String history2 = mCurrentCountryNameEn + "-" + mCurrentCountryCityNameEn + "-" + mCurrentCountryAreaNameEn;
                    String historyId = mCurrentCountryId + "-" + mCurrentCountryCityId + "-" + mCurrentCountryAreaNameID;
                    putUserHistory(history, historyId, history2);//存储到本地
                    mListener.onChooseCity(mCurrentCountryName, mCurrentCountryNameEn, mCurrentCountryId, mCurrentCountryCityName, mCurrentCountryCityNameEn, mCurrentCountryCityId, mCurrentCountryAreaName, mCurrentCountryAreaNameEn, mCurrentCountryAreaNameID);
                    dismiss();
                }
            }
        });

        //清除历史
        mCleanHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistorySearchUtil.getInstance(MyApplication.getContext()).deleteAllHistorySearch();
                initHistoryData();
            }
        });


        //编辑框的输入过程
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                getSearchData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                getSearchData(s.toString());
            }
        });
    }

    /**
     * 控件和内容的显示 初始界面加载使用
     * @param countryId 国家id
     * @param cityid 城市id
     * @param areaId 区域id
     * @param currentCountryName 国家 的初始化
     * @param currentCountryCityName 城市的初始化
     * @param currentCountryAreaName 区域的初始化
     * @return
     */
    public ChooseCityDialog setContentId(Integer countryId, Integer cityid, Integer areaId, String currentCountryName,String currentCountryCityName,String currentCountryAreaName,String currentCountryNameEn,String currentCountryCityNameEn,String currentCountryAreaNameEn) {

        // Presets the selection before the dialog loads. The ids go both to the mSearchName*
        // fields, which the bindView runnables use to pick the start view, and to the mCurrent*
        // fields, which the tab taps and history strings read. It returns this for chaining, and
        // must be called before those posted runnables run to have any effect.
        this.mSearchNameProId = countryId;//国家id
        this.mSearchNameSId = cityid;//城市id
        this.mSearchNameQId = areaId;//地区id

        this.mCurrentCountryId=countryId;
        this.mCurrentCountryCityId=cityid;
        this.mCurrentCountryAreaNameID=areaId;

        this.mCurrentCountryName=currentCountryName;//国家 名称cn
        this.mCurrentCountryCityName=currentCountryCityName;//城市 名称cn
        this.mCurrentCountryAreaName=currentCountryAreaName;//区域 名称cn

        this.mCurrentCountryNameEn=currentCountryNameEn;//国家 名称英文
        this.mCurrentCountryCityNameEn=currentCountryCityNameEn;//城市 名称英文

        return this;
    }

    /**
     * 关闭输入框操作
     * 关闭键盘输入
     */
    private void closeKey() {
        // Only hides the keyboard when the input method is active and the dialog has a focused
        // view with a window token. Otherwise it does nothing.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);//获取输入法管理类实例
        boolean isOpen = imm.isActive(); // isOpen若返回true，则表示输入法打开
        if (isOpen) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 当输入框输入的时候 进行搜索下拉列表框
     */
    private void getSearchData(String content) {

        // The view switch happens before the empty check, so clearing the text still leaves the
        // search list showing until the clear button resets it.
        mCityDataLayout.setVisibility(View.GONE);
        mHistoryRv.setVisibility(View.VISIBLE);
        mCleanSearch.setVisibility(View.VISIBLE);

        // Empty input sends no request. The search adapter keeps whatever rows it already had.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        //网络请求 搜索

        String namePorEn=null;
        String nameProCn=null;
        // When LanguageUtil.isChinese() is true the input goes as the Chinese-name query
        // parameter, otherwise as the English one. The other parameter stays null.
        if (LanguageUtil.isChinese()) {
            nameProCn=content;

        }else {
            namePorEn=content;

        }
        // Each call starts its own request, so with fast typing an older response can replace the
        // rows after a newer one.
        HttpManger.getInstance().getApiService(NetUrl.class).getSearchCity(nameProCn, namePorEn).subscribeWith(new ResultObserver<SearchBean>() {
            @Override
            protected void onResult(SearchBean bean) {
                // The empty view is set before the data, so a response with no rows shows the
                // no-data image. On failure the old rows stay under the same empty-view setting.
                EmptyUtils.setAdapterEmptyView(mSearchAdapter, MyApplication.getContext().getString(R.string.no_data), R.mipmap.ic_no_content);
                mSearchAdapter.replaceData(bean.getData());
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                EmptyUtils.setAdapterEmptyView(mSearchAdapter, MyApplication.getContext().getString(R.string.no_data), R.mipmap.ic_no_content);
            }
        });

        // The item listener is set again on every search call. Each call replaces the previous one
        // on the same adapter.
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A search result always carries all three levels, so the history and listener
                // always get three parts. Example: ids 5, 12, 40 store "5-12-40". Without a
                // listener none of this runs, but the two lines below still switch back to the
                // city lists.
                if (mListener != null) {
                    mSearchNameProId = mSearchAdapter.getData().get(position).getCountries_id();
                    mSearchNameSId = mSearchAdapter.getData().get(position).getStates_id();
                    mSearchNameQId = mSearchAdapter.getData().get(position).getCities_id();

                    mSearchNamePro = mSearchAdapter.getData().get(position).getCountries_name_cn();
                    mSearchNameS = mSearchAdapter.getData().get(position).getStates_name_cn();
                    mSearchNameC = mSearchAdapter.getData().get(position).getCities_name_cn();

                    mSearchNameProEn = mSearchAdapter.getData().get(position).getCountries_name();
                    mSearchNameSEn = mSearchAdapter.getData().get(position).getStates_name();
                    mSearchNameCEn = mSearchAdapter.getData().get(position).getCities_name();

                    String history = mSearchNamePro + "-" + mSearchNameS + "-" + mSearchNameC;
                    String history2 = mSearchNameProEn + "-" + mSearchNameSEn + "-" + mSearchNameCEn;
                    String pHistoryId = mSearchNameProId + "-" + mSearchNameSId + "-" + mSearchNameQId;

                    putUserHistory(history, pHistoryId, history2);
                    mListener.onChooseCity(mSearchNamePro, mSearchNameProEn, mSearchNameProId, mSearchNameS, mSearchNameSEn, mSearchNameSId, mSearchNameC, mSearchNameCEn, mSearchNameQId);
                    dismiss();
                }
                mCityDataLayout.setVisibility(View.VISIBLE);
                mHistoryRv.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 点击城市后传一个区域信息
     *
     * @param provinceParentId 城市 id
     */
    private void getCitiesByStateId(Integer provinceParentId) {

        // Loads the areas of one city id into the area adapter. An empty area list is read as
        // "this city has no areas", and the choice ends with country and city only.
        showLoading();

        HttpManger.getInstance().getApiService(NetUrl.class).getCity(provinceParentId).subscribeWith(new ResultObserver<AllCityBean>() {
            @Override
            protected void onResult(AllCityBean bean) {
                mSortList.clear();
                if (bean.getData() != null && bean.getData().size() != 0) {
                    try {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            mSortList.add(new AgentAllCityModel(bean.getData().get(i).getId(), bean.getData().get(i).getName(), bean.getData().get(i).getNameCn(), bean.getData().get(i).getIsHot()));
                        }
                        // The adapter switches to the area level before the sort, and the list
                        // jumps back to the top so a long earlier list does not leave the view
                        // scrolled part way down.
                        mCityRv.setAdapter(mAreaAdapter);
                        mCityRv.scrollToPosition(0);
                        // Sorted by AgentAllCityModel's natural ordering before being handed to
                        // the adapter.
                        Collections.sort(mSortList);
                        mAreaAdapter.replaceData(mSortList);
                        textViewProvince.setTextColor(Color.BLACK);
                        tvCity.setTextColor(Color.BLACK);

                        textViewProvinceView.setVisibility(View.GONE);
                        tvCityView.setVisibility(View.GONE);

                        hideLoading();
                    } catch (Exception e) {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                    //这是一个个体 没有下面的区域 不用传区域 为空
                    if (mListener != null) {
                        // Two-level history: country 5 and city 12 store the ids "5-12", and null
                        // is passed for all area values.
                        String history = mCurrentCountryName + "-" + mCurrentCountryCityName;

                        String history2 = mCurrentCountryNameEn + "-" + mCurrentCountryCityNameEn;
                        String historyId = mCurrentCountryId + "-" + mCurrentCountryCityId;
                        putUserHistory(history, historyId, history2);//存储到本地
                        mListener.onChooseCity(mCurrentCountryName, mCurrentCountryNameEn,mCurrentCountryId, mCurrentCountryCityName, mCurrentCountryCityNameEn,mCurrentCountryCityId, null, null, null);
                        dismiss();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                // On failure nothing changes but the loading dialog, so the list keeps the
                // previous level's rows.
                hideLoading();
            }
        });

    }

    /**
     * @param provinceParentId 国家 id
     * 点击国家后传一个 城市AllCityBean
     */
    private void getDataById(Integer provinceParentId) {

        // Loads the cities of one country id into the city adapter. An empty result ends the
        // choice with the country alone.
        showLoading();
        HttpManger.getInstance().getApiService(NetUrl.class).getAllCityById(provinceParentId).subscribeWith(new ResultObserver<AllCityBean>() {
            @Override
            protected void onResult(AllCityBean bean) {
                mSortList.clear();
                if (bean.getData() != null && bean.getData().size() != 0) {
                    try {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            mSortList.add(new AgentAllCityModel(bean.getData().get(i).getId(), bean.getData().get(i).getName(), bean.getData().get(i).getNameCn(), bean.getData().get(i).getIsHot()));
                        }
                        mCityRv.setAdapter(mCityAdapter);
                        Collections.sort(mSortList);
                        mCityAdapter.replaceData(mSortList);
                        //先将第一个颜色改变过来
                        textViewProvince.setTextColor(Color.BLACK);
                        textViewProvinceView.setVisibility(View.GONE);
                        hideLoading();
                    } catch (Exception e) {
                        hideLoading();
                    }
                } else {
                    hideLoading();
                    //这是一个国家没有城市 没有下面的 区域 不用传区域为空
                    if (mListener != null) {
                        // One-level history: the id is the country id alone, for example "5",
                        // which initHistoryData later splits into a single part.
                        String history = mCurrentCountryName;
                        String history2 = mCurrentCountryNameEn;
                        String historyId = mCurrentCountryId + "";
                        putUserHistory(history, historyId, history2);//存储到本地
                        mListener.onChooseCity(mCurrentCountryName, mCurrentCountryNameEn,mCurrentCountryId, null, null, null, null, null, null);
                        dismiss();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                hideLoading();
            }
        });
    }

    /**
     * 网络请求接口
     * <p>
     * 获取城市
     */
    private void getData() {
        // Loads every country into the province adapter and shows the hot section and index bar,
        // which the city and area levels hide.
        showLoading();
        mCityRvHot.setVisibility(View.VISIBLE);
        mHotTextView.setVisibility(View.VISIBLE);

        HttpManger.getInstance().getApiService(NetUrl.class).getAllCity().subscribeWith(new ResultObserver<AllCityBean>() {
            @Override
            protected void onResult(AllCityBean bean) {
                mSortList.clear();
                // An empty or null data list leaves the adapter and list as they were.
                if (bean.getData() != null && bean.getData().size() != 0) {
                    try {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            mSortList.add(new AgentAllCityModel(bean.getData().get(i).getId(), bean.getData().get(i).getName(), bean.getData().get(i).getNameCn(), bean.getData().get(i).getIsHot()));
                        }
                        mCityRv.setAdapter(mProvinceAdapter);
                        Collections.sort(mSortList);
                        mProvinceAdapter.replaceData(mSortList);
                        hideLoading();

                    } catch (Exception e) {
                        hideLoading();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {
                hideLoading();
            }
        });

    }

    /**
     * 网络请求接口
     * <p>
     * 获取热门城市——获取国家列表
     */
    private void getDataHot() {

        // Calls the same endpoint as getData, but keeps only the hot rows for the upper list. It
        // does not show the loading dialog.
        HttpManger.getInstance().getApiService(NetUrl.class).getAllCity().subscribeWith(new ResultObserver<AllCityBean>() {
            @Override
            protected void onResult(AllCityBean bean) {
                mHotList.clear();
                if (bean != null) {
                    // A null data list throws inside the try, and the catch leaves mHotList empty
                    // and the adapter unchanged. Failures are ignored in the same way.
                    try {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (bean.getData().get(i).getIsHot() == 1) {
                                mHotList.add(new CityHotBean(bean.getData().get(i).getId(), bean.getData().get(i).getName(), bean.getData().get(i).getNameCn()));
                            }
                        }
                        mProvinceHotAdapter.replaceData(mHotList);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void intiAttrs(WindowManager.LayoutParams attributes, Window window, boolean canceledOnTouchOutside) {
        super.intiAttrs(attributes, window, canceledOnTouchOutside);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
    }

    @Override
    protected Drawable getBackDrawable() {
        // The dialog window background is fully transparent. The gradient radius does not change
        // the look of a solid colour.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setGradientRadius(15);
        return drawable;
    }

    /**
     * 选择完成之后 进行接口的处理逻辑和取值
     *
     * @interface ChooseListener
     */
    public interface ChooseListener {
        /**
         * Receives the Chinese-or-shown name, English name and id for each level. The levels a
         * choice did not reach come through as null.
         */
        void onChooseCity(String proVince, String proVinceEn,Integer proVinceId, String city, String cityEn,Integer cityId,String area, String areaEn, Integer areaId);
    }

    /**
     * 动态加载监听器
     *
     * @param chooseListener
     */
    public void setListener(ChooseCityDialog.ChooseListener chooseListener) {
        // Must be set before a choice ends, because every ending path checks for a listener.
        mListener = chooseListener;
    }

    /**
     * 存储最近数据
     * @param name 名称
     * @param id 对应id
     * @param namee 对应英文名称
     */
    private void putUserHistory(String name ,String id,String namee) {
        // Stores the three parallel strings (names, ids, English names) for one choice as a single
        // history entry.
        HistorySearchUtil.getInstance(MyApplication.getContext()).putNewSearch(name,id,namee);
    }

    /**
     * 获取最近搜索的数据
     * @return 返回历史记录获取列表数据
     */
    public static List<String> getUserBean() {
        // Returns the stored name strings. initHistoryData pairs this list by position with the id
        // and English-name lists.
        return HistorySearchUtil.getInstance(MyApplication.getContext()).queryHistorySearchList();//默认是显示中文
    }

    /**
     * 获取最近搜索的id数据
     * @return  返回对应id的数据
     */
    public static List<String> getUserBeanId() {
        // Each entry holds the ids joined with "-", one part per level reached.
        return HistorySearchUtil.getInstance(MyApplication.getContext()).queryHistorySearchListID();//显示id存储
    }

    /**
     * 获取最近搜索英文名称数据
     * @return  返回英文数据
     */
    public static List<String> getUserBeanNameEn() {
        // Each entry holds the English names joined with "-". Chips use these when
        // LanguageUtil.isChinese() is false.
        return HistorySearchUtil.getInstance(MyApplication.getContext()).queryHistorySearchListNameEn();
    }

    /**
     * 赋值为空
     */
    private void cleanBeForeValue() {
        // Used when a new country is picked, so the old city and area labels do not stay on
        // screen.
        tvCity.setText(getPleaseSelect());
        tvArea.setText(getPleaseSelect());
    }

    /**
     * A LoadDialog is created and shown only while loadDialog is null. Once created it is kept,
     * and hideLoading hides it. Errors are only logged.
     */
    private void showLoading() {
        try {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(mContext);
                loadDialog.show();
            }
        } catch (Exception e) {
            Logger.d("LoadDialog:" + e.getMessage());
        }
    }

    /**
     * Hides the loading dialog only while it is showing, so extra calls from several requests do
     * nothing.
     */
    private void hideLoading() {
        try {
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.hide();
            }
        } catch (Exception e) {
            Logger.d("LoadDialog:" + e.getMessage());
        }
    }

    /**
     * The placeholder text is read from resources on each call. The tab handlers compare label
     * text with it, so a label holding this text counts as an unselected level.
     */
    private String getPleaseSelect() {
        final String PLEASE_SEL = MyApplication.getContext().getString(R.string.ple_choose);
        return PLEASE_SEL;
    }
}
