package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** The cart's cooking instructions row; a tap asks [interaction] to edit them. */
class ItemCookingInstructionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onCookingInstructionClicked(instruction: String?)
    }

    var interaction: Interaction? = null
    var instruction: String? = null

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 23))
    }

    companion object {
        @JvmStatic
        fun handleClick(holder: ItemCookingInstructionVH) = onInstructionClicked(holder)

        @JvmStatic
        fun onInstructionClicked(holder: ItemCookingInstructionVH) {
            holder.interaction?.onCookingInstructionClicked(holder.instruction)
        }
    }
}
