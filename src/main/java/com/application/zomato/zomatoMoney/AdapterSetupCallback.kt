package com.application.zomato.zomatoMoney

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The money page's snippet taps; its text rows carry no action, so a tap on one does nothing. */
class AdapterSetupCallback(private val activity: FragmentActivity) : BaseSnippetInteractionProvider {
    override fun onSnippetClicked(item: UniversalRvData) = Unit
}
