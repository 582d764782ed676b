/*
 * Product-only search screen whose frame holds two fragments, a product list and a search history
 * list, one visible at a time. Start-up adds both and leaves history shown. The keyboard's search
 * action shows the product list and posts the trimmed keyword with search type "1" under the
 * "search_product" tag over EventBus. A "search_history" event puts its keyword in the field and,
 * only for key type "1", replays that product search.
 */
package dalvetro.airbbag.lxm.search;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.broadcast.EventBusModel;
import dalvetro.airbbag.lxm.search.fragment.BehalfBuyFragment;
import dalvetro.airbbag.lxm.search.fragment.SearchHistoryFragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchProductActivity extends BaseActivity implements View.OnClickListener{
    private ImageView iv_finish;
    private FragmentManager fManager;
    private BehalfBuyFragment buyFragment;
    private SearchHistoryFragment historyFragment;
    private EditText et_search_product;
    /**
     * Last values read from a "search_history" event.
     */
    private String keyWord;
    private String keyType;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_product;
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
        // Needed before setChoiceItem, which does all fragment changes through it.
        fManager = getSupportFragmentManager();
        et_search_product = (EditText) findViewById(R.id.et_search_product);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        // Adds the product fragment, then the history fragment; the second call hides the first,
        // so history is what the user sees until a search is made.
        setChoiceItem(0);
        setChoiceItem(1);
        et_search_product.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action runs a search: the product list is shown first, then the
                // keyword is posted to it under "search_product".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setChoiceItem(0);
                    Intent intent = new Intent();
                    intent.putExtra("searchType", "1");
                    intent.putExtra("keyword", et_search_product.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_product"));
                }
                // false leaves the action unconsumed, so the editor's default handling still runs
                // after the search.
                return false;
            }
        });
        showSoftInputFromWindow(et_search_product);
    }

    @Override
    public void initData() {

    }

    /**
     * 自动弹出软键盘
     * @param editText editText
     */
    public void showSoftInputFromWindow(EditText editText) {
        // Focus alone may not open the keyboard; the always-visible soft-input state asks the
        // system to show it when the window gains focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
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
     * Hides both fragments, then adds or shows the one for index 0 (products) or 1 (history). The
     * tag lookups reuse fragments the manager already holds, so neither is added twice. Any other
     * index leaves both hidden.
     */
    private void setChoiceItem(int index) {
        FragmentTransaction transaction = fManager.beginTransaction();
        if (buyFragment == null) {
            buyFragment = (BehalfBuyFragment) fManager.findFragmentByTag("search_product");
        }
        if (historyFragment == null) {
            historyFragment = (SearchHistoryFragment) fManager.findFragmentByTag("search_history");
        }
        hideFragments(transaction);
        switch (index) {
            case 0:
                //代购列表fragment
                if (buyFragment == null) {
                    buyFragment = new BehalfBuyFragment();
                    transaction.add(R.id.frame_search_product, buyFragment, "search_product");
                } else {
                    transaction.show(buyFragment);
                }
                break;
            case 1:
                //历史记录
                if (historyFragment == null) {
                    historyFragment = new SearchHistoryFragment();
                    transaction.add(R.id.frame_search_product, historyFragment, "search_history");
                } else {
                    transaction.show(historyFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Skips fields still null; both must be hidden before setChoiceItem shows one, or the two
     * would overlap in the frame.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (buyFragment != null) {
            transaction.hide(buyFragment);
        }

        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }

    }

    /**
     * Runs on the main thread because it edits the search field and switches fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onMessageEvent(EventBusModel eventBusModel){
        Intent intent =eventBusModel.getIntent();
        if(eventBusModel!=null){
        }else{
            return;
        }
        if(eventBusModel.getType().equals("search_history")){
            keyWord = intent.getStringExtra("keyWord");
            keyType = intent.getStringExtra("keyType");
            et_search_product.setText(keyWord);
            et_search_product.setSelection(keyWord.length());
            // Any key type other than "1" only fills the field; no search is posted and the
            // visible fragment stays the same.
            switch (keyType){
                case "1":
                    setChoiceItem(0);
                    intent = new Intent();
                    intent.putExtra("searchType", keyType);
                    intent.putExtra("keyword", et_search_product.getText().toString().trim());
                    EventBus.getDefault().post(new EventBusModel(intent, "search_product"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Supplies no presenter; searches reach the product fragment as EventBus posts.
     */
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

}
