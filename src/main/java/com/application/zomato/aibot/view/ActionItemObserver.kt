package com.application.zomato.aibot.view

import androidx.lifecycle.Observer
import com.application.zomato.zomatoMoney.ActionItemCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hands the actions a page's model asks for to the page; [kind] picks the page (23: the money page). */
class ActionItemObserver(val target: Any, val kind: Int) : Observer<ActionItemData?> {
    override fun onChanged(value: ActionItemData?) {
        when (kind) {
            23 -> (target as ActionItemCallback).onAction(value)
        }
    }
}
