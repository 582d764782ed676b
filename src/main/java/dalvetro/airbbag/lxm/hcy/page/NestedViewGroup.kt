/*
 * All state is one number, slid. placePanel turns it into the panel's translationY, and during
 * scrolling only slideBy changes it. As the list's nested-scroll parent, onNestedPreScroll takes
 * upward motion before the list sees it, and onNestedScroll takes the downward motion the list
 * left over.
 */
package dalvetro.airbbag.lxm.hcy.page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

/**
 * Home map with the trip list sliding over it. The first child (the map) stays at the top; the
 * second child (the list panel, as tall as this view) starts just below the first child and, as
 * the list inside it is scrolled up, slides up over the map until it covers it, after which the
 * list itself scrolls. Scrolling down at the top of the list slides the panel back down.
 */
class NestedViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), NestedScrollingParent3 {

    /**
     * Keeps the accepted axes for getNestedScrollAxes.
     */
    private val parentHelper = NestedScrollingParentHelper(this)

    /**
     * How far the panel has slid up, 0..header height.
     */
    private var slid = 0

    private val header: View? get() = if (childCount > 0) getChildAt(0) else null
    private val panel: View? get() = if (childCount > 1) getChildAt(1) else null
    /**
     * This is zero before the first measure or when there is no header, and then every slide does
     * nothing.
     */
    private val range: Int get() = header?.measuredHeight ?: 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // slid is clamped again because the header may have shrunk since the last layout.
        // FrameLayout puts both children at the top, and the translation moves the panel down.
        slid = slid.coerceIn(0, range)
        placePanel()
    }

    private fun placePanel() {
        // With a 400 px header and slid at 150, translationY is 250. slid 0 leaves the panel just
        // below the header, and slid 400 puts it over the header.
        panel?.translationY = (range - slid).toFloat()
    }

    /**
     * Slides the panel by dy (positive = up) within its range and returns the part used.
     */
    private fun slideBy(dy: Int): Int {
        // With slid at 380 of 400 and dy of 50, the target is 400, so 20 is used and the list gets
        // the other 30.
        val target = (slid + dy).coerceIn(0, range)
        val used = target - slid
        if (used != 0) {
            slid = target
            placePanel()
        }
        return used
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        panel != null && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes

    /**
     * Upward scrolls first slide the panel up; the list gets what is left.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) {
            consumed[1] += slideBy(dy)
        }
    }

    /**
     * Downward scrolls the list could not take (it is at its top) slide the panel down.
     */
    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        if (dyUnconsumed < 0) {
            consumed[1] += slideBy(dyUnconsumed)
        }
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        // This variant is called by children that dispatch without a consumed array. It slides the
        // same way but cannot report what it used.
        if (dyUnconsumed < 0) {
            slideBy(dyUnconsumed)
        }
    }
}
