package com.application.zomato.zomatoMoney

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The money page's snippet taps; its text rows carry no action, so a tap on one does nothing. */
class AdapterSetupCallback(private val activity: FragmentActivity) : BaseSnippetInteractionProvider {
    override fun onSnippetClicked(item: UniversalRvData) = Unit

    /** A list's background button was tapped: the money page takes its action as it takes its others. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        activity.supportFragmentManager.fragments.filterIsInstance<ZomatoMoneyLandingPageFragment>().firstOrNull()
            ?.let { ActionItemCallback(it).onAction(clickAction) }
    }
}
