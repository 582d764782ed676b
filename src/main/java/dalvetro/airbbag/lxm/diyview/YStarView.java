/*
 * Draws a row of stars and optionally lets touch set the rating. setStarCount, setRating and
 * setStar update state and request a redraw, and a relayout when the size can change. onMeasure
 * sizes the view from the star height. onDraw then computes starSize and gap, which onTouchEvent
 * reuses to map a touch x to a star index, so touch mapping depends on a prior draw.
 */
package dalvetro.airbbag.lxm.diyview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A row of starCount stars of which the first rating are lit. Until setStar gives the lit and
 * unlit images, the stars are drawn as gold and grey five-pointed shapes. With setChange(true) a
 * tap or drag sets the rating to the touched star (1 to starCount).
 */
public class YStarView extends View {
    /**
     * Parsed once per class load and used only when no star images are set.
     */
    private static final int LIT_COLOR = Color.parseColor("#FFB568");
    private static final int UNLIT_COLOR = Color.parseColor("#D8D8D8");

    /**
     * Defaults to five stars with none lit. The setters keep rating between 0 and starCount.
     */
    private int starCount = 5;
    private int rating = 0;
    private boolean change = false;
    private Drawable starFill;
    private Drawable starEmpty;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Gap between two stars, a fifth of the star size.
     */
    private float gap;
    /**
     * starSize and gap are 0 until the first onDraw. onTouchEvent reads them, so touches before
     * then map to star 1.
     */
    private float starSize;

    public YStarView(Context context) {
        this(context, null);
    }

    public YStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setStarCount(int starCount) {
        // Negative counts become 0, and rating is lowered to fit: a count of 3 with rating 4
        // leaves rating 3. requestLayout follows because the wanted width depends on the count.
        this.starCount = Math.max(0, starCount);
        this.rating = Math.min(rating, this.starCount);
        requestLayout();
        invalidate();
    }

    public int getStarCount() {
        return starCount;
    }

    /**
     * Values are clamped to 0..starCount.
     */
    public void setRating(int rating) {
        // With five stars, setRating(7) stores 5 and setRating(-2) stores 0.
        this.rating = Math.max(0, Math.min(rating, starCount));
        invalidate();
    }

    public int getRating() {
        return rating;
    }

    /**
     * Whether touching the bar changes the rating.
     */
    public void setChange(boolean change) {
        this.change = change;
        // Clickability follows change, so performClick on release has effect only while the bar is
        // editable.
        setClickable(change);
    }

    /**
     * @param fillRes  drawable or mipmap of a lit star
     * @param emptyRes drawable or mipmap of an unlit star
     */
    public void setStar(int fillRes, int emptyRes) {
        // Both images are looked up together. ContextCompat.getDrawable throws
        // Resources.NotFoundException for an unknown id. requestLayout is needed because
        // starFill's height now drives measuring.
        starFill = ContextCompat.getDrawable(getContext(), fillRes);
        starEmpty = ContextCompat.getDrawable(getContext(), emptyRes);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Without an image, stars are 14dp tall. At density 2.0 that is 28px, and with no padding
        // five stars want 5*28 + 4*(28/5) = 140 + 20 = 160px of width.
        int size = (int) (14 * density);
        if (starFill != null && starFill.getIntrinsicHeight() > 0) {
            size = starFill.getIntrinsicHeight();
        }
        int wantedHeight = size + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wantedHeight, heightMeasureSpec);
        // The star side comes from the height the parent allowed, not the wanted one, so an
        // EXACTLY height of 40 gives 40px stars.
        int starSide = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int wantedWidth = starCount * starSide + Math.max(0, starCount - 1) * (starSide / 5)
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero stars draws nothing. It also keeps the divisor below from becoming negative, since
        // starCount - 1 would be -1.
        if (starCount <= 0) {
            return;
        }
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The star side is the content height, shrunk if starCount stars and their gaps don't fit.
        starSize = Math.min(contentHeight, contentWidth / (starCount + (starCount - 1) / 5f));
        gap = starSize / 5f;
        // Centres the row vertically when the star is shorter than the content height.
        float top = getPaddingTop() + (contentHeight - starSize) / 2f;
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * (starSize + gap);
            // Index i is lit when below rating, so rating 3 lights indices 0, 1 and 2.
            boolean lit = i < rating;
            Drawable d = lit ? starFill : starEmpty;
            // Without setStar both images are null, and the painted shape is used instead.
            if (d != null) {
                d.setBounds((int) left, (int) top, (int) (left + starSize), (int) (top + starSize));
                d.draw(canvas);
            } else {
                paint.setColor(lit ? LIT_COLOR : UNLIT_COLOR);
                drawStar(canvas, left + starSize / 2f, top + starSize / 2f, starSize / 2f);
            }
        }
    }

    private void drawStar(Canvas canvas, float cx, float cy, float outer) {
        // The notches sit at 0.4 of the tip radius.
        float inner = outer * 0.4f;
        starPath.reset();
        for (int p = 0; p < 10; p++) {
            // Steps of 36 degrees starting at -90 degrees put the first point straight up. Even
            // steps are the five tips and odd steps the five notches.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            // The tips reach a full radius above the centre but only sin 54° ≈ 0.81 below it.
            // Shifting down by 0.1 of the radius centres the shape in its square.
            float y = cy + (float) (r * Math.sin(angle)) + outer * 0.1f;
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        canvas.drawPath(starPath, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When editing is off or there are no stars, default View handling applies and the rating
        // is untouched.
        if (!change || starCount <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No break follows, so a press also sets the rating. The parent is asked not to
                // intercept, so a drag stays with the bar instead of scrolling it.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // With starSize 28 and gap 5.6, x = 40 gives (int) (40 / 33.6) + 1 = 2. A touch in
                // the left padding gives 0 + 1 = 1, and x past the end is clamped to starCount.
                int touched = starSize + gap > 0 ? (int) (x / (starSize + gap)) + 1 : 1;
                setRating(Math.max(1, Math.min(touched, starCount)));
                // performClick fires once per gesture, on release only.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                // Other actions, such as cancel, are consumed, and the rating set by earlier moves
                // stays.
                return true;
        }
    }
}
