/*
 * A RecyclerView holder keeps the last row it was bound to in snippetData, and each bind gives the
 * right-button view a new DispatchClickListener built from that row and this holder.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The v2 type-37 image-text snippet: its right button's action goes to [listener] with the data.
 */
class V2ImageTextSnippetType37Holder(itemView: View, private val rightButton: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onV2ImageTextSnippetType37RightButtonClicked(data: V2ImageTextSnippetDataType37?, action: ActionItemData?)
    }

    var listener: Listener? = null
    var snippetData: V2ImageTextSnippetDataType37? = null

    fun bind(data: V2ImageTextSnippetDataType37) {
        snippetData = data
        // Each bind replaces the earlier listener, so after a recycled holder is rebound its
        // button's listener holds the new row, not the old one.
        rightButton.setOnClickListener(DispatchClickListener(23, data, this))
    }
}
