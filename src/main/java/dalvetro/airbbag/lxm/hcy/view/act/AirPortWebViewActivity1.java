/*
 * initViewsAndEvents puts the empty view up first, then tries two view intents in turn and
 * finishes only when one of them starts. Every other path simply returns, leaving that empty view
 * on screen. open turns a missing handler into false so the two attempts can be chained with ||.
 */
package dalvetro.airbbag.lxm.hcy.view.act;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Opens an airport map that is a PDF, given as the "URL" extra. A web view cannot show PDFs, so
 * the file is handed to a PDF viewer, or to a browser when no viewer is installed, and this
 * screen closes. Without a URL, or with nothing to open it, the screen stays with the empty view.
 * This screen has no presenter.
 */
public class AirPortWebViewActivity1 extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_air_web;
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.WebView).setVisibility(View.GONE);
        findViewById(R.id.empty).setVisibility(View.VISIBLE);
        TextView tv_empty = findViewById(R.id.tv_empty);
        tv_empty.setText(getString(R.string.no_data));

        String url = getIntent().getStringExtra("URL");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Trimmed so leading or trailing spaces in the extra do not end up in the Uri.
        Uri uri = Uri.parse(url.trim());
        Intent pdfViewer = new Intent(Intent.ACTION_VIEW);
        // setDataAndType sets both at once; calling setData and setType separately would clear
        // whichever was set first.
        pdfViewer.setDataAndType(uri, "application/pdf");
        // The second intent is built and tried only when the first found no activity.
        if (open(pdfViewer) || open(new Intent(Intent.ACTION_VIEW, uri))) {
            finish();
        }
    }

    /**
     * Only ActivityNotFoundException is turned into false; any other exception from startActivity
     * propagates.
     */
    private boolean open(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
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
}
