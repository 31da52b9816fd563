package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * An item of the v3 type-8 image-text snippet: a tap runs the item's action, else its bottom
 * button's, through the listener.
 */
class V3ImageTextSnippetType8Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    data class ItemData(val clickAction: ActionItemData? = null, val bottomButton: ButtonData? = null)

    interface Listener {
        fun onV3ImageTextSnippetType8ItemClicked(action: ActionItemData?)
    }

    var itemData: ItemData? = null

    fun bind(data: ItemData, listener: Listener?) {
        itemData = data
        itemView.setOnClickListener(DispatchClickListener(28, listener, this))
    }
}
