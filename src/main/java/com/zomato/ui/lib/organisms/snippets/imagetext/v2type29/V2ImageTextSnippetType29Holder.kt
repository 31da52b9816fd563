package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener

/**
 * An item of the v2 type-29 image-text snippet: a tap hands its data to [listener].
 */
class V2ImageTextSnippetType29Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?)
    }

    var listener: Listener? = null

    fun bind(data: V2ImageTextSnippetDataType29?) {
        itemView.setOnClickListener(DispatchClickListener(22, this, data))
    }
}
