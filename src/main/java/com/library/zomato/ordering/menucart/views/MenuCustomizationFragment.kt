package com.library.zomato.ordering.menucart.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.rv.data.customisation.ChooseOneCustomisationV2Data
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The customisation sheet of a menu item, with tabs of its customisation groups; its options in a
 * list above a bottom container (the add button); [scrollToItemId] names the item whose cooking
 * instructions the list scrolls to. Adding the item while a pick-one group has no pick scrolls to
 * the first such group.
 */
class MenuCustomizationFragment : BaseMenuCustomizationFragment() {
    var scrollToItemId: String? = null

    fun getViewModel(): MenuCustomisationViewModel? = getCustomizationViewModel()

    /** A tapped tab is selected once the tap's redraw is over. */
    fun onTabClicked(tab: MenuCustomisationTabRvData) {
        view?.post(DeferredTaskRunnable(5, this, tab))
    }

    /** The first open pick-one group with nothing picked, with its row's position, or null when none. */
    fun getFirstErrorItem(): IndexedValue<UniversalRvData>? =
        getViewModel()?.curatedItems?.withIndex()?.firstOrNull { (_, row) ->
            row is ChooseOneCustomisationV2Data && row.isEnabled != false && row.index < 0
        }

    fun getScrollHelper(): RecyclerView.LayoutManager = checkNotNull(getRecyclerView().layoutManager)

    /** Adds the item when every pick-one group has a pick; else shows the first without. Returns whether it was added. */
    fun onAddClicked(): Boolean {
        if (getFirstErrorItem() == null) return true
        view?.post(SwitchDispatchRunnable(this, 16))
        return false
    }

    fun getBottomContainer(): View = checkNotNull(footerLayout) { "The customisation page has no view" }

    /** The list's adapter, set on first use. */
    fun getAdapter(): UniversalAdapter =
        getRecyclerView().adapter as? UniversalAdapter ?: UniversalAdapter(emptyList()).also { getRecyclerView().adapter = it }
}
