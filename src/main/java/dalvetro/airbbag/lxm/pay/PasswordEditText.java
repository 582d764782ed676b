/*
 * Sizes itself as a row of square boxes, draws their border and one dot per character of its text,
 * and forces the selection to the end after every change. onMeasure picks the size from the box
 * count and the density, and onDraw reads the current text length on each pass. The constructor
 * sets the input rules that keep that length within range.
 */
package dalvetro.airbbag.lxm.pay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Digit-only password field shown as PASSWORD_LENGTH boxes, each typed digit drawn as a dot in
 * its box. The text itself is never drawn, and the caret always stays at the end.
 */
public class PasswordEditText extends AppCompatEditText {
    /**
     * Also the LengthFilter cap, and the length PayPasswordView waits for before reporting a
     * password.
     */
    public static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters set from XML, so this cap is the only one in force.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#D8D8D8"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#393939"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int box = (int) (44 * density);
        // Preferred width is 44 dp per box plus horizontal padding: at density 2 with no padding
        // that is 88 × 6 = 528 px, which resolveSize keeps unless the parent limits it.
        int width = resolveSize(box * PASSWORD_LENGTH + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int boxWidth = (width - getPaddingLeft() - getPaddingRight()) / PASSWORD_LENGTH;
        // Height follows the width actually granted so the boxes stay square: a forced width of
        // 480 px gives boxWidth 80 and a wanted height of 80 plus vertical padding.
        int height = resolveSize(boxWidth + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke, since strokes are centered on the rect edges; without it half
        // the border would fall into the padding.
        float half = borderPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float corner = 4 * density;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, corner, corner, borderPaint);
        float boxWidth = (right - left) / PASSWORD_LENGTH;
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + boxWidth * i;
            canvas.drawLine(x, top, x, bottom, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        // An eighth of the smaller box side, so an 80 × 80 box gets a 10 px dot.
        float radius = Math.min(boxWidth, bottom - top) / 8f;
        float cy = (top + bottom) / 2f;
        for (int i = 0; i < length && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(left + boxWidth * i + boxWidth / 2f, cy, radius, dotPaint);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        // setSelection calls back into this method with both ends at length, and this check then
        // ends the recursion.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }
}
