/*
 * Search screen with a type spinner, a text field and one frame holding five result fragments,
 * only one of them visible at a time. The spinner position is turned into a search-type code and
 * broadcast over EventBus. Pressing the keyboard's search action posts the trimmed keyword under a
 * tag chosen by that code, then shows the matching fragment. A "search_history" event coming back
 * over EventBus fills the field, replays the same kind of search and moves the spinner to match.
 * setChoiceItem and hideFragments share the five fragment fields, which are looked up or created
 * before one is shown.
 */
package dalvetro.airbbag.lxm.search;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.DemandFragment2;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchBuy;
import dalvetro.airbbag.lxm.hcy.db.HistorySearchShunDai;
import dalvetro.airbbag.lxm.hcy.util.Logger;
import dalvetro.airbbag.lxm.search.fragment.BehalfBuyFragment;
import dalvetro.airbbag.lxm.search.fragment.PostFragment;
import dalvetro.airbbag.lxm.search.fragment.SearchGigsFragment;
import dalvetro.airbbag.lxm.search.fragment.SearchHistoryFragment;

import android.content.Intent;
import android.text.SpannableString;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity implements View.OnClickListener{

    private Spinner type_spinnner;
    private EditText et_search;
    private ImageView iv_finish;
    private FragmentManager fManager;


    private BehalfBuyFragment behalfBuyFragment;

    private DemandFragment2 demandFragment;
    private SearchGigsFragment gigsFragment;
    private PostFragment postFragment;

    private SearchHistoryFragment historyFragment;
    private String keyWord;
    /**
     * Last keyword and type code read from a "search_history" event; keyType can be rewritten from
     * "5" to "2" before it drives the spinner.
     */
    private String keyType;
    private Intent intent;

    /**
     * Current type code chosen by the spinner: "1" product, "5" buy request, "3" airlog, "4" gigs,
     * for positions 0 to 3. It decides which tag and fragment the search action uses.
     */
    private String searchType;
    private String hotSearch;
    private boolean isShow;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initBar() {

    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Must run first, because the hint, spinner and editor listener below all use the views it
        // looks up.
        findView();
        setTitle(getString(R.string.search));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

        // A hot search passed in becomes the hint. While it is non-null, product searches send it
        // when the field is left empty.
        if(getIntent().getStringExtra("hotSearch")!=null){
            hotSearch = getIntent().getStringExtra("hotSearch");
            SpannableString spannableString = new SpannableString(hotSearch);
            et_search.setHint(spannableString);
        }

        // Needed before any setChoiceItem call, which does every fragment change through it.
        fManager = getSupportFragmentManager();
        // Insertion order fixes spinner positions 0 to 3, which onItemSelected and the history
        // replay (keyType minus one) both depend on.
        spinnerData.add(0,getString(R.string.product));
        spinnerData.add(1,getString(R.string.buy_request));
        spinnerData.add(2,getString(R.string.airlog));
        spinnerData.add(3,getString(R.string.gigs));

        // Adds all five fragments up front so each exists before any search is posted. The last
        // call leaves index 3, the history list, as the only one shown: after these calls the
        // frame holds demand, post, product, gigs and history, with history visible.
        setChoiceItem(1);
        setChoiceItem(2);
        setChoiceItem(0);
        setChoiceItem(4);
        setChoiceItem(3);

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerData);
        //为适配器设置下拉列表下拉时的菜单样式。
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将适配器添加到下拉列表上
        type_spinnner.setAdapter(adapter);
        //为下拉列表设置各种事件的响应，这个事响应菜单被选中
        type_spinnner.setSelection(0,true);
        // Set by hand to match position 0, because the selection above is made before the listener
        // is attached.
        searchType = "1";
        type_spinnner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions and codes differ: position 1 (buy request) gives "5", position 2 gives
                // "3". Any other position leaves searchType unchanged but still posts it.
                switch (position) {
                    case 0:
                        searchType = "1";
                        break;
                    case 1:
                        searchType = "5";
                        break;
                    case 2:
                        searchType = "3";
                        break;
                    case 3:
                        searchType = "4";
                        break;
                    default:
                        break;
                }
                // Every selection is broadcast as a "search_type" event carrying the current code.
                Intent intent = new Intent();
                intent.putExtra("searchType",searchType);
                EventBus.getDefault().post(new EventBusModel(intent, "search_type"));
            }



            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e("什么都没选","===");
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Each branch posts searchType and the trimmed keyword under its own tag, then
                    // shows the fragment for that type; blank text is posted as an empty keyword,
                    // except in the product branch when a hot search is set.
                    switch (searchType) {
                        case "1":
                            //商品列表
                            intent = new Intent();
                            intent.putExtra("searchType", searchType);
                            // Example: with hint "shoes" and a field holding only spaces, the
                            // trimmed text is empty, so "shoes" is sent; any typed text is sent
                            // instead of the hint.
                            if(hotSearch!=null && et_search.getText().toString().trim().isEmpty()){
                                intent.putExtra("keyword", hotSearch);
                            }else{
                                intent.putExtra("keyword", et_search.getText().toString().trim());
                            }
                            EventBus.getDefault().post(new EventBusModel(intent, "search_product"));
                            setChoiceItem(0);
                            break;
                        case "3":
                            //约顺代列表
                            intent = new Intent();
                            intent.putExtra("searchType", searchType);
                            intent.putExtra("keyword", et_search.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_post"));
                            setChoiceItem(2);
                            break;

                        case "4":
                            //代买逛店列表
                            intent = new Intent();
                            intent.putExtra("searchType", searchType);
                            intent.putExtra("keyword", et_search.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_buy22"));
                            setChoiceItem(4);
                            // Gigs searches are saved to the HistorySearchShunDai store; only this
                            // branch and the "5" branch record history.
                            HistorySearchShunDai.Companion.getInstance(MyApplication.getContext()).putNewSearch(et_search.getText().toString().trim());
                            break;

                        case "5":
                            //找代买列表
                            intent = new Intent();
                            intent.putExtra("searchType", searchType);
                            intent.putExtra("keyword", et_search.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_bu22y"));
                            setChoiceItem(1);
                            // Buy-request searches go to the separate HistorySearchBuy store.
                            HistorySearchBuy.INSTANCE.putNewSearch(et_search.getText().toString().trim());
                            break;

                        default:
                            break;
                    }
                }
                // Returns true for every action, including ones that are not search, so none falls
                // through to the editor's default handling.
                return true;
            }
        });

    }


    /**
     * Looks up the three views, routes the close icon to onClick and asks for the keyboard on the
     * search field.
     */
    private  void findView(){
        type_spinnner = (Spinner) findViewById(R.id.type_spinnner);
        et_search = (EditText) findViewById(R.id.et_search);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        showSoftInputFromWindow(et_search);
    }

    /**
     * 自动弹出软键盘
     * @param editText editText
     */
    public void showSoftInputFromWindow(EditText editText) {
        // Focuses the field and sets the window's soft-input state to always visible, so the
        // keyboard is shown when the window gains input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * 选择不同的fragment
     *
     * @param index 第几排的fragmrn
     */
    private void setChoiceItem(int index) {
        // One transaction hides every known fragment, then adds or shows the one at index. The tag
        // lookups first pick up fragments the manager already holds, such as ones restored when
        // the activity is recreated, so they are reused instead of added a second time.
        FragmentTransaction transaction = fManager.beginTransaction();
        if (behalfBuyFragment == null) {
            behalfBuyFragment = (BehalfBuyFragment) fManager.findFragmentByTag("search_product");
        }
        if (demandFragment == null) {
            demandFragment = (DemandFragment2) fManager.findFragmentByTag("search_demand");
        }
        if (postFragment == null) {
            postFragment = (PostFragment) fManager.findFragmentByTag("search_post");
        }
        if (historyFragment == null) {
            historyFragment = (SearchHistoryFragment) fManager.findFragmentByTag("search_history");
        }
        if (gigsFragment == null) {
            gigsFragment = (SearchGigsFragment) fManager.findFragmentByTag("search_gigs");
        }
        // Runs before the switch so a fragment created in this call is not hidden; an index
        // outside 0 to 4 leaves all five hidden.
        hideFragments(transaction);
        switch (index) {
            case 0:
                //代购/在售商品页

                if (behalfBuyFragment == null) {
                    behalfBuyFragment = new BehalfBuyFragment();
                    transaction.add(R.id.search_frame_layout, behalfBuyFragment, "search_product");
                } else {
                    transaction.show(behalfBuyFragment);
                }
                break;
            case 1:
                //找我代买需求
                if (demandFragment == null) {
                    demandFragment = new DemandFragment2();
                    transaction.add(R.id.search_frame_layout, demandFragment, "search_demand");
                } else {
                    transaction.show(demandFragment);
                }
                break;
            case 2:
                //约顺代列表
                if (postFragment == null) {
                    postFragment = new PostFragment();
                    transaction.add(R.id.search_frame_layout, postFragment, "search_post");
                } else {
                    transaction.show(postFragment);
                }
                break;
            case 3:
                //历史记录列表
                if (historyFragment == null) {
                    historyFragment = new SearchHistoryFragment();
                    transaction.add(R.id.search_frame_layout, historyFragment, "search_history");
                } else {
                    transaction.show(historyFragment);
                }
                break;

            case 4:
                //代购逛店列表
                if (gigsFragment == null) {
                    gigsFragment = new SearchGigsFragment();
                    transaction.add(R.id.search_frame_layout, gigsFragment, "search_gigs");
                } else {
                    transaction.show(gigsFragment);
                }
                break;

            default:
                break;
        }
        // commit runs later, so findFragmentByTag may not yet see a fragment added just now; the
        // cached fields cover that gap.
        transaction.commit();
    }

    /**
     * @param transaction transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Covers all five fragment fields; a fragment field added later must also be hidden here,
        // or it stays visible over the others.
        if (behalfBuyFragment != null) {
            transaction.hide(behalfBuyFragment);
        }
        if (demandFragment != null) {
            transaction.hide(demandFragment);
        }
        if (postFragment != null) {
            transaction.hide(postFragment);
        }
        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }
        if (gigsFragment != null) {
            transaction.hide(gigsFragment);
        }

    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View view) {
        // Only the close icon is handled; it ends the activity.
        int id = view.getId();
        if (id == R.id.iv_finish) {
            finish();
        }
    }



    /**
     * Runs on the main thread because it edits the search field, the spinner and the fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        Intent intent = eventBusModel.getIntent();
        if (eventBusModel != null) {
        } else {
            return;
        }
        // Only "search_history" events are handled; they carry keyWord and keyType extras, and the
        // keyword is put in the field with the cursor at its end.
        if (eventBusModel.getType().equals("search_history")) {
            keyWord = intent.getStringExtra("keyWord");
            keyType = intent.getStringExtra("keyType");
            et_search.setText(keyWord);
            et_search.setSelection(keyWord.length());
            // Each branch reposts the search under the tag the editor action uses for that code
            // and shows the matching fragment. "2" posts "search_buy", a tag the editor action
            // never uses.
            switch (keyType) {
                case "1":
                    //历史浏览购物需求列表
                    setChoiceItem(0);
                    intent = new Intent();
                    intent.putExtra("searchType", keyType);
                    intent.putExtra("keyword", et_search.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_product"));
                    break;
                case "2":
                    intent = new Intent();
                    intent.putExtra("searchType", keyType);
                    intent.putExtra("keyword", et_search.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_buy"));
                    setChoiceItem(1);
                    break;
                case "3":
                    //历史浏览约顺代列表
                    intent = new Intent();
                    intent.putExtra("searchType", keyType);
                    intent.putExtra("keyword", et_search.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_post"));
                    setChoiceItem(2);
                    break;

                case "5":
                    //历史浏览找代买列表
                    intent = new Intent();
                    intent.putExtra("searchType", keyType);
                    intent.putExtra("keyword", et_search.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_bu22y"));
                    setChoiceItem(1);
                    // Rewritten so the spinner step below selects position 1, the buy-request
                    // entry, instead of 5 minus one, which is past the last of the four entries.
                    keyType = "2";
                    break;
                case "4":
                    //历史浏览逛店
                    intent = new Intent();
                    intent.putExtra("searchType", keyType);
                    intent.putExtra("keyword", et_search.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_buy22"));
                    setChoiceItem(4);
                    break;

                default:
                    break;
            }
            // Subtracts one to get the spinner position: "1" gives 0 (product), "3" gives 2
            // (airlog), "4" gives 3 (gigs), and "5", already rewritten to "2", gives 1. When the
            // position changes, onItemSelected brings searchType into line. A code that is not a
            // number is logged and the spinner stays put.
            try {
                type_spinnner.setSelection(Integer.parseInt(keyType) - 1);
            }catch (Exception e){
                Logger.d(e.getMessage());
            }

        }
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    /**
     * Holds the four spinner labels in position order.
     */
    List<String> spinnerData = new LinkedList<>();
}
