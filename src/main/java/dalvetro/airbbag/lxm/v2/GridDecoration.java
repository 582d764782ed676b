/*
 * Lets a subclass choose, for each adapter position, which sides of an item get one fixed spacing.
 * That spacing is converted once from dp to pixels in the constructor.
 */
package dalvetro.airbbag.lxm.v2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of dp density-independent pixels, put on the sides of each item that
 * getItemSidesIsHaveOffsets marks for its adapter position.
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridDecoration(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5 and becomes 28.
        space = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @return four flags in Rect order (left, top, right, bottom): true where the item at
     * position gets the spacing
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed have no adapter position. They get no spacing, and the subclass is
        // never asked about position -1.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean[] sides = getItemSidesIsHaveOffsets(position);
        // Reads indexes 0 to 3, so the subclass must return at least four flags.
        outRect.set(sides[0] ? space : 0, sides[1] ? space : 0, sides[2] ? space : 0, sides[3] ? space : 0);
    }
}
