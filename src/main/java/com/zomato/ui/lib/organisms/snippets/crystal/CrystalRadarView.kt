package com.zomato.ui.lib.organisms.snippets.crystal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The radar around the order's marker: rings spreading from the centre. Once [animationStarted],
 * each drawing spreads them a step further and asks for the next one.
 */
class CrystalRadarView(context: Context) : View(context) {
    var animationStarted = false
    private var phase = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.RED
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        for (ring in 0 until RINGS) {
            val fraction = (phase + ring.toFloat() / RINGS) % 1f
            paint.alpha = ((1f - fraction) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, radius * fraction, paint)
        }
        if (animationStarted) {
            phase = (phase + STEP) % 1f
            postInvalidateOnAnimation()
        }
    }

    companion object {
        private const val RINGS = 3
        private const val STEP = 0.01f
    }
}
