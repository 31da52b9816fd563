package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener

/**
 * The v2 type-45 image-text snippet: a tap on its top container hands the data to [listener].
 */
class V2ImageTextSnippetType45Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onZV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?)
    }

    var listener: Listener? = null
    var snippetData: V2ImageTextSnippetDataType45? = null

    fun bind(data: V2ImageTextSnippetDataType45) {
        snippetData = data
        itemView.setOnClickListener(data.topContainer?.let { DispatchClickListener(24, it, this) })
    }
}
