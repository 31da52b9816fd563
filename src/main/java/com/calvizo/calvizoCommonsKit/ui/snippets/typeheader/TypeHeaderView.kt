/*
 * Shows a header made of a title and a right button, added in that order; the button's click
 * listener is set once, at construction.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeheader

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.ActionClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A section header: its title and a right button (the data's text); the button goes to [interaction]. */
class TypeHeaderView(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onRightButtonClicked(data: ButtonData?)
    }

    var interaction: Interaction? = null
    /**
     * The initial null is stored without calling this setter, so the setter cannot touch
     * rightButton before that view is created.
     */
    var currentData: ButtonData? = null
        set(value) {
            field = value
            rightButton.text = value?.text
        }
    val title = TextView(context).also { addView(it) }
    val rightButton = Button(context).also { addView(it) }

    init {
        rightButton.setOnClickListener(ActionClickListener(this, 21))
    }
}
