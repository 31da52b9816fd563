package com.zomato.android.zcommons.genericlisting.view

import android.content.Context
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Carries out the generic listing's click actions from [context]. */
class GenericListingUtils(private val context: Context) {
    fun handleAction(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, context) }
    }
}
