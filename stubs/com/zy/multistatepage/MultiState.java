/*
 * Stand-in for MultiStatePage (com.zy.multistatepage.MultiState), written from this app's calls:
 * one state a MultiStateContainer can show.
 */
package com.zy.multistatepage;

import android.content.Context;
import android.view.View;

public abstract class MultiState {
    /** The view covering the content in this state, or null to show the content itself. */
    public abstract View createView(Context context);
}
