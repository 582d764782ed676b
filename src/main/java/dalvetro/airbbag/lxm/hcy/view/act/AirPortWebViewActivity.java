/*
 * Everything happens in initViewsAndEvents: it binds the views, reads the URL, configures the web
 * view, installs an error client and starts the load. showEmpty is the single switch from web view
 * to empty view, used both before any load and from the error callback. The web view field is
 * shared with onBackPressed, which walks its history, and with onDestroy, which releases it.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows an airport's map page, given as the "URL" extra, in a web view. Without a URL, or when the
 * page cannot be loaded, the empty view says there is no data. This screen has no presenter.
 */
public class AirPortWebViewActivity extends BaseActivity {

    private WebView webView;
    private View empty;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_air_web;
    }

    @Override
    protected void initViewsAndEvents() {
        webView = findViewById(R.id.WebView);
        empty = findViewById(R.id.empty);
        TextView tv_empty = findViewById(R.id.tv_empty);
        // The message is set before the URL check, so both empty paths, no URL and a failed load,
        // show it.
        tv_empty.setText(getString(R.string.no_data));

        String url = getIntent().getStringExtra("URL");
        if (TextUtils.isEmpty(url)) {
            showEmpty();
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With wide viewport and overview mode together, a page is laid out at its own width and
        // then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // The client must be in place before loadUrl, or an error on the first load would go
        // unseen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself empties the screen, not one of its images or
                // scripts.
                if (request.isForMainFrame()) {
                    showEmpty();
                }
            }
        });
        // Hidden before loading so the page has the screen; the error callback may bring it back.
        empty.setVisibility(View.GONE);
        webView.loadUrl(url);
    }

    private void showEmpty() {
        webView.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.AirportMap));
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
        return null;
    }

    /**
     * Back goes back within the page history first.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Released before super.onDestroy, while the activity is still alive.
            webView.destroy();
        }
        super.onDestroy();
    }
}
