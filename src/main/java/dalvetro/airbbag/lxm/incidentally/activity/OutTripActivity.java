/*
 * Shows a remote web page inside this screen with AgentWeb, attached full-size to the lr_trip
 * layout, under a title bar whose back button finishes the activity. The screen has no presenter.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;

public class OutTripActivity extends BaseActivity implements ChromeClientCallbackManager.ReceivedTitleCallback{

    private AgentWeb mAgentWeb;
    private LinearLayout lr_trip ;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_out_trip;
    }

    @Override
    protected void initViewsAndEvents() {
        lr_trip = findViewById(R.id.lr_trip) ;
        String url = "http://data.example/xieyi.png";
        // -1 is MATCH_PARENT for both width and height. Page titles go to onReceivedTitle, whose
        // empty body leaves the bar title from initBar in place.
        mAgentWeb = AgentWeb.with(OutTripActivity.this)
                .setAgentWebParent(lr_trip, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback(this)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.requirement));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public BasePresenter creatPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }
}
