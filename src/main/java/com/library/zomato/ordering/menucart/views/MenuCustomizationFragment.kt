package com.library.zomato.ordering.menucart.views

import android.view.View
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The customisation sheet of a menu item, with tabs of its customisation groups; its options in a
 * list above a bottom container (the add button); [scrollToItemId] names the item whose cooking
 * instructions the list scrolls to.
 */
class MenuCustomizationFragment : BaseMenuCustomizationFragment() {
    var scrollToItemId: String? = null

    fun getViewModel(): MenuCustomisationViewModel? = getCustomizationViewModel()

    /** A tapped tab is selected once the tap's redraw is over. */
    fun onTabClicked(tab: MenuCustomisationTabRvData) {
        view?.post(DeferredTaskRunnable(5, this, tab))
    }

    fun getBottomContainer(): View = checkNotNull(footerLayout) { "The customisation page has no view" }

    /** The list's adapter, set on first use. */
    fun getAdapter(): UniversalAdapter =
        getRecyclerView().adapter as? UniversalAdapter ?: UniversalAdapter(emptyList()).also { getRecyclerView().adapter = it }
}
