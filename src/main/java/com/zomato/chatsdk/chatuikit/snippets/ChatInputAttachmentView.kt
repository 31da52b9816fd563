/*
 * Rebuilds its row of icon views from a list each time setIcons is called; each view shows the
 * icon's code and gets a listener holding that icon and this view.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData

/** The chat input's row of attachment icons; a tapped icon's type goes to [attachmentListener]. */
class ChatInputAttachmentView(context: Context) : LinearLayout(context) {
    interface AttachmentListener {
        fun onAttachmentIconClicked(iconType: String)
    }

    var attachmentListener: AttachmentListener? = null

    fun setIcons(icons: List<AttachmentIconData>) {
        // Clearing first keeps repeated calls from stacking old icons, and an empty list leaves
        // the row empty.
        removeAllViews()
        icons.forEach { icon ->
            addView(TextView(context).apply {
                text = icon.icon?.code
                setOnClickListener(ClickListener(25, icon, this@ChatInputAttachmentView))
            })
        }
    }
}
