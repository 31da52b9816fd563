package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * A chat snippet: an action handed to it runs once the snippet is laid out.
 */
class ChatUiSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var pendingAction: Runnable? = null

    /** Runs [action] once the snippet is laid out. */
    fun postAction(action: Runnable) {
        pendingAction = action
        post(ViewActionRunnable(this, 11))
    }

    companion object {
        /** Runs the action [snippet] was handed, once. */
        @JvmStatic
        fun handlePostedAction(snippet: ChatUiSnippet) {
            val action = snippet.pendingAction ?: return
            snippet.pendingAction = null
            action.run()
        }
    }
}
