/*
 * Draws one star centred in the view: first all of it in colorLeft, then the left part redrawn in
 * colorRight, then an outline in borderColor. The setters only store colours, so a caller sets the
 * colours and fillPercentage and then calls init to ask for a redraw.
 */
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
 * One star of a rating row: the left [fillPercentage] of the star is drawn in [colorRight] (the
 * filled colour), the rest in [colorLeft] (the default colour), outlined in [borderColor].
 * [init] redraws it after these change.
 */
class RatingItemV4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var colorLeft = Color.LTGRAY
    var colorRight = Color.YELLOW
    var borderColor = Color.TRANSPARENT
    var fillPercentage = 0.0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()

    fun setFilledColor(color: Int) {
        colorRight = color
    }

    fun setDefaultColor(color: Int) {
        colorLeft = color
    }

    fun init() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The outer points touch the shorter side. For example, a 100 by 60 view gives r = 30 and
        // inner points at 13.5.
        val r = minOf(width, height) / 2f
        star.reset()
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) r else r * 0.45f
            // There are ten points 36 degrees apart, starting at -90 degrees so that point 0 sits
            // straight above the centre; even points use r and odd points use 0.45 r.
            val angle = Math.PI / 5 * i - Math.PI / 2
            val x = width / 2f + (radius * cos(angle)).toFloat()
            val y = height / 2f + (radius * sin(angle)).toFloat()
            if (i == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
        // The style is reset on every draw because the border pass below leaves the shared paint
        // set to STROKE.
        paint.style = Paint.Style.FILL
        paint.color = colorLeft
        canvas.drawPath(star, paint)
        canvas.save()
        // The clip is measured on the whole view width, not on the star. For example,
        // fillPercentage 0.5 on a 100-wide view recolours everything left of x = 50.
        canvas.clipRect(0f, 0f, (width * fillPercentage).toFloat(), height.toFloat())
        paint.color = colorRight
        canvas.drawPath(star, paint)
        canvas.restore()
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        canvas.drawPath(star, paint)
    }
}
