/*
 * Stand-in for the EaseUI (Hyphenate UI kit) listener com.hyphenate.easeui.interfaces.OnItemClickListener,
 * written from this app's calls.
 */
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
