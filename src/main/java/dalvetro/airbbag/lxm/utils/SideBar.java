/*
 * Draws the 27 index entries in equal-height cells stacked down the padded height, and maps
 * touches back to those cells. onTouchEvent turns the finger's y into a cell index, stores it in
 * chosen, and calls the listener only when that index changes. onDraw reads chosen to shade the
 * bar and highlight one letter. Lifting or cancelling clears chosen without telling the listener,
 * so a caller only ever receives letters, never the release.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A–Z index bar, with "#" last for entries that start with no letter. Touching or
 * dragging over it reports each newly touched letter to the OnIndexChangeListener; the touched
 * letter is drawn highlighted until the finger lifts.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int TEXT_COLOR = Color.parseColor("#3E5066");
    private static final int CHOSEN_COLOR = Color.parseColor("#186A89");
    private static final int TOUCH_BACKGROUND = Color.parseColor("#1A000000");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, read once; it turns the dp sizes used in measuring and drawing into pixels.
     */
    private final float density;
    /**
     * Index of the touched letter, -1 when not touched.
     */
    private int chosen = -1;
    private OnIndexChangeListener onIndexChangeListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnIndexChangeListener(OnIndexChangeListener onIndexChangeListener) {
        this.onIndexChangeListener = onIndexChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20dp across and 16dp per entry, plus padding. resolveSize gives way to an exact
        // or smaller parent limit, and drawing and touch then divide whatever height results. At
        // density 2 with no padding, it asks for 40 by 864 pixels.
        int width = resolveSize((int) (20 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (16 * density) * LETTERS.length + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chosen != -1) {
            canvas.drawColor(TOUCH_BACKGROUND);
        }
        float cellHeight = cellHeight();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Text is capped at 12dp and shrinks to three quarters of a cell when the bar is squeezed.
        // For example, a 16-pixel cell at density 1 gives 12-pixel text.
        paint.setTextSize(Math.min(cellHeight * 0.75f, 12 * density));
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            boolean isChosen = i == chosen;
            paint.setColor(isChosen ? CHOSEN_COLOR : TEXT_COLOR);
            paint.setFakeBoldText(isChosen);
            float cellCenter = getPaddingTop() + cellHeight * i + cellHeight / 2f;
            // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down by half the glyph height. This centres the letter vertically in its cell.
            canvas.drawText(LETTERS[i], cx, cellCenter - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    private float cellHeight() {
        // Divides the space inside the padding evenly, so a letter cell grows or shrinks with the
        // measured height. It is zero or less before layout.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            invalidate();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from taking over the gesture once the finger moves, so a
            // drag along the bar keeps reaching this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float cellHeight = cellHeight();
        if (cellHeight <= 0) {
            // Before layout there are no cells to map to. Returning true still claims the gesture.
            return true;
        }
        // With 16-pixel cells and no padding, y 40 gives index 2, "C". A y above the top or below
        // the bottom is clamped to "A" or "#" on the next line.
        int index = (int) ((event.getY() - getPaddingTop()) / cellHeight);
        index = Math.max(0, Math.min(index, LETTERS.length - 1));
        // Moving within the same cell triggers no callback and no redraw.
        if (index != chosen) {
            chosen = index;
            invalidate();
            if (onIndexChangeListener != null) {
                onIndexChangeListener.OnIndexChange(LETTERS[index]);
            }
        }
        // Returning true for every event keeps the move and up events coming to this view.
        return true;
    }

    public interface OnIndexChangeListener {
        void OnIndexChange(String letter);
    }
}
