package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.LineBackgroundSpan

/**
 * A dashed underline drawn under the text of the one line it covers, as [config] says; with a
 * non-empty [text] only that text within the line is underlined.
 */
class CustomUnderlineSpan(val text: String, val config: UnderlineSpanConfig) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        lineText: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        var from = start
        var to = end
        if (text.isNotEmpty()) {
            val index = lineText.subSequence(start, end).indexOf(text)
            if (index < 0) return
            from = start + index
            to = from + text.length
        }
        val startX = left + paint.measureText(lineText, start, from)
        val endX = startX + paint.measureText(lineText, from, to)
        val y = baseline + config.dashOffset
        val linePaint = Paint(paint).apply {
            color = config.color
            style = Paint.Style.STROKE
            strokeWidth = config.strokeWidth
            pathEffect = DashPathEffect(floatArrayOf(config.dashWidth, config.lineWidth ?: config.dashWidth), 0f)
        }
        canvas.drawPath(Path().apply { moveTo(startX, y); lineTo(endX, y) }, linePaint)
    }
}
