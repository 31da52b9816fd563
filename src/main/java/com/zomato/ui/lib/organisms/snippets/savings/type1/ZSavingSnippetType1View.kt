/*
 * A savings snippet view holding a caller-set interaction and currentData; at construction it
 * registers one click listener built from the view itself.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A savings snippet; a tap passes its bottom button's action on with the snippet's data. */
class ZSavingSnippetType1View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onSavingsSnippetBottomContainerClicked(clickAction: ActionItemData?, data: Data?)
    }

    class BottomContainer(val button: ButtonData? = null)

    /**
     * The button sits two levels down, from Data to BottomContainer to ButtonData, and each level
     * defaults to null.
     */
    class Data(val bottomContainer: BottomContainer? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 11))
    }
}
