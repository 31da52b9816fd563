/*
 * Fills a scrolling row with one text view per given string and records the chosen index. It then
 * posts a deferred step on the main thread. handlePostedAction scrolls so that child's left edge
 * meets the rail's left edge.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type13

import android.content.Context
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.dining.smartView.SwitchRunnable

/** A sideways rail of items that brings its selected item into view once laid out. */
class ZInfoRailType13(context: Context) : HorizontalScrollView(context) {
    val itemsLayout = LinearLayout(context).also { addView(it) }
    var selectedIndex = 0
        private set

    fun setItems(items: List<String>, selectedIndex: Int) {
        // Clearing first means each call fully replaces the row, so child indexes match the new
        // list.
        itemsLayout.removeAllViews()
        items.forEach { item -> itemsLayout.addView(TextView(context).apply { text = item }) }
        this.selectedIndex = selectedIndex
        post(SwitchRunnable(this, 19))
    }

    companion object {
        @JvmStatic
        fun handlePostedAction(rail: ZInfoRailType13) {
            // getChildAt gives null for an index outside the children, so an empty list or stale
            // index leaves the scroll alone.
            val item = rail.itemsLayout.getChildAt(rail.selectedIndex) ?: return
            // For example, index 2 among 100-pixel items gives left 200 and a scroll of 200.
            rail.scrollTo(item.left, 0)
        }
    }
}
