/*
 * Rows are rescaled after every layout pass and every sideways scroll, so the shrink follows the
 * list as it moves. The scale falls linearly with a row's distance from the centre and stops
 * falling at one half-width.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/** A sideways list whose rows shrink by up to [shrinkAmount] the farther they are from its middle. */
class CenterZoomLayoutManager(context: Context, private val shrinkAmount: Float = 0.15f) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    private fun scaleChildren() {
        val middle = width / 2f
        // A list that has not been measured yet has zero width, and returning here avoids dividing
        // by zero below.
        if (middle == 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = abs(middle - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f)
            // With a width of 1000, a row centred at 250 gets 1 − 0.15 × 0.5 = 0.925, and a row
            // centred at 1200 is held at 0.85.
            val scale = 1f - shrinkAmount * min(1f, distance / middle)
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
