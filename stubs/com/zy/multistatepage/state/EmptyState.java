/*
 * Stand-in for MultiStatePage (com.zy.multistatepage.state.EmptyState), written from this app's
 * calls: a centred "no data" message over the content.
 */
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zy.multistatepage.MultiState;

import java.util.Locale;

public class EmptyState extends MultiState {
    @Override
    public View createView(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText("zh".equals(Locale.getDefault().getLanguage()) ? "暂无数据" : "No data");
        return text;
    }
}
