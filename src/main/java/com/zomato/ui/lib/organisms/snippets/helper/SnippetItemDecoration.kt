/*
 * Looks up each row's data through the grid's item provider. Only EmptySnippetData rows get their
 * height value as extra bottom space; other rows are left as they are.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

/** Gives each gap snippet of the list its height below it. */
class SnippetItemDecoration(private val itemProvider: SpanLayoutConfigGridLayoutManager.ItemProvider) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = itemProvider.getItemAtPosition(parent.getChildAdapterPosition(view)) as? EmptySnippetData ?: return
        // The height is added, not assigned, so any bottom offset already in outRect stays.
        outRect.bottom += gap.height
    }
}
