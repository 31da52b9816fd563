/*
 * A coordinator layout behavior that reacts only to vertical nested scrolls. When the scroll
 * direction changes, it animates a value from the view's current state toward a target: baseOffset
 * for forward scrolls and 0 for backward ones. The value is baseOffset minus the view's top
 * margin, and a different update listener applies it for each direction. targetValue remembers the
 * last target, so further events in the same direction start no new animation.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.application.zomato.R

/**
 * Slides its view (laid out [baseOffset] below the top) up while the page scrolls on, and back down
 * when it scrolls back: the view's top margin animates between [baseOffset] and 0.
 */
class CustomBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    val baseOffset: Int = context.resources.getDimensionPixelOffset(R.dimen.tabs_header_offset)
    private var animator: ValueAnimator? = null
    private var targetValue = 0

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        val to = if (dy > 0) baseOffset else 0
        // Example: baseOffset 100 and targetValue starting at 0. The first backward scroll returns
        // here at once; the first forward scroll (dy 5) sets to 100, and with a top margin of 100
        // it animates from 0 to 100.
        if (dy == 0 || to == targetValue) return
        targetValue = to
        val from = baseOffset - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: baseOffset)
        // Cancelling first keeps two animators from moving the view at once when the direction
        // flips mid-animation.
        animator?.cancel()
        animator = ValueAnimator.ofInt(from, to).apply {
            addUpdateListener(if (dy > 0) SwitchingAnimatorListener(0, child, this@CustomBehavior) else ViewOffsetAnimatorListener(child, this@CustomBehavior))
            start()
        }
    }
}
