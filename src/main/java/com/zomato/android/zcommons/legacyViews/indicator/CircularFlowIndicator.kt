/*
 * Draws a progress ring whose arc covers animationProgress percent of a full turn, clockwise from
 * the top. animateProgress runs a ValueAnimator from the progress held at call time to the target,
 * and onDraw turns whatever animationProgress holds into the arc.
 */
package com.zomato.android.zcommons.legacyViews.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.application.zomato.login.AnimationUpdateHandler

/**
 * A ring that fills clockwise with [animationProgress], out of 100.
 */
class CircularFlowIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Read only in onDraw; setting it directly does not redraw the view.
     */
    var animationProgress = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = Color.rgb(0xE0, 0x35, 0x46)
    }
    private val bounds = RectF()

    /**
     * Fills the ring from its current progress to [progress] over [durationMs].
     */
    fun animateProgress(progress: Int, durationMs: Long) {
        // Starts from the progress held now, e.g. 40 to 75 over 500 ms.
        ValueAnimator.ofInt(animationProgress, progress).apply {
            duration = durationMs
            addUpdateListener(AnimationUpdateHandler(this@CircularFlowIndicator, 1))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc's path, so insetting by half its width keeps it inside
        // the view: a 100x100 view gets bounds 4 to 96.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // Starts at -90 degrees, the top; a progress of 25 sweeps 90 degrees, a quarter ring.
        canvas.drawArc(bounds, -90f, 360f * animationProgress / 100, false, paint)
    }
}
