/*
 * Dots are spaced evenly across the width; setting count or selectedPosition redraws at once,
 * while dotColor and selectedDotColor show only at the next redraw.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.activity.l_2

/**
 * The dots under a pager, the page at [selectedPosition] drawn in [selectedDotColor], on a pill of
 * [bgColor] whose ends are rounded once its height is known.
 */
class OverflowPagerIndicatorV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var bgColor = Color.TRANSPARENT
        set(value) {
            field = value
            // Height is 0 before layout, so nothing is posted then; onSizeChanged posts the same
            // runnable once a height exists.
            if (height > 0) post(l_2(this, 23))
        }
    var dotColor = Color.LTGRAY
    var selectedDotColor = Color.WHITE
    var count = 0
        set(value) {
            field = value
            invalidate()
        }
    var selectedPosition = 0
        set(value) {
            field = value
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post(l_2(this, 23))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        // Width 300, height 20 and count 3 give step 100, centres 50, 150 and 250, and radius 5. A
        // selectedPosition outside 0 until count leaves all dots in dotColor.
        val radius = height / 4f
        val step = width.toFloat() / count
        for (i in 0 until count) {
            paint.color = if (i == selectedPosition) selectedDotColor else dotColor
            canvas.drawCircle(step * (i + 0.5f), height / 2f, radius, paint)
        }
    }
}
