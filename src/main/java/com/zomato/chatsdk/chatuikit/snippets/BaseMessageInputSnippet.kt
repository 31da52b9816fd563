package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.exoplayer2.source.dash.c_2
import com.zomato.android.zcommons.zStories.StoryClickListener

/**
 * The chat's message box, for input data [D] and a reply to message [R]: the message replied to
 * shows above the box until its close is tapped. Its overlay covers the box for a while when asked.
 */
open class BaseMessageInputSnippet<D, R>(context: Context) : LinearLayout(context) {
    var inputData: D? = null
    var replyData: R? = null
        private set
    val replyContainer = TextView(context).also { addView(it) }
    val overlayView: View? = View(context).also {
        it.visibility = View.GONE
        addView(it)
    }

    init {
        orientation = VERTICAL
        replyContainer.visibility = View.GONE
        replyContainer.setOnClickListener(StoryClickListener(this, 15))
    }

    fun showOverlayFor(durationMs: Long) {
        overlayView?.visibility = View.VISIBLE
        postDelayed(c_2(this, 26), durationMs)
    }

    fun setReplyContainer(reply: R?) {
        replyData = reply
        replyContainer.text = reply?.toString()
        replyContainer.visibility = if (reply == null) View.GONE else View.VISIBLE
    }
}
