/*
 * Stand-in for Taurus (com.yalantis.taurus.PullToRefreshView), written from this app's calls: a
 * pull-down-to-refresh container. The content given in the layout is moved into an inner
 * SwipeRefreshLayout, which does the gesture and the spinner.
 */
package com.yalantis.taurus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullToRefreshView extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final SwipeRefreshLayout swipe;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Refreshing shows SwipeRefreshLayout's circular spinner, unlike Taurus, which draws its
        // own animated scene of a plane flying through clouds.
        swipe = new SwipeRefreshLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content;
        if (getChildCount() == 1) {
            content = getChildAt(0);
            removeViewAt(0);
        } else {
            FrameLayout frame = new FrameLayout(getContext());
            while (getChildCount() > 0) {
                View child = getChildAt(0);
                removeViewAt(0);
                frame.addView(child);
            }
            content = frame;
        }
        swipe.addView(content, new SwipeRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshing(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        swipe.setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }
}
