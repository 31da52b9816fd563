/*
 * Draws a filled triangle into the drawable's bounds. One reused Path is rebuilt from the current
 * bounds on every draw, so the arrow scales to whatever size its host sets. The direction is fixed
 * when the drawable is built. Alpha and the color filter go to the single Paint. Opacity is
 * reported as translucent because the corners outside the triangle are never painted.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A tooltip's arrow: a triangle of [color] filling its bounds, pointing up when [direction] is [UP], else down. */
class TooltipArrowDrawable(color: Int, private val direction: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        path.reset()
        // Any direction other than UP (1), such as 0, draws the downward triangle.
        if (direction == UP) {
            // For bounds 0,0 to 20,10 the up triangle is (10,0), (20,10), (0,10): the apex sits at
            // the top centre and the base runs along the bottom edge.
            path.moveTo(b.exactCenterX(), b.top.toFloat())
            path.lineTo(b.right.toFloat(), b.bottom.toFloat())
            path.lineTo(b.left.toFloat(), b.bottom.toFloat())
        } else {
            path.moveTo(b.left.toFloat(), b.top.toFloat())
            path.lineTo(b.right.toFloat(), b.top.toFloat())
            path.lineTo(b.exactCenterX(), b.bottom.toFloat())
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        const val UP = 1
    }
}
