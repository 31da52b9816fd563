/*
 * Shows one ZButton in a frame; assigning currentData pushes its button data into that button, and
 * taps on the frame go to a SnippetClickListener that receives the view.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-3 text button showing its button; a tap passes its own action, else its button's, on. */
class TextButtonSnippetType3View(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onTextButtonType3ButtonClicked(clickAction: ActionItemData?)
    }

    class Data(val clickAction: ActionItemData? = null, val buttonData: ButtonData? = null) : UniversalRvData

    var interaction: Interaction? = null
    /**
     * The null initializer writes the backing field directly, so this setter first runs on a later
     * assignment, after button exists.
     */
    var currentData: Data? = null
        set(value) {
            field = value
            button.setButtonData(value?.buttonData)
        }
    /**
     * Kept non-clickable so it does not take taps meant for the frame's listener.
     */
    val button = ZButton(context).apply { isClickable = false }

    init {
        addView(button)
        setOnClickListener(SnippetClickListener(this, 17))
    }
}
