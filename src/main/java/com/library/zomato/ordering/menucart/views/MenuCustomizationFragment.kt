package com.library.zomato.ordering.menucart.views

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel

/**
 * The customisation sheet of a menu item, with tabs of its customisation groups. Adding the item
 * with a group that still needs picks scrolls to the first such group.
 */
class MenuCustomizationFragment : BaseMenuCustomizationFragment() {
    /** One option group: how many picks it needs and how many are made. */
    class Group(val name: String, val minPicks: Int, var picked: Int = 0) {
        val hasError: Boolean get() = picked < minPicks
    }

    var groups: List<Group> = emptyList()

    fun getViewModel(): MenuCustomisationViewModel? = getCustomizationViewModel()

    /** A tapped tab is selected once the tap's redraw is over. */
    fun onTabClicked(tab: MenuCustomisationTabRvData) {
        view?.post(DeferredTaskRunnable(5, this, tab))
    }

    /** The first group still needing picks, with its position, or null when all are complete. */
    fun getFirstErrorItem(): IndexedValue<Group>? = groups.withIndex().firstOrNull { it.value.hasError }

    fun getScrollHelper(): LinearLayoutManager = getRecyclerView().layoutManager as LinearLayoutManager

    /** Adds the item when every group is complete; else shows the first incomplete group. Returns whether it was added. */
    fun onAddClicked(): Boolean {
        if (getFirstErrorItem() == null) return true
        view?.post(SwitchDispatchRunnable(this, 16))
        return false
    }
}
