/*
 * Divides the padded width into equal columns, one per step label. Each column gets a dot on one
 * horizontal line, with the label under it. initView stores the step reached and the labels, then
 * asks for layout and redraw. onMeasure sizes the height to fit the largest dot, a gap and one
 * line of text. onDraw colours each dot, segment and label by comparing its 1-based step with
 * current.
 */
package dalvetro.airbbag.lxm.v2.orderview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Order progress strip at the top of the order detail screens: one column per step label, each
 * with a dot on a connecting line and the label below it. Steps 1..current are drawn as reached,
 * so 0 marks none and any value past the last step marks all.
 */
class OrderTopStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * The sizes are dp values turned into pixels once, at construction. The text size is 12sp, so
     * it follows the user's font scale.
     */
    private val density = resources.displayMetrics.density
    private val dotRadius = 5 * density
    private val currentDotRadius = 7 * density
    private val lineWidth = 2 * density
    private val labelGap = 8 * density
    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)

    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private var labels: Array<out String> = emptyArray()
    private var current = 0

    /**
     * @param current the step reached, 1-based
     * @param labels  the step names, left to right
     */
    fun initView(current: Int, vararg labels: String) {
        this.current = current
        this.labels = labels
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textPaint.textSize = textSize
        val fm = textPaint.fontMetrics
        // The height fits the largest dot, the label gap and one line of text. At density 2, with
        // a 28-pixel text height and no padding, that is 28 + 16 + 28 = 72 pixels.
        val wanted = paddingTop + paddingBottom + 2 * currentDotRadius + labelGap + (fm.descent - fm.ascent)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(Math.ceil(wanted.toDouble()).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = labels.size
        // With no labels there are no columns, and returning here keeps the column width from
        // dividing by zero.
        if (count == 0) return
        val columnWidth = (width - paddingLeft - paddingRight) / count.toFloat()
        val cy = paddingTop + currentDotRadius
        shapePaint.strokeWidth = lineWidth
        // Lines first, so the dots cover their ends; a segment is reached when the step it leads
        // to is.
        for (i in 0 until count - 1) {
            // Segment i joins steps i + 1 and i + 2. For example, with current 2 and four labels,
            // only the first segment is drawn as reached.
            shapePaint.color = if (i + 2 <= current) REACHED else PENDING
            canvas.drawLine(centerX(i, columnWidth), cy, centerX(i + 1, columnWidth), cy, shapePaint)
        }
        val fm = Paint.FontMetrics()
        for (i in 0 until count) {
            val step = i + 1
            val reached = step <= current
            val cx = centerX(i, columnWidth)
            shapePaint.color = if (reached) REACHED else PENDING
            // Only the current step gets the larger dot. With current 0, or above the label count,
            // every dot keeps the small size.
            canvas.drawCircle(cx, cy, if (step == current) currentDotRadius else dotRadius, shapePaint)

            // Labels wider than their column are drawn smaller so neighbours don't overlap.
            textPaint.textSize = textSize
            val textWidth = textPaint.measureText(labels[i])
            val room = columnWidth - 4 * density
            // Scales the size by the room available. For example, a 100-pixel column at density 2
            // leaves 92 pixels, so a 115-pixel label is drawn at 92/115, or 80 percent of 12sp.
            if (textWidth > room && room > 0) {
                textPaint.textSize = textSize * room / textWidth
            }
            textPaint.color = if (reached) REACHED_TEXT else PENDING_TEXT
            textPaint.isFakeBoldText = step == current
            textPaint.getFontMetrics(fm)
            // Ascent is negative, so the top of the text sits labelGap below the bottom of the
            // largest dot, whichever dot size this step drew.
            canvas.drawText(labels[i], cx, cy + currentDotRadius + labelGap - fm.ascent, textPaint)
        }
    }

    /**
     * Centre of the given column, counted from the left padding.
     */
    private fun centerX(index: Int, columnWidth: Float) = paddingLeft + columnWidth * index + columnWidth / 2

    private companion object {
        val REACHED = Color.parseColor("#186A89")
        val PENDING = Color.parseColor("#D8D8D8")
        val REACHED_TEXT = Color.parseColor("#3E5066")
        val PENDING_TEXT = Color.parseColor("#999999")
    }
}
