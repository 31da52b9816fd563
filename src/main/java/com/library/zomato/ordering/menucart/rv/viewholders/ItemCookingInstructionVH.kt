/*
 * Shows a cooking instruction and sends its tap to interaction along one of two companion paths:
 * one passes the instruction it is given, the other the one the holder last stored. bind replaces
 * the init listener (kind 23) with one that carries the bound data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A row with the cooking instruction given for an item; a tap hands the instruction to
 * [interaction] (an empty row asks for one).
 */
class ItemCookingInstructionVH(private val textView: TextView, val interaction: Interaction?) :
    RecyclerView.ViewHolder(textView) {

    interface Interaction {
        fun onCookingInstructionClicked(data: TextData?)
    }

    var instruction: TextData? = null

    init {
        textView.setOnClickListener(SnippetClickListener(this, 23))
    }

    fun bind(data: TextData) {
        instruction = data
        textView.text = data.text
        // This replaces the init listener, so from the first bind on, taps go through this one.
        textView.setOnClickListener(ClickListener(0, this, data))
    }

    companion object {
        @JvmStatic
        fun onCookingInstructionClicked(holder: ItemCookingInstructionVH, data: TextData) {
            holder.interaction?.onCookingInstructionClicked(data)
        }

        @JvmStatic
        fun handleClick(holder: ItemCookingInstructionVH) = onInstructionClicked(holder)

        @JvmStatic
        fun onInstructionClicked(holder: ItemCookingInstructionVH) {
            // With a null interaction the tap is dropped, and before the first bind instruction is
            // still null.
            holder.interaction?.onCookingInstructionClicked(holder.instruction)
        }
    }
}
