package com.zomato.android.zcommons.zStories

import android.content.Context
import android.graphics.Canvas
import android.view.View

/** A copy of a story's [source] view, drawn as the source draws, for a shared screenshot. */
class ZStoryItemView(context: Context, private val source: View) : View(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        source.draw(canvas)
    }
}
