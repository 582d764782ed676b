/*
 * isLike is the one piece of shared state: the click handler reports it, onDraw chooses fill or
 * outline from it, and setLike changes it and invalidates. onMeasure asks for a 22 dp square plus
 * padding. onDraw rebuilds the heart path on every draw, scaled into the largest square that fits
 * inside the padding and stroke.
 */
package dalvetro.airbbag.lxm.hcy.view.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Heart-shaped like button: filled red when liked, a grey outline when not. A tap reports the
 * current state to the OnLikeClickListener and bounces the heart; the state itself changes only
 * through setLike, once the server has answered.
 */
class LikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Converts dp to pixels: at density 3 the stroke is 4.5 px and the measured side 66 px.
     */
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1.5f * density }
    private val heart = Path()
    private var isLike = false
    private var listener: OnLikeClickListener? = null

    init {
        isClickable = true
        setOnClickListener {
            // Cancelling first makes a fast second tap restart the bounce from 0.8 instead of
            // running on from wherever the first one was.
            animate().cancel()
            scaleX = 0.8f
            scaleY = 0.8f
            animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            // isLike is not changed here, so every tap before setLike reports the same value.
            listener?.onLikeClick(isLike)
        }
    }

    fun setLike(like: Boolean) {
        isLike = like
        invalidate()
    }

    fun setOnLikeClickListener(listener: OnLikeClickListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize takes this wish when the parent gives no limit, caps it under an at-most
        // spec, and uses the parent's size under an exact one. At density 2 with 4 px padding all
        // round, the wish is 44 + 8 = 52 px each way.
        val side = (22 * density).toInt()
        setMeasuredDimension(
            resolveSize(side + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(side + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        // Inset by the whole stroke width so the outline's outer half is not clipped at the edges.
        val w = width - paddingLeft - paddingRight - 2 * inset
        val h = height - paddingTop - paddingBottom - 2 * inset
        val s = minOf(w, h)
        if (s <= 0) return
        // Centres the square: with w = 100 and h = 60, s is 60 and the heart starts 20 px further
        // right.
        val l = paddingLeft + inset + (w - s) / 2
        val t = paddingTop + inset + (h - s) / 2
        // Two lobes meeting in a dip at the top centre and a point at the bottom centre.
        heart.reset()
        heart.moveTo(l + s * 0.5f, t + s * 0.95f)
        heart.cubicTo(l - s * 0.05f, t + s * 0.6f, l - s * 0.05f, t + s * 0.05f, l + s * 0.28f, t + s * 0.08f)
        heart.cubicTo(l + s * 0.4f, t + s * 0.09f, l + s * 0.48f, t + s * 0.18f, l + s * 0.5f, t + s * 0.25f)
        heart.cubicTo(l + s * 0.52f, t + s * 0.18f, l + s * 0.6f, t + s * 0.09f, l + s * 0.72f, t + s * 0.08f)
        heart.cubicTo(l + s * 1.05f, t + s * 0.05f, l + s * 1.05f, t + s * 0.6f, l + s * 0.5f, t + s * 0.95f)
        heart.close()
        if (isLike) {
            paint.style = Paint.Style.FILL
            paint.color = LIKED
        } else {
            paint.style = Paint.Style.STROKE
            paint.color = NOT_LIKED
        }
        canvas.drawPath(heart, paint)
    }

    fun interface OnLikeClickListener {
        /**
         * @param isLike whether the item was liked when tapped
         */
        fun onLikeClick(isLike: Boolean)
    }

    private companion object {
        val LIKED = Color.parseColor("#FFFC5858")
        val NOT_LIKED = Color.parseColor("#999999")
    }
}
