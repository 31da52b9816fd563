package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list inside a scrolling page.
 */
class ZTouchInterceptRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    /** Adds [decoration] to the list. */
    fun h(decoration: ItemDecoration) = addItemDecoration(decoration)

    /** Jumps to the item at [position]. */
    fun v0(position: Int) = scrollToPosition(position)
}
