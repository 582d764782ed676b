/*
 * Gives every RecyclerView item the same pixel margin on the left, right and bottom, and a top
 * margin only at adapter position 0. Neighbouring items are therefore one space apart, not two.
 */
package dalvetro.airbbag.lxm.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space, in pixels, left, right and below every item, and above the first item only.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? space : 0;
    }
}
