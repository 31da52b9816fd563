package com.zomato.chatsdk.chatuikit.snippets

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener

/**
 * An image message: a tap downloads the image, when the message offers it, and tells
 * [interaction].
 */
class ImageBubbleSnippet(context: Context) : ImageView(context) {
    /** An image the user can download; [shouldDownload] once asked to. */
    class DownloadableBubbleData(override val imageUrl: String?, var shouldDownload: Boolean = false) : ImageBubbleDataInterface

    interface Interaction {
        fun onImageBubbleClicked(data: ImageBubbleDataInterface)
    }

    var interaction: Interaction? = null

    /** Hears a tap on an image that opens full screen, moving over as [transitionName]. */
    interface Listener {
        fun onImageBubbleClicked(data: ImageBubbleDataInterface, viewTag: String?, transitionName: String)
    }

    var listener: Listener? = null

    /** The tag of the message the bubble shows. */
    var viewTag: String? = null

    /** Shows [data] as an image that a tap opens full screen, moving over as [transitionName]. */
    fun bindOpenable(data: ImageBubbleDataInterface, transitionName: String) {
        this.transitionName = transitionName
        setOnClickListener(ActionClickListener(this, 7, data, transitionName))
    }
    var downloadableBubbleData: DownloadableBubbleData? = null

    fun bind(data: ImageBubbleDataInterface, downloadable: DownloadableBubbleData?) {
        downloadableBubbleData = downloadable
        setOnClickListener(MultiActionClickListener(2, this, data))
    }

    fun downloadImageBubble(data: DownloadableBubbleData) {
        val url = data.imageUrl
        if (!data.shouldDownload || url.isNullOrEmpty()) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(DownloadManager.Request(Uri.parse(url)))
        data.shouldDownload = false
    }
}
