package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.ImageView
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.zimageloader.ZImageLoader

/**
 * An image message that is fetched only once asked: a tap marks it to download, loads it and
 * tells [interaction].
 */
class ChatImageSnippet(context: Context) : ImageView(context) {
    interface Interaction {
        fun onImageClicked(data: ImageBubbleSnippet.DownloadableBubbleData)
    }

    var interaction: Interaction? = null
    var data: ImageBubbleSnippet.DownloadableBubbleData? = null

    init {
        setOnClickListener(ClickDispatchListener(this, 27))
    }

    fun bind(data: ImageBubbleSnippet.DownloadableBubbleData) {
        this.data = data
        loadImage(data)
    }

    /** Loads the image when it is to be downloaded; until then the message shows none. */
    fun loadImage(data: ImageBubbleSnippet.DownloadableBubbleData) {
        if (!data.shouldDownload) return
        ZImageLoader.loadImage(this, data.imageUrl, null)
    }
}
