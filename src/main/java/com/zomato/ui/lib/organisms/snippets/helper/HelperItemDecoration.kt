/*
 * The callback picks each row's top gap from the row's adapter position, and it is asked again
 * each time the list measures item offsets.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts the space [callback] gives above each row of a list. */
class HelperItemDecoration(private val callback: Callback) : RecyclerView.ItemDecoration() {
    fun interface Callback {
        fun getTopSpacing(position: Int): Int
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows being removed or not yet bound have no adapter position, so they get no gap from
        // the callback.
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = callback.getTopSpacing(position)
    }
}
