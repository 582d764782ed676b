/*
 * initViewsAndEvents hides the empty view, turns on JavaScript, installs a client that swaps in
 * the empty view on a main-frame error, and then loads the URL; initBar reads the title extra
 * separately. When the URL extra is absent, nothing is loaded and the empty view stays hidden.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a web page: the URL comes in the extra "web_type", the optional title in "web_type_name".
 * A page that fails to load leaves the empty view in its place.
 */
public class WebActivity extends BaseActivity<BasePresenter> {
    private WebView webView;
    private View emptyView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_air_web;
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        webView = findViewById(R.id.WebView);
        emptyView = findViewById(R.id.empty);
        emptyView.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so an error on the first load reaches the client; errors of images or
        // scripts are ignored.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        String url = getIntent().getStringExtra("web_type");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initBar() {
        setTitle(getIntent().getStringExtra("web_type_name"));
        isLeftImgShow(true);
        // OnImgClickListener has a single no-argument onClick, so finish fits it as a method
        // reference.
        setTopLeftButton(R.mipmap.finish, this::finish);
    }

    @Override
    public void initData() {
    }

}
