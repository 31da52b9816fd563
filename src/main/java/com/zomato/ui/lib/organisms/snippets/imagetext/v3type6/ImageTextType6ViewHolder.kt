package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A type-6 image-text row; its [button] runs the button's action through [interaction]. */
class ImageTextType6ViewHolder(itemView: View, val button: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onV3ImageTextSnippetType6ButtonClicked(clickAction: ActionItemData, data: ImageTextSnippetDataType6?)
    }

    val context: Context get() = itemView.context
    var data: ImageTextSnippetDataType6? = null

    fun bind(item: ImageTextSnippetDataType6?) {
        data = item
        item?.buttonData?.clickAction?.let { button.setOnClickListener(DispatchingClickListener(27, this, it)) }
    }
}
