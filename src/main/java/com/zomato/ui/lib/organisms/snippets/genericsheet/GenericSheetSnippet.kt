/*
 * Builds one Button per ActionSheetButtonData, in list order, and gives each a
 * DispatchClickListener made from its data and this sheet.
 */
package com.zomato.ui.lib.organisms.snippets.genericsheet

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ActionSheetButtonData

/**
 * A generic sheet's buttons: a tap hands the button's action to [listener].
 */
class GenericSheetSnippet(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onActionClicked(action: ActionItemData)
    }

    var listener: Listener? = null

    fun bind(buttons: List<ActionSheetButtonData>) {
        // Clears the buttons from an earlier bind, so binding again replaces them rather than
        // appending.
        removeAllViews()
        buttons.forEach { data ->
            addView(Button(context).apply {
                text = data.text
                // this@GenericSheetSnippet passes the sheet, not the button, because plain this
                // inside apply is the Button.
                setOnClickListener(DispatchClickListener(19, data, this@GenericSheetSnippet))
            })
        }
    }
}
