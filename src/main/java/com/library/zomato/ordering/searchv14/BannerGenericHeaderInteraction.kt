package com.library.zomato.ordering.searchv14

import android.app.Activity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderInteraction

/** The search page's banner header: a tap carries out the banner's action from [activity]. */
class BannerGenericHeaderInteraction(val activity: Activity) : GenericHeaderInteraction {
    override fun onHeaderClicked(clickAction: ActionItemData?) {
        ActionItemResolver.resolveActionItem(clickAction, activity)
    }
}
