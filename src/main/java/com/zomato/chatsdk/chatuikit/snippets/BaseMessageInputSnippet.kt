package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.android.zcommons.zStories.StoryClickListener

/**
 * The chat's message box, for input data [D] and a reply to message [R]: the message replied to
 * shows above the box until its close is tapped.
 */
open class BaseMessageInputSnippet<D, R>(context: Context) : LinearLayout(context) {
    var inputData: D? = null
    var replyData: R? = null
        private set
    val replyContainer = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        replyContainer.visibility = View.GONE
        replyContainer.setOnClickListener(StoryClickListener(this, 15))
    }

    fun setReplyContainer(reply: R?) {
        replyData = reply
        replyContainer.text = reply?.toString()
        replyContainer.visibility = if (reply == null) View.GONE else View.VISIBLE
    }
}
