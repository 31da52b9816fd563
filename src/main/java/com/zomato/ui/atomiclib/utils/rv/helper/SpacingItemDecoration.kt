/*
 * Pads every row by its position's side spacing on the left and right and by its bottom spacing
 * below, never above.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a list's rows as [configuration] says. */
class SpacingItemDecoration(private val configuration: SpacingConfiguration) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val side = configuration.getSideSpacing(position)
        // For example, side 16 and bottom 8 give insets of 16, 0, 16 and 8.
        outRect.set(side, 0, side, configuration.getBottomSpacing(position))
    }
}
