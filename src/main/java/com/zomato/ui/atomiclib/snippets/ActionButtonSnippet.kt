/*
 * Only setAction gives this button a click handler: a DispatchingClickListener built from the
 * number 11, this button and the action.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A button that hands its action to [interaction]. */
class ActionButtonSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    interface Interaction {
        fun handleButtonClickInteraction(action: ActionItemData)
    }

    var interaction: Interaction? = null

    /**
     * Each call replaces the earlier listener, so a tap only ever carries the latest action set.
     */
    fun setAction(action: ActionItemData) {
        setOnClickListener(DispatchingClickListener(11, this, action))
    }
}
