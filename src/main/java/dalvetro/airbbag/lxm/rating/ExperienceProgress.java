/*
 * Draws a thin horizontal progress bar. onMeasure fixes the height at 8 dp plus padding, while the
 * width follows the parent's measure spec. onDraw paints the full rounded track across the padded
 * area, then a second rounded rectangle over the left part of the track, sized to progress.
 * setProgress clamps its value and calls invalidate, which schedules onDraw with the new value.
 */
package dalvetro.airbbag.lxm.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal experience bar: a rounded grey track filled from the left to progress percent
 * (0 to 100).
 */
public class ExperienceProgress extends View {
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public ExperienceProgress(Context context) {
        this(context, null);
    }

    public ExperienceProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#D8D8D8"));
        progressPaint.setColor(Color.parseColor("#FFB568"));
    }

    /**
     * @param progress percent, clamped to 0..100
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Converts 8 dp to pixels; at density 1.5 this gives 12 px, and the int cast truncates any
        // fractional result.
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the bar's height, so both ends are full semicircles; a bar 20 px tall gets a radius
        // of 10.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At 0, no fill is drawn at all, since the minimum width below would otherwise show a
        // small pill.
        if (progress > 0) {
            // The fill is at least as wide as it is tall so its rounded ends keep their shape.
            float end = left + (right - left) * progress / MAX;
            // Example: width 200, height 20 and progress 3 give end = 6, which is below left + 20,
            // so the fill is drawn 20 wide. Math.min(right, …) keeps that minimum from passing the
            // track's right edge on very short bars.
            rect.set(left, top, Math.max(end, Math.min(right, left + radius * 2)), bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
