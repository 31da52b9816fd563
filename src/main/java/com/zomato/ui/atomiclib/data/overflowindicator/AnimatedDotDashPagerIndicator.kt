package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.activity.l_2

/**
 * A pager's indicator: a dot for each page and a dash for the selected one, on a pill of its
 * background colour whose ends are rounded once its height is known; [provider] draws the long dash.
 */
class AnimatedDotDashPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val provider = DashLongIndicatorProvider(this)
    private var backgroundColorValue = Color.TRANSPARENT
    var count = 0
        set(value) {
            field = value
            invalidate()
        }
    var selectedPosition: Int
        get() = provider.selectedIndex
        set(value) = provider.select(value)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }

    fun getBgColor(): Int = backgroundColorValue

    fun setBgColor(color: Int) {
        backgroundColorValue = color
        post(l_2(this, 22))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post(l_2(this, 22))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val step = width.toFloat() / count
        paint.strokeWidth = height / 2f
        for (i in 0 until count) {
            val centre = step * (i + 0.5f)
            val half = if (provider.isLong(i)) step / 4 else 0f
            canvas.drawLine(centre - half, height / 2f, centre + half, height / 2f, paint)
        }
    }
}
