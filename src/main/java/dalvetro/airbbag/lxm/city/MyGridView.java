/*
 * Subclasses GridView only to change how its height is measured.
 */
package dalvetro.airbbag.lxm.city;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that is as tall as all its rows, so it can sit inside a scrolling parent (the list
 * header of the city screen) without scrolling itself.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two so it fits in the 30 bits a MeasureSpec keeps for size,
        // leaving the top two bits for the mode. With AT_MOST this large, the grid measures every
        // row, so its height covers them all.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
