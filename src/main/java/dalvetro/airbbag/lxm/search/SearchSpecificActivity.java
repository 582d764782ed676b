/*
 * Runs a search screen that keeps six fragments in one frame layout and shows one at a time. At
 * start, initViewsAndEvents maps the launching intent's searchType label to a numeric type code.
 * It then creates every fragment in turn, ending on the history fragment, which receives that code
 * as its "type" argument. When the keyboard search action fires, the activity switches to the
 * fragment for searchType and posts an EventBusModel holding the trimmed keyword under a
 * per-branch type string. A "search_history" event refills the search box and routes it the same
 * way by its keyType. setChoiceItem and hideFragments share the cached fragment fields, which are
 * recovered by tag before any new fragment is created.
 */
package dalvetro.airbbag.lxm.search;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.generation.DemandFragment2;
import dalvetro.airbbag.lxm.product.activity.PersonalProductFragment;
import dalvetro.airbbag.lxm.search.fragment.BehalfBuyFragment;
import dalvetro.airbbag.lxm.search.fragment.PostFragment;
import dalvetro.airbbag.lxm.search.fragment.SearchGigsFragment;
import dalvetro.airbbag.lxm.search.fragment.SearchHistoryFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSpecificActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_search_specific;
    private BehalfBuyFragment buyFragment; //代购
    private PostFragment postFragment;
    private DemandFragment2 searchBuyFragment; //求购搜索
    private SearchGigsFragment gigsFragment; //顺带广告
    private PersonalProductFragment mPerFragment; //个人橱窗产品
    private SearchHistoryFragment historyFragment;
    private FragmentManager fManager;
    /**
     * Holds the three labels that the searchType switches recognise as list entries; the list is
     * filled at start.
     */
    List<String> spinnerData = new LinkedList<>();
    /**
     * Read once from the launching intent; it picks both the type code and the branch taken on
     * each search action.
     */
    String searchType = "";
    private Intent intent;
    /**
     * Numeric code ("1", "5" or "2") that goes to the history fragment's "type" argument and, for
     * "Buy request", into the posted searchType extra.
     */
    private String type;

    private ImageView iv_finish;

    /**
     * Values from the most recent "search_history" event; keyType selects which fragment the
     * refilled keyword is routed to.
     */
    private String keyWord,keyType;

    @Override
    protected void initViewsAndEvents() {
        et_search_specific = findViewById(R.id.et_search_specific);
        iv_finish = findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        searchType = getIntent().getStringExtra("searchType");
        fManager = getSupportFragmentManager();
        spinnerData.add(0, "Product");
        spinnerData.add(1, "Buy request");
        spinnerData.add(2, "AirLog");
        // searchType must be present in the launching intent, because a switch on a null String
        // throws. Only the three list labels set type. "商品" and "Shun Dai" leave it null.
        switch (searchType) {
            case "Product":
                type = "1";
                break;
            case "Buy request":
                type = "5";
                break;
            case "AirLog":
                type = "2";
                break;
        }
        // Each call hides every fragment created so far, then adds the one for its index. After
        // these six calls all fragments exist and only the history fragment (index 5) is visible.
        // Index 5 must come after the type switch, because its bundle reads type. For example,
        // searchType "AirLog" gives type "2", so the history fragment gets type "2".
        setChoiceItem(0);
        setChoiceItem(1);
        setChoiceItem(2);
        setChoiceItem(3);
        setChoiceItem(4);
        setChoiceItem(5);
        et_search_specific.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers routing; any other editor action skips the
                // switch.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Each branch shows its fragment, builds a fresh Intent with the trimmed
                    // keyword and posts it with a distinct type string. "商品" sends distributionId
                    // from the launching intent instead of searchType, and "Buy request" sends the
                    // numeric type ("5") rather than its label. An unrecognised searchType posts
                    // nothing.
                    switch (searchType) {
                        case "商品":
                            setChoiceItem(4);
                            intent = new Intent();
                            intent.putExtra("distributionId", getIntent().getStringExtra("distributionId"));
                            intent.putExtra("keyword", et_search_specific.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_buy223333"));
                            hideInput();
                            break;
                        case "Shun Dai":
                            setChoiceItem(3);
                            intent = new Intent();
                            intent.putExtra("searchType", searchType);
                            intent.putExtra("keyword", et_search_specific.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_buy22"));
                            hideInput();
                            break;
                        case "Product":
                            setChoiceItem(0);
                            intent = new Intent();
                            intent.putExtra("searchType", searchType);
                            intent.putExtra("keyword", et_search_specific.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_product"));
                            hideInput();
                            break;
                        case "Buy request":
                            setChoiceItem(1);
                            intent = new Intent();
                            intent.putExtra("searchType", type);
                            intent.putExtra("keyword", et_search_specific.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_bu22y"));
                            hideInput();
                            break;
                        case "AirLog":
                            setChoiceItem(2);
                            intent = new Intent();
                            intent.putExtra("searchType", searchType);
                            intent.putExtra("keyword", et_search_specific.getText().toString().trim());
                            EventBus.getDefault().post(new EventBusModel(intent, "search_post"));
                            hideInput();
                            break;
                    }
                }
                // Returning false reports the action as unhandled, so the editor's default
                // handling still runs after the post.
                return false;
            }
        });
        showSoftInputFromWindow(et_search_specific);
    }

    /**
     * 显示软键盘
     */
    public void showSoftInputFromWindow(EditText edit) {
        // The view is made focusable, including in touch mode, before requestFocus, since an
        // unfocusable view would not take focus; the soft-input mode then asks the window to show
        // the keyboard.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * @description 隐藏软键盘
     */
    protected void hideInput() {
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the window's decor is created; in that case there
        // is no window token, so the keyboard is left as is.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public BasePresenter creatPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_specific;
    }

    @Override
    protected void initBar() {
        setTitle(" ");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void setChoiceItem(int index) {
        // One transaction per call, so hiding the others and showing the chosen fragment are
        // committed together.
        FragmentTransaction transaction = fManager.beginTransaction();
        // The fragment manager can hold fragments that these fields do not, for example after the
        // activity is recreated. Looking them up by the same tags used in add() reuses them
        // instead of adding duplicates.
        if (buyFragment == null) {
            buyFragment = (BehalfBuyFragment) fManager.findFragmentByTag("search_product");
        }
        if (searchBuyFragment == null) {
            searchBuyFragment = (DemandFragment2) fManager.findFragmentByTag("search_demand");
        }
        if (postFragment == null) {
            postFragment = (PostFragment) fManager.findFragmentByTag("search_post");
        }
        if (gigsFragment == null) {
            gigsFragment = (SearchGigsFragment) fManager.findFragmentByTag("search_gigs");
        }
        if (mPerFragment == null) {
            mPerFragment = (PersonalProductFragment) fManager.findFragmentByTag("search_personal_product");
        }
        if (historyFragment == null) {
            historyFragment = (SearchHistoryFragment) fManager.findFragmentByTag("search_history");
        }
        // Every existing fragment is hidden first, so only the one chosen below ends up visible.
        hideFragments(transaction);
        // Indexes 0 to 5 map to the buy, demand, post, gigs, personal-product and history
        // fragments. Any other index only hides them all.
        switch (index) {
            case 0:
                if (buyFragment == null) {
                    buyFragment = new BehalfBuyFragment();
                    transaction.add(R.id.search_specific_frame_layout, buyFragment, "search_product");
                } else {
                    transaction.show(buyFragment);
                }
                break;
            case 1:
                if (searchBuyFragment == null) {
                    searchBuyFragment = new DemandFragment2();
                    transaction.add(R.id.search_specific_frame_layout, searchBuyFragment, "search_demand");
                } else {
                    transaction.show(searchBuyFragment);
                }
                break;
            case 2:
                if (postFragment == null) {
                    postFragment = new PostFragment();
                    transaction.add(R.id.search_specific_frame_layout, postFragment, "search_post");
                } else {
                    transaction.show(postFragment);
                }
                break;
            case 3:
                if (gigsFragment == null) {
                    gigsFragment = new SearchGigsFragment();
                    transaction.add(R.id.search_specific_frame_layout, gigsFragment, "search_gigs");
                } else {
                    transaction.show(gigsFragment);
                }
                break;
            case 4:
                if (mPerFragment == null) {
                    mPerFragment = new PersonalProductFragment();
                    transaction.add(R.id.search_specific_frame_layout, mPerFragment, "search_personal_product");
                } else {
                    transaction.show(mPerFragment);
                }
                break;
            case 5:
                if (historyFragment == null) {
                    historyFragment = new SearchHistoryFragment();
                    transaction.add(R.id.search_specific_frame_layout, historyFragment, "search_history");
                    // Arguments are attached only when the history fragment is first created, so
                    // an existing one keeps the type it was built with.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    historyFragment.setArguments(bundle);
                } else {
                    transaction.show(historyFragment);
                }
                break;

        }
        // commit() schedules the transaction rather than running it at once, so a new fragment is
        // attached after this method returns.
        transaction.commit();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (buyFragment != null) {
            transaction.hide(buyFragment);
        }
        if (postFragment != null) {
            transaction.hide(postFragment);
        }
        if (searchBuyFragment != null) {
            transaction.hide(searchBuyFragment);
        }
        if (gigsFragment != null) {
            transaction.hide(gigsFragment);
        }
        if (mPerFragment != null) {
            transaction.hide(mPerFragment);
        }
        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }
    }

    @Override
    public void onClick(View v) {
        // The iv_finish view is the only one registered with this listener; tapping it closes the
        // screen.
        if (v.getId() == R.id.iv_finish) {
            finish();
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, which lets the handler update the
     * EditText and run fragment transactions directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel event) {
        Intent intent = event.getIntent();
        if (event==null){
            return;
        }
        // Only events of type "search_history" are acted on; every other type is ignored.
        if (event.getType().equals("search_history")) {
            keyWord = intent.getStringExtra("keyWord");
            keyType = intent.getStringExtra("keyType");
            et_search_specific.setText(keyWord);
            // keyType "1", "2" and "3" map to fragment indexes 0, 1 and 2, posted as
            // "search_product", "search_buy" and "search_post". Any other value only refills the
            // box. A null keyType would throw, so the history sender must include it. For "1" the
            // fragment is shown before posting; for "2" and "3" the post comes first.
            switch (keyType){
                case "1":
                    setChoiceItem(0);
                    Intent intent1 = new Intent();
                    intent1.putExtra("searchType", keyType);
                    intent1.putExtra("keyword", et_search_specific.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent1, "search_product"));
                    break;
                case "2":
                    Intent intent2 = new Intent();
                    intent2.putExtra("searchType", keyType);
                    intent2.putExtra("keyword", et_search_specific.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent2, "search_buy"));
                    setChoiceItem(1);
                    break;
                case "3":
                    Intent intent3  = new Intent();
                    intent3.putExtra("searchType", keyType);
                    intent3.putExtra("keyword", et_search_specific.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent3, "search_post"));
                    setChoiceItem(2);
                    break;
            }

        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }
}
