/*
 * Stand-in for MultiStatePage (com.zy.multistatepage.state.LoadingState), written from this app's
 * calls: a centred spinner over the content.
 */
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zy.multistatepage.MultiState;

public class LoadingState extends MultiState {
    @Override
    public View createView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }
}
