/*
 * Stand-in for MultiStatePage (com.zy.multistatepage.state.SuccessState), written from this app's
 * calls: shows the container's own content.
 */
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.View;

import com.zy.multistatepage.MultiState;

public class SuccessState extends MultiState {
    @Override
    public View createView(Context context) {
        return null;
    }
}
