package com.zomato.ui.lib.organisms.snippets.interactions

import android.app.Activity
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/**
 * The snippets' interactions on a screen ([activity]) of the app part [tag]: a tapped snippet is
 * tracked and a list's background button's action carried out, when the screen is still open.
 */
abstract class SnippetInteractionProvider(private val activity: Activity?, val tag: String?) : BaseSnippetInteractionProvider {
    override fun onSnippetClicked(item: UniversalRvData) {
        if (activity == null || activity.isFinishing) return
        AtomicLibInit.provider?.getTrackingProvider()?.trackClick(item)
    }

    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        if (activity == null || activity.isFinishing) return
        CommonsKit.getClickActionHandler(tag)?.handleClickAction(clickAction, activity, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
    }
}
