/*
 * Shows the text of the data it is given and sends each tap through one click listener set when it
 * is built. The listener and the data are public fields that the click path can read.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A button that shows [buttonData] and hands its click action to [listener]. */
class ZButtonMolecule @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    interface Listener {
        fun onButtonClicked(clickAction: ActionItemData?)
    }

    var listener: Listener? = null
    var buttonData: ButtonData? = null
        set(value) {
            // Each assignment rewrites the label; null data leaves the button with no text.
            field = value
            text = value?.text
        }

    init {
        // Set once here; a later setOnClickListener call would replace it and cut off this tap
        // path.
        setOnClickListener(ClickDispatcher(this, 24))
    }
}
