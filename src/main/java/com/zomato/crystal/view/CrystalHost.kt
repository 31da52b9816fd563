package com.zomato.crystal.view

import androidx.fragment.app.FragmentManager
import com.zomato.crystal.data.CrystalDataProvider
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionProvider

/** What hosts the order tracking page's parts: its data, interactions, fragments and tab. */
interface CrystalHost {
    fun getCrystalDataProvider(): CrystalDataProvider?

    fun refresh()

    fun getInteractionProvider(): SnippetInteractionProvider?

    fun getHostFragmentManager(): FragmentManager?

    fun getTabId(): String?
}
