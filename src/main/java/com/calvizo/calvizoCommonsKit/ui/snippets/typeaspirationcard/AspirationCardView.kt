/*
 * Shows a goal card whose text follows the button data it holds. Its click listener is set once,
 * at construction, and onCardClicked forwards the card's current data to its interaction.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard

import android.content.Context
import android.widget.TextView
import com.application.zomato.activities.ActionClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A card that shows a goal (its button's text); a tap hands its data to [interaction]. */
class AspirationCardView(context: Context) : TextView(context) {
    interface Interaction {
        fun onAspirationCardClicked(data: ButtonData?)
    }

    var interaction: Interaction? = null
    var currentData: ButtonData? = null
        set(value) {
            field = value
            text = value?.text
        }

    init {
        setOnClickListener(ActionClickListener(this, 19))
    }

    companion object {
        @JvmStatic
        fun onCardClicked(view: AspirationCardView) {
            // The data is read when this is called, so a rebind needs no new listener; with no
            // interaction set, nothing happens.
            view.interaction?.onAspirationCardClicked(view.currentData)
        }
    }
}
