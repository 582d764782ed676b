/*
 * Only onMeasure is overridden. The drawable's height-to-width ratio and the parent's measure
 * specs decide the size, and CENTER_CROP fills whatever box results.
 */
package dalvetro.airbbag.lxm.hcy.im.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Chat image or video cover that takes the aspect ratio of the picture it shows: a picture is
 * fitted inside MAX_WIDTH × MAX_HEIGHT dp (or the width and height the layout fixes), with no side
 * below MIN_SIDE dp; beyond those bounds the picture is centre-cropped. Loading a new picture
 * resizes the view.
 */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        // Clamping to the smallest or largest side can leave the box a different shape from the
        // picture. CENTER_CROP fills it by scaling and cropping, never stretching.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        val density = resources.displayMetrics.density
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // ImageView's own measuring is used in three cases: no drawable yet, a drawable with no
        // intrinsic size (a colour drawable reports -1), or both sides fixed by the parent.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 ||
            (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // This is the height per unit of width: a 1000×500 picture gives 0.5.
        val ratio = d.intrinsicHeight.toFloat() / d.intrinsicWidth
        val minSide = MIN_SIDE * density
        var maxWidth = MAX_WIDTH * density
        var maxHeight = MAX_HEIGHT * density
        val specWidth = (MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight).toFloat().coerceAtLeast(0f)
        val specHeight = (MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom).toFloat().coerceAtLeast(0f)
        // EXACTLY and AT_MOST both cap the box at the parent's size less padding. UNSPECIFIED
        // keeps the dp limits.
        if (widthMode != MeasureSpec.UNSPECIFIED) maxWidth = minOf(maxWidth, specWidth)
        if (heightMode != MeasureSpec.UNSPECIFIED) maxHeight = minOf(maxHeight, specHeight)

        var w: Float
        var h: Float
        when {
            widthMode == MeasureSpec.EXACTLY -> {
                w = specWidth
                // The lower bound is minOf(minSide, maxHeight) because coerceIn throws when its
                // minimum exceeds its maximum, as it would in a box under 60 dp.
                h = (w * ratio).coerceIn(minOf(minSide, maxHeight), maxHeight)
            }
            heightMode == MeasureSpec.EXACTLY -> {
                h = specHeight
                w = (h / ratio).coerceIn(minOf(minSide, maxWidth), maxWidth)
            }
            else -> {
                // Largest size of the picture's shape that fits the box, then widened to the
                // minimum side where the picture is very long or very tall.
                w = maxWidth
                // At density 2, a 1000×500 picture gives 300×150 px. A 100×1000 picture first
                // gives 300×3000, is cut to 40×400, then widened to 120×400 and cropped.
                h = w * ratio
                if (h > maxHeight) {
                    h = maxHeight
                    w = h / ratio
                }
                w = w.coerceIn(minOf(minSide, maxWidth), maxWidth)
                h = h.coerceIn(minOf(minSide, maxHeight), maxHeight)
            }
        }
        // The float sizes are truncated to whole pixels before the padding is added back.
        setMeasuredDimension(w.toInt() + paddingLeft + paddingRight, h.toInt() + paddingTop + paddingBottom)
    }

    private companion object {
        const val MAX_WIDTH = 150f
        const val MAX_HEIGHT = 200f
        const val MIN_SIDE = 60f
    }
}
