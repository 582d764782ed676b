/*
 * Spaces the cells of a grid RecyclerView. Each cell gets half the gap on each inner side, so two
 * neighbors add up to about one full gap, while the outer edges get nothing. Every row after the
 * first also gets the full gap on top. The Paint is built from the same gap and colour.
 */
package dalvetro.airbbag.lxm.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;

    // the size of the separator.
    private int space = 1;
    private int color = 0;

    /**
     * Defaults to a 1 pixel gap.
     */
    public GridDividerItemDecoration() {
        this(1);
    }

    public GridDividerItemDecoration(int space) {
        this(space, 0);
    }

    public GridDividerItemDecoration(int space, int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);// 在这里设置颜色
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildCount();
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException here.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Integer halving: a space of 5 gives 2 per side, so neighbors are 4 apart, and a space of
        // 1 gives 0, so no gap appears between columns.
        int displace = space /2;
        int curPosition = parent.getChildAdapterPosition(view);
        // Positions below spanCount form the first row and get no top offset. With 3 spans and
        // space 4, positions 0, 1 and 2 get right 2, left and right 2, and left 2.
        if (curPosition < spanCount) {
            int spanPosition = curPosition % spanCount;
            // the first row.
            if (spanPosition == 0) {     // first in the line
                outRect.set(0, 0, displace, 0);
            } else if (spanPosition == spanCount - 1) {  // last in the line
                outRect.set(displace, 0, 0, 0);
            }

            else {     // the middle ones
                outRect.set(displace, 0, displace, 0);
            }

        } else {

            // In later rows, position 7 with 3 spans has spanPosition 1, a middle cell, so it gets
            // (2, 4, 2, 0) for a space of 4. A single-span grid always takes the first branch.
            int spanPosition = curPosition % spanCount;
            // the other rows
            if (spanPosition == 0) {     // first in the line
                outRect.set(0, space, displace, 0);
            } else if (spanPosition == spanCount - 1) {  // last in the line
                outRect.set(displace, space, 0, 0);
            } else      // the middle ones
                outRect.set(displace, space, displace, 0);
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }


}
