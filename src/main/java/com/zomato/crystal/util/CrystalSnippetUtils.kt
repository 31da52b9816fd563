package com.zomato.crystal.util

import com.zomato.crystal.viewmodel.CrystalViewModelBase
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Helpers of the crystal page's snippets. */
object CrystalSnippetUtils {
    /** Records a tap on a snippet whose action is [action] through the page's model [provider]. */
    @JvmStatic
    fun trackSnippetClick(provider: CrystalViewModelBase, action: ActionItemData) {
        provider.trackEvent("CrystalSnippetClicked", action.actionType, hashMapOf("url" to action.url.orEmpty()))
    }
}
