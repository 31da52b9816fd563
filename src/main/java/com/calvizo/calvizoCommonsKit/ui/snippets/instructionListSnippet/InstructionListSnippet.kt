/*
 * A vertical list that shows one text line for each instruction, with the bottom button placed
 * after them, and sends the button's action to the listener.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.instructionListSnippet

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A list of instructions, one line each, and a bottom button whose action goes to [listener]. */
class InstructionListSnippet(context: Context, val listener: Listener?) : LinearLayout(context) {
    interface Listener {
        fun onInstructionListingBottomButtonClicked(actionData: ActionItemData)
    }

    val bottomButton = ZButton(context)

    init {
        orientation = VERTICAL
    }

    fun setData(instructions: List<String>, button: ButtonData?) {
        // Clearing first lets setData run again without duplicating lines; the button is re-added,
        // so it always stays last, for example after two text rows for ["a", "b"].
        removeAllViews()
        instructions.forEach { line -> addView(TextView(context).apply { text = line }) }
        addView(bottomButton)
        bottomButton.setButtonData(button)
        val action = button?.clickAction
        // With no click action the button is gone and its listener is set to null.
        bottomButton.visibility = if (action == null) GONE else VISIBLE
        bottomButton.setOnClickListener(action?.let { SnippetClickListener(12, this, it) })
    }
}
