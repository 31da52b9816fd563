package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.FrameLayout
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.chatuikit.data.ZiaImageBubbleData

/** The assistant's image: a tap retries a failed image or opens a saved one. */
class ZiaImageSnippet(context: Context) : FrameLayout(context) {
    var imageBubbleData: ZiaImageBubbleData? = null
    var interaction: Interaction? = null

    interface Interaction {
        fun onImageClicked(data: ZiaImageBubbleData)
    }

    init {
        setOnClickListener(StoryClickListener(this, 18))
    }
}
