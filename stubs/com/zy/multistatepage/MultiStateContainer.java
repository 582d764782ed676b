/*
 * Stand-in for MultiStatePage (com.zy.multistatepage.MultiStateContainer), written from this app's
 * calls: a FrameLayout around the screen's content that can cover it with a loading or empty view.
 */
package com.zy.multistatepage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateContainer extends FrameLayout {
    private View stateView;

    public MultiStateContainer(Context context) {
        super(context);
    }

    public MultiStateContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(MultiState state) {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        View view = state.createView(getContext());
        if (view == null) {
            return;
        }
        // Opaque and clickable, so the content below neither shows nor takes touches.
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        view.setBackgroundColor(a.getColor(0, Color.WHITE));
        a.recycle();
        view.setClickable(true);
        stateView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
