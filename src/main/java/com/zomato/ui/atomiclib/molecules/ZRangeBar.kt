package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A bar of [tickCount] ticks (numbered from 1) with two thumbs that pick a range of them; the ticks
 * in the range are drawn in the range colour, the others in the disabled line colour. Ticks may
 * carry pitstop labels under the bar and bubble labels over a thumb. Dragging a thumb snaps it to
 * the nearest tick and tells the [RangeListener].
 */
class ZRangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Told the new range, as 1-based tick numbers, when a thumb is let go. */
    interface RangeListener {
        fun onRangeChanged(startIndex: Int, endIndex: Int)
    }

    var showPitstopLabels = false
    var realStartValue = 1
        private set
    var realEndValue = 1
        @JvmName("realEndTick") get
        private set

    /** Told the tick picked, 1-based, when the bar has one thumb (see [setSelectedIndex]). */
    interface SingleRangeListener {
        fun onIndexSelected(index: Int)
    }

    /** Whether a tap away from the thumbs moves the nearer thumb there. */
    var clickOnRangeEnable = false
    private var singleThumb = false
    private var minRestrictedValue = 1
    private var tickColors: Map<Int, Int> = emptyMap()
    private var singleRangeListener: SingleRangeListener? = null

    fun getRealEndValue(): Int = realEndValue

    /** Whether the picked range takes its end tick's colour (see [setRangeColor]). */
    var drawRangeColors = true

    /** Whether the labels over the thumbs show. */
    var drawBubbleLabels = true

    /** Whether a dragged thumb follows the ticks as it moves; else it only jumps to one when let go. */
    private var snapEnabled = true

    fun setSnapEnabled(enabled: Boolean) { snapEnabled = enabled }

    fun reset() = resetView()

    fun setRange(start: Int, end: Int) = setRangeIndices(start, end)

    /** As [resetState], back to two thumbs with no tick colours and no least tick. */
    fun resetView() {
        resetState()
        singleThumb = false
        minRestrictedValue = 1
        tickColors = emptyMap()
    }

    fun setPitstopsEnabled(enabled: Boolean) = setPitstopsVisible(enabled)
    fun setLabelsEnabled(enabled: Boolean) { showPitstopLabels = enabled }
    fun setPitstopCount(count: Int) = setTickCount(count)

    /** The lowest tick the end thumb may be put on. */
    fun setMinRestrictedValue(tick: Int) { minRestrictedValue = tick }

    /** The range's colour for each end tick. */
    fun setRangeColor(colors: Map<Int, Int>) { tickColors = HashMap(colors) }

    /** One thumb, on tick [index]: the range runs from the first tick to it. */
    fun setSelectedIndex(index: Int) {
        singleThumb = true
        setRangeIndices(1, index)
    }

    fun setSelectedRange(start: Int, end: Int) = setRangeIndices(start, end)
    fun setSingleRangeListener(listener: SingleRangeListener?) { singleRangeListener = listener }

    private var tickCount = 2
    private var lineThickness = 4
    private var thumbSize = 24
    private var pitstopsVisible = false
    private var thumbColor = Color.BLACK
    private var disabledLineColor = Color.LTGRAY
    private var rangeColor: Int? = null
    private var bubbleLabels: Map<Int, String> = emptyMap()
    private var pitstopLabels: Map<Int, String> = emptyMap()
    private var listener: RangeListener? = null
    private var draggingStart: Boolean? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Back to a two-tick bar over its whole range, without labels. */
    fun resetState() {
        tickCount = 2
        realStartValue = 1
        realEndValue = 2
        bubbleLabels = emptyMap()
        pitstopLabels = emptyMap()
        showPitstopLabels = false
    }

    fun setLineThickness(px: Int) { lineThickness = px }
    fun setThumbSize(px: Int) { thumbSize = px }
    fun setPitstopsVisible(visible: Boolean) { pitstopsVisible = visible }
    fun setPitstopTextSize(px: Int) { paint.textSize = px.toFloat() }
    fun setThumbColor(color: Int) { thumbColor = color }
    fun setDisabledLineColor(color: Int) { disabledLineColor = color }
    fun setTypeFace(typeface: Typeface?) { paint.typeface = typeface }

    /** The colour of the picked range; null draws it in the thumb colour. */
    fun setRangeColor(color: Int?) { rangeColor = color }

    fun setTickCount(count: Int) {
        tickCount = count.coerceAtLeast(2)
        setRangeIndices(realStartValue, realEndValue)
    }

    fun setBubbleLabels(labels: Map<Int, String>) { bubbleLabels = HashMap(labels) }
    fun setPitstopLabels(labels: Map<Int, String>) { pitstopLabels = HashMap(labels) }
    fun setRangeListener(listener: RangeListener?) { this.listener = listener }

    /** Puts the thumbs on ticks [start] and [end] (1-based, kept within the bar and in order). */
    fun setRangeIndices(start: Int, end: Int) {
        realStartValue = start.coerceIn(1, tickCount)
        realEndValue = end.coerceIn(realStartValue, tickCount)
        invalidate()
    }

    private fun tickX(tick: Int): Float {
        val left = paddingLeft + thumbSize / 2f
        val span = width - paddingRight - thumbSize / 2f - left
        return left + span * (tick - 1) / (tickCount - 1)
    }

    private fun nearestTick(x: Float): Int = (1..tickCount).minByOrNull { abs(tickX(it) - x) } ?: 1

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        paint.strokeWidth = lineThickness.toFloat()
        paint.color = disabledLineColor
        canvas.drawLine(tickX(1), y, tickX(tickCount), y, paint)
        paint.color = (if (drawRangeColors) tickColors[realEndValue] else null) ?: rangeColor ?: thumbColor
        canvas.drawLine(tickX(realStartValue), y, tickX(realEndValue), y, paint)
        if (pitstopsVisible) {
            val inRangeColor = paint.color
            (1..tickCount).forEach {
                paint.color = if (it in realStartValue..realEndValue) inRangeColor else disabledLineColor
                canvas.drawCircle(tickX(it), y, lineThickness.toFloat(), paint)
            }
        }
        paint.color = thumbColor
        if (!singleThumb) canvas.drawCircle(tickX(realStartValue), y, thumbSize / 2f, paint)
        canvas.drawCircle(tickX(realEndValue), y, thumbSize / 2f, paint)
        paint.textAlign = Paint.Align.CENTER
        if (showPitstopLabels) pitstopLabels.forEach { (tick, label) -> canvas.drawText(label, tickX(tick), y + thumbSize + paint.textSize, paint) }
        if (drawBubbleLabels) {
            if (!singleThumb) bubbleLabels[realStartValue]?.let { canvas.drawText(it, tickX(realStartValue), y - thumbSize, paint) }
            bubbleLabels[realEndValue]?.let { canvas.drawText(it, tickX(realEndValue), y - thumbSize, paint) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tick = nearestTick(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val startDistance = if (singleThumb) Float.MAX_VALUE else abs(tickX(realStartValue) - event.x)
                val endDistance = abs(tickX(realEndValue) - event.x)
                draggingStart = if (!clickOnRangeEnable && minOf(startDistance, endDistance) > thumbSize) null
                else startDistance <= endDistance
            }
            MotionEvent.ACTION_MOVE -> if (snapEnabled) draggingStart?.let { moveThumb(it, tick) }
            MotionEvent.ACTION_UP -> {
                val moved = draggingStart?.let { moveThumb(it, tick) } != null
                draggingStart = null
                if (moved && singleThumb) singleRangeListener?.onIndexSelected(realEndValue)
                else if (moved) listener?.onRangeChanged(realStartValue, realEndValue)
            }
            MotionEvent.ACTION_CANCEL -> draggingStart = null
        }
        return true
    }

    private fun moveThumb(start: Boolean, tick: Int) {
        if (start) setRangeIndices(tick.coerceAtMost(realEndValue), realEndValue)
        else setRangeIndices(realStartValue, tick.coerceAtLeast(realStartValue).coerceAtLeast(minRestrictedValue))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = thumbSize * 3 + (paint.textSize * 2).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }
}
