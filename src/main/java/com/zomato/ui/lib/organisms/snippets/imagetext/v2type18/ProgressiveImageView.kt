package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatImageView
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener

/**
 * An image ringed by a progress arc of [currentAngle] degrees. In [creationMode] the arc grows
 * from 0; otherwise it runs from a full turn back (the angle less 360, drawn the other way).
 */
class ProgressiveImageView(context: Context) : AppCompatImageView(context) {
    var currentAngle = 0f
    var creationMode = true
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFF2E7D32.toInt()
    }

    /** How far the user has got with the story the image rings. */
    enum class Status { UNCLICKED, CLICKED, LOADING }

    companion object {
        /** How long a story's ring takes to go round while it loads, in milliseconds. */
        @JvmStatic
        fun loadingAnimationDuration(): Long = 1500L
    }

    /** Sweeps the arc round once in [durationMs]. */
    fun startProgress(durationMs: Long) {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = durationMs
            addUpdateListener(SwitchingAnimatorUpdateListener(this@ProgressiveImageView, 10))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = arcPaint.strokeWidth / 2
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f, currentAngle, false, arcPaint)
    }
}
