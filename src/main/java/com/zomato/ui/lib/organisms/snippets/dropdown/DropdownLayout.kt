/*
 * Stacks a header text over a scroll view that holds a vertical column of options. The scroll view
 * starts hidden; a tap on the header makes it visible and then posts a TaskDispatchRunnable made
 * from this layout.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A dropdown: a tap on its header opens its options, scrolled to the last one. */
class DropdownLayout(context: Context) : LinearLayout(context) {
    val headerView = TextView(context)
    val optionsLayout = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * Starts GONE so the options take no space until the header is tapped.
     */
    var scrollView: ScrollView? = ScrollView(context).apply {
        visibility = View.GONE
        addView(optionsLayout)
    }

    init {
        orientation = VERTICAL
        // The header is added before the scroll view, so the options open below it.
        addView(headerView)
        addView(scrollView)
        headerView.setOnClickListener {
            scrollView?.visibility = View.VISIBLE
            // Posted rather than run inline, so it runs on a later turn of the main thread, after
            // the click handler has returned.
            post(TaskDispatchRunnable(this, 9))
        }
    }
}
