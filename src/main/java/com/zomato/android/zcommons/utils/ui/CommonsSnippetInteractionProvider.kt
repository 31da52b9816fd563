package com.zomato.android.zcommons.utils.ui

import android.app.Activity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Carries out the actions of the commons kit's snippets on [screenName], from [activity], as [source]. */
class CommonsSnippetInteractionProvider(val screenName: String?, private val activity: Activity, val source: String) {
    fun handleActionItem(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, activity) }
    }

    fun handleClickAction(action: ActionItemData?) = handleActionItem(action)
}
