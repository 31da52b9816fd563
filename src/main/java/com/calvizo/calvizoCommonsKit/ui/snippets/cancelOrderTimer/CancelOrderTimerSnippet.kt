/*
 * A text view that shows the cancel-order timer's title and routes its taps through a
 * SnippetClickListener built with the data and the view itself.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrderTimer

import android.content.Context
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.calvizo.calvizoCommonsKit.base.data.CancelOrderTimerData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cancel-order countdown: it shows its title; a tap hands its action to [listener]. */
class CancelOrderTimerSnippet(context: Context, val listener: Listener?) : ZTextView(context) {
    interface Listener {
        fun onCancelOrderTimerSnippetClicked(clickAction: ActionItemData)
    }

    /**
     * Each call replaces the click listener, so binding again never stacks listeners.
     */
    fun setData(data: CancelOrderTimerData) {
        text = data.title
        setOnClickListener(SnippetClickListener(11, data, this))
    }
}
