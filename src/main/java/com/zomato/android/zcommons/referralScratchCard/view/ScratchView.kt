package com.zomato.android.zcommons.referralScratchCard.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The coat of a scratch card: it draws its children (the coat's art) and wipes them away where it
 * is scratched. Once [REVEAL_SHARE] of its area is scratched, the reveal listener is told. Touches
 * reach it from its screen, in its own coordinates, not through the view tree.
 */
class ScratchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        const val GRID = 10
        const val REVEAL_SHARE = 0.5f
    }

    private val brushRadius = 24 * resources.displayMetrics.density
    private val scratchPath = Path()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = brushRadius * 2
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val scratchedCells = HashSet<Int>()
    private var revealListener: (() -> Unit)? = null

    /** True while no stroke is going on: the next touch starts one. */
    var isFirstTouch = true
        private set

    init {
        setWillNotDraw(false)
    }

    fun setRevealListener(listener: (() -> Unit)?) {
        revealListener = listener
    }

    /** The share of the coat scratched so far, 0 to 1. */
    fun getScratchedShare(): Float = scratchedCells.size / (GRID * GRID).toFloat()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isFirstTouch = false
                scratchPath.moveTo(event.x, event.y)
                scratch(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                scratch(event.x, event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isFirstTouch = true
        }
        invalidate()
        return true
    }

    private fun scratch(x: Float, y: Float) {
        if (width == 0 || height == 0) return
        val cellWidth = width / GRID.toFloat()
        val cellHeight = height / GRID.toFloat()
        for (row in 0 until GRID) {
            for (column in 0 until GRID) {
                val dx = (column + 0.5f) * cellWidth - x
                val dy = (row + 0.5f) * cellHeight - y
                if (dx * dx + dy * dy <= brushRadius * brushRadius + (cellWidth * cellWidth + cellHeight * cellHeight) / 4) {
                    scratchedCells.add(row * GRID + column)
                }
            }
        }
        if (getScratchedShare() >= REVEAL_SHARE) revealListener?.invoke()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        canvas.drawPath(scratchPath, clearPaint)
        canvas.restoreToCount(layer)
    }
}
