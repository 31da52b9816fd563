package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData

/** A row with the cooking instruction given for an item; a tap hands the instruction to [interaction]. */
class ItemCookingInstructionVH(private val textView: TextView, val interaction: Interaction?) :
    RecyclerView.ViewHolder(textView) {

    interface Interaction {
        fun onCookingInstructionClicked(data: TextData)
    }

    fun bind(data: TextData) {
        textView.text = data.text
        textView.setOnClickListener(ClickListener(0, this, data))
    }

    companion object {
        @JvmStatic
        fun onCookingInstructionClicked(holder: ItemCookingInstructionVH, data: TextData) {
            holder.interaction?.onCookingInstructionClicked(data)
        }
    }
}
