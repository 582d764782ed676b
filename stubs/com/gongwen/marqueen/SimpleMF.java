/*
 * Stand-in for MarqueeView's SimpleMF (com.gongwen.marqueen.SimpleMF), written from this app's
 * calls: turns each data item into a one-line TextView for a marquee.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E> {
    private final Context context;
    private final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    /**
     * Views built here are never handed out; the library's MarqueeFactory gives them to a
     * MarqueeView.
     */
    public void setData(List<E> data) {
        views.clear();
        if (data == null) {
            return;
        }
        for (E item : data) {
            TextView view = new TextView(context);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setText(String.valueOf(item));
            views.add(view);
        }
    }
}
