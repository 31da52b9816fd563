/*
 * Not a recycler renderer: callers call bind with a TextView, text and action, and a click is
 * wired only when both an interactor and an action exist.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** Renders the type-2 text snippet; a tap passes its action to the interactor. */
class TextSnippetType2VR(val interactor: Interactor?) {
    /**
     * Receives the action of a tapped type-2 text snippet.
     */
    interface Interactor {
        fun onTextSnippetType2Clicked(action: ActionItemData)
    }

    fun bind(view: TextView, text: String?, action: ActionItemData?) {
        view.text = text
        // Otherwise null is set, which clears a listener left by an earlier bind, so a reused view
        // cannot fire a stale action.
        view.setOnClickListener(if (interactor != null && action != null) {
            SnippetClickListener(SnippetClickListener.CLICK_TYPE_12, interactor, action)
        } else null)
    }
}
