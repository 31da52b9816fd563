/*
 * A vertical accordion whose header tap flips isExpanded at once. The content's visibility changes
 * later, through a runnable posted to the view's queue. handlePostedAction reads the flag when
 * that runnable runs.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.dining.smartView.SwitchRunnable

/** An accordion: a tap on its header opens or closes its content once the tap has been drawn. */
class AccordionType12Snippet(context: Context) : LinearLayout(context) {
    val headerView = TextView(context)
    val contentView = LinearLayout(context).apply { visibility = View.GONE }
    var isExpanded = false
        /**
         * Only the header tap inside this class changes the flag.
         */
        private set

    init {
        orientation = VERTICAL
        addView(headerView)
        addView(contentView)
        headerView.setOnClickListener {
            // The flag flips before posting. Two quick taps post two runnables that both read the
            // final flag, so the content ends up matching it.
            isExpanded = !isExpanded
            post(SwitchRunnable(this, 14))
        }
    }

    companion object {
        @JvmStatic
        fun handlePostedAction(view: AccordionType12Snippet) {
            view.contentView.visibility = if (view.isExpanded) View.VISIBLE else View.GONE
        }
    }
}
