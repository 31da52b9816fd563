/*
 * Holds a message's media list and shows only how many items it has as the view's text; the click
 * listener set once in init holds this snippet.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData

/** A message's attachments (their count shown); a tap hands the media to [interaction]. */
class ChatAttachmentSnippet(context: Context) : TextView(context) {
    interface Interaction {
        fun onMediaClicked(media: List<LocalMediaItemData>?)
    }

    class AttachmentData(private val media: List<LocalMediaItemData>?) {
        fun getMediaList(): List<LocalMediaItemData>? = media
    }

    var interaction: Interaction? = null
    var attachmentData: AttachmentData? = null

    init {
        setOnClickListener(ClickDispatchListener(this, 22))
    }

    fun setData(data: AttachmentData?) {
        attachmentData = data
        // A null data or a null media list both show 0, and a list of three items shows 3.
        text = (data?.getMediaList()?.size ?: 0).toString()
    }
}
