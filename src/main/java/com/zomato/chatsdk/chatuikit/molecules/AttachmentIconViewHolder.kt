package com.zomato.chatsdk.chatuikit.molecules

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** An attachment icon of the chat input; a tap tells [listener] which kind of attachment it is. */
class AttachmentIconViewHolder(private val icon: TextView, val listener: Listener?) : RecyclerView.ViewHolder(icon) {
    interface Listener {
        fun onAttachmentIconClicked(iconType: String)
    }

    /** An attachment icon: its kind ("camera", "gallery"...) and label. */
    class Data(val iconType: String?, val label: String?)

    var data: Data? = null

    init {
        icon.setOnClickListener(ViewClickDispatcher(this, 29))
    }

    fun bind(data: Data) {
        this.data = data
        icon.text = data.label
    }
}
