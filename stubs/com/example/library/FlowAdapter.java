/*
 * Stand-in for AutoFlowLayout (com.example.library.FlowAdapter), written from this app's calls: makes
 * one child view per item of its list for an AutoFlowLayout.
 */
package com.example.library;

import android.view.View;

import java.util.List;

public abstract class FlowAdapter<T> {
    private final List<T> data;

    public FlowAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(int position);

    public int getCount() {
        return data == null ? 0 : data.size();
    }
}
