/*
 * Provides a RecyclerView layout manager that lays items out like LinearLayoutManager but does not
 * let an IndexOutOfBoundsException from a layout pass escape. RecyclerView calls onLayoutChildren
 * on every layout pass, and that method delegates to the superclass.
 */
package dalvetro.airbbag.lxm.publish;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager that survives the adapter's list being changed without a matching
 * notify call: the "Inconsistency detected" IndexOutOfBoundsException RecyclerView throws during
 * layout is logged instead of crashing, and the next notify lays the list out again.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
