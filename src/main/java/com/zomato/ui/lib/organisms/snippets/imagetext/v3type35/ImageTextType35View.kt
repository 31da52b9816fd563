/*
 * Cycles a TextView through a list of strings: setItems restarts at index 0, and showItem cancels
 * any pending nextItem, shows the text and reschedules nextItem only when there are two or more
 * items.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A snippet that shows its texts one at a time, the next every [ITEM_DURATION_MS], back to the first after the last. */
class ImageTextType35View(context: Context) : FrameLayout(context) {
    val textView = TextView(context).also { addView(it) }
    var items: List<String> = emptyList()
        private set
    var currentIndex = 0
        private set
    private val nextItem = TaskDispatchRunnable(this, 16)

    fun setItems(items: List<String>) {
        this.items = items
        showItem(0)
    }

    private fun showItem(index: Int) {
        // Keeps at most one pending advance when setItems is called mid-cycle.
        removeCallbacks(nextItem)
        currentIndex = index
        textView.text = items.getOrNull(index)
        if (items.size > 1) postDelayed(nextItem, ITEM_DURATION_MS)
    }

    companion object {
        const val ITEM_DURATION_MS = 2500L

        @JvmStatic
        fun showNextItem(view: ImageTextType35View) {
            // With three items at index 2, (2 + 1) % 3 gives 0; the empty check avoids a modulo by
            // zero.
            if (view.items.isNotEmpty()) view.showItem((view.currentIndex + 1) % view.items.size)
        }
    }
}
