package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * One star of a [StarRatingView]: a box whose left [fillFraction] is in the filled colour and the
 * rest in the default colour, with a star drawn in [starColor] over the filled part and in
 * [starUnfilledColor] over the rest.
 */
class RatingItemV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var filledColor = Color.RED
        private set
    var defaultColor = Color.LTGRAY
        private set
    var starColor = Color.WHITE
    var starUnfilledColor = Color.WHITE

    /** How much of the star is filled, 0 to 1. */
    var fillFraction = 0.0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    fun setFilledColor(color: Int) {
        filledColor = color
        invalidate()
    }

    fun setDefaultColor(color: Int) {
        defaultColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val split = (width * fillFraction).toFloat()
        val r = minOf(width, height) / 2f * 0.8f
        star.reset()
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) r else r * 0.45f
            val angle = Math.PI / 5 * i - Math.PI / 2
            val x = width / 2f + (radius * cos(angle)).toFloat()
            val y = height / 2f + (radius * sin(angle)).toFloat()
            if (i == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
        paint.color = filledColor
        canvas.drawRect(0f, 0f, split, height.toFloat(), paint)
        paint.color = defaultColor
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), paint)
        canvas.save()
        canvas.clipRect(0f, 0f, split, height.toFloat())
        paint.color = starColor
        canvas.drawPath(star, paint)
        canvas.restore()
        canvas.save()
        canvas.clipRect(split, 0f, width.toFloat(), height.toFloat())
        paint.color = starUnfilledColor
        canvas.drawPath(star, paint)
        canvas.restore()
    }
}
