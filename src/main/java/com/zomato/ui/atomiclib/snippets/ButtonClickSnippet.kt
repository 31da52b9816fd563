/*
 * bind ties the button to one action by giving it a DispatchClickListener built from the number
 * 13, this button and that action.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A button snippet: a tap hands its action to [listener].
 */
class ButtonClickSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    interface Listener {
        fun handleButtonClickInteraction(action: ActionItemData)
    }

    var listener: Listener? = null

    /**
     * Calling bind again swaps in a new listener, so a tap carries the most recently bound action.
     */
    fun bind(action: ActionItemData) {
        setOnClickListener(DispatchClickListener(13, this, action))
    }
}
