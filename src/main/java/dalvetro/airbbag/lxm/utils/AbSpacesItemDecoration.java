/*
 * Adds a fixed pixel margin around every RecyclerView item.
 */
package dalvetro.airbbag.lxm.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same space, in pixels, on all four sides.
 */
public class AbSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public AbSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adjacent items each add their own margin, so the gap between two items is twice space.
        // With space 8 there are 16 pixels between items and 8 at the list's edges.
        outRect.set(space, space, space, space);
    }
}
