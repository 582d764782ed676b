/*
 * Stand-in for the EaseUI (Hyphenate UI kit) base fragment com.hyphenate.easeui.ui.base.EaseBaseFragment,
 * written from this app's calls.
 */
package com.hyphenate.easeui.ui.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class EaseBaseFragment extends Fragment {
    /** The host activity, set in onAttach. */
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    /** Finds a view in this fragment's view, or null before the view exists. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        View root = getView();
        return root == null ? null : (T) root.findViewById(id);
    }
}
