package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable

/** A type-16 card whose title is bound on the view's next turn, after the card is recycled into place. */
class ResCardType16Snippet(context: Context) : FrameLayout(context) {
    val titleView = TextView(context).also { addView(it) }
    private var pendingTitle: String? = null

    fun setTitle(title: String?) {
        pendingTitle = title
        post(PageActionRunnable(this, 18))
    }

    companion object {
        @JvmStatic
        fun runPostedBind(snippet: ResCardType16Snippet) {
            snippet.titleView.text = snippet.pendingTitle
        }
    }
}
