/*
 * Part of the stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base),
 * written from this app's calls: the load-more row shown under the data. It is built in code, since
 * the stand-in has no resources.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

final class LoadMoreFooter {
    static final int DEFAULT = 1;
    static final int LOADING = 2;
    static final int FAIL = 3;
    static final int END = 4;

    private LoadMoreFooter() {
    }

    /** A row with a spinner and a label; onRetry runs when it is tapped in the FAIL state. */
    static View create(Context context, Runnable onRetry) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        ProgressBar progress = new ProgressBar(context);
        int size = (int) (20 * density);
        row.addView(progress, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(context);
        label.setPadding((int) (8 * density), 0, 0, 0);
        row.addView(label);
        final Parts parts = new Parts(progress, label);
        row.setTag(parts);
        row.setOnClickListener(v -> {
            if (parts.status == FAIL) {
                onRetry.run();
            }
        });
        return row;
    }

    static void show(View row, int status) {
        Parts parts = (Parts) row.getTag();
        parts.status = status;
        boolean zh = "zh".equals(Locale.getDefault().getLanguage());
        // DEFAULT shows the spinner and the loading text here, while the library's
        // SimpleLoadMoreView hides its loading, fail and end views in that state.
        parts.progress.setVisibility(status == LOADING || status == DEFAULT ? View.VISIBLE : View.GONE);
        String text;
        if (status == FAIL) {
            text = zh ? "加载失败，点击重试" : "Load failed, tap to retry";
        } else if (status == END) {
            text = zh ? "没有更多数据" : "No more data";
        } else {
            text = zh ? "正在加载…" : "Loading…";
        }
        parts.label.setText(text);
    }

    private static final class Parts {
        final ProgressBar progress;
        final TextView label;
        int status = DEFAULT;

        Parts(ProgressBar progress, TextView label) {
            this.progress = progress;
            this.label = label;
        }
    }
}
