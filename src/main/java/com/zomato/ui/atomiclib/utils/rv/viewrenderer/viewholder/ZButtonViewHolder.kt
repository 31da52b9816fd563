package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.view.View
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData

/** A row holding one button; a tap runs the row's action through [interaction]. */
class ZButtonViewHolder(val button: ZButton, val interaction: Interaction?) : PressableViewHolder(button) {
    interface Interaction {
        fun onActionItemClicked(action: ActionItemData, opensO2Menu: Boolean)
    }

    val rootView: View get() = itemView

    /** Shows [data]'s button; [snippetIdentifier] names the snippet the row belongs to. */
    fun bind(data: ZButtonItemData, snippetIdentifier: String?) {
        button.setButtonData(data.buttonData)
        button.setOnClickListener(ClickActionListener(data, this, snippetIdentifier))
    }
}
