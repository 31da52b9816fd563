/*
 * Stores an optional action for the view and, when handleClick is called, resolves it with the
 * view's own context.
 */
package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.TextView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tappable chat element: a tap runs its [clickAction]. */
class ChatMoleculeView(context: Context) : TextView(context) {
    var clickAction: ActionItemData? = null

    init {
        setOnClickListener(SwitchingClickListener(this, 21))
    }

    fun handleClick() {
        // A call made before clickAction is assigned does nothing.
        clickAction?.let { ActionItemResolver.resolveAction(it, context) }
    }
}
