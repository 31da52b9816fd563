package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BubbleData
import com.zomato.chatsdk.chatuikit.helpers.BubbleHelper

/**
 * A chat message bubble; an audio message shows its playback on [progressBar].
 */
open class ChatBubbleSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var audioBubbleData: AudioBubbleData? = null
    var progressBar: ProgressBar? = null

    /** Told when a bubble with [data] is tapped. */
    interface Listener {
        fun onBubbleClicked(data: BubbleData)
    }

    var data: BubbleData? = null
    var listener: Listener? = null

    /** How the bubble sits in the row, and the bubble's own view. */
    var bubbleConfig = BubbleHelper.BubbleConfig()
    val bubbleView = FrameLayout(context).also { addView(it) }

    init {
        setOnClickListener(ClickDispatchListener(this, 23))
    }
}
