/*
 * Holds an instruction row's data, its UI state and two callback targets, all set from outside. At
 * construction it wires two click listeners: the row's, with kind 24, and the right icon's, with
 * kind 26. Both get the holder itself, so they read currentData, uiState, interaction and listener
 * as they are at tap time, not as they were at construction.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * An instruction row with an image; a tap on a disabled one tells so, else hands the row on. Its
 * right icon does the same through [listener], with the icon's click action.
 */
class ItemImageInstructionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val title: String? = null, val isEnabled: Boolean? = null)

    interface MenuItemToCustomizationListener {
        fun onDisabledImageClicked()
        fun onImageInstructionClicked(data: Data?)

        /**
         * Forwards to onDisabledImageClicked by default, so an implementer only has to write that
         * one.
         */
        fun onDisabledClicked() = onDisabledImageClicked()

        /**
         * By default this drops clickAction and passes only data to onImageInstructionClicked.
         */
        fun onInstructionClicked(clickAction: ActionItemData?, data: Data?) = onImageInstructionClicked(data)
    }

    class UiState(val rightIconData: ButtonData? = null, val clickActionData: ActionItemData? = null)

    interface Listener {
        fun onDisabledClick()
        fun onRightIconClicked(clickAction: ActionItemData?, data: Data?)
    }

    var interaction: MenuItemToCustomizationListener? = null
    var listener: Listener? = null
    var uiState: UiState? = null
    /**
     * A read-only view of currentData, so it changes whenever currentData is set.
     */
    val instructionData: Data? get() = currentData
    val rightIcon = ZIconFontTextView(itemView.context)
    var currentData: Data? = null

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 24))
        // Set once here; later changes to uiState or listener need no new listener.
        rightIcon.setOnClickListener(SwitchingClickListener(this, 26))
    }
}
