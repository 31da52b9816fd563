/*
 * A frame view holding two callback hooks: interaction for the whole timeline and listener for
 * editing one step. Its own click listener is attached when the view is built, and setEditButton
 * wires each step's button with that step captured, so every button edits only its own step.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener as InstructionClickListener
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-3 timeline; a tap passes its data on. */
class TimelineType3(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onTimelineType3Clicked(data: Data?)
    }

    class Data(val title: String? = null)

    interface Listener {
        fun onTimelineType3InstructionEdit(step: TimelineData?, data: Data?)
    }

    var interaction: Interaction? = null
    var listener: Listener? = null

    /** A step's edit button; a tap asks [listener] to edit that step's instruction. */
    fun setEditButton(button: View, step: TimelineData?) {
        // A view keeps one click listener, so calling this again on the same button replaces the
        // earlier one and binds the button to the new step.
        button.setOnClickListener(InstructionClickListener(
            InstructionClickListener.CLICK_TYPE_10, this, step))
    }
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 28))
    }
}
