package com.library.zomato.ordering.home

import com.library.zomato.ordering.home.bounceback.BounceBackData
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.action.AddBounceBackSnippetActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.BookmarkableSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ItemQuantityData

object BounceBackHelper {
    /** True when the fragment is visible, the tabs screen shows and its tab is the selected one. */
    @JvmStatic
    fun isTabActiveAndVisible(visible: Boolean, tabActive: Boolean?, tabSelected: Boolean): Boolean =
        visible && tabActive == true && tabSelected

    /** The item of [adapter] named [id], or null; only bookmarkable snippets carry an id. */
    @JvmStatic
    fun findItemById(adapter: UniversalAdapter?, id: String): UniversalRvData? =
        adapter?.items?.firstOrNull { (it as? BookmarkableSnippetData)?.id == id }

    /** The page's bounce back record [action] is to add to; none once the action was carried out. */
    @JvmStatic
    fun getBounceBackRailData(data: BounceBackData?, action: AddBounceBackSnippetActionData): BounceBackData? =
        data?.takeUnless { action.actionConsumed }

    /** The position in [items] of the item whose id is [id], or [androidx.recyclerview.widget.RecyclerView.NO_POSITION]. */
    @JvmStatic
    fun getSnippetPosition(id: String, items: List<UniversalRvData>?): Int? =
        items?.indexOfFirst { (it as? IdProvider)?.getId() == id }

    /** Records [id] among the snippets added after [anchorId] in [map]. */
    @JvmStatic
    fun addToBounceBackRailMap(anchorId: String?, id: String?, map: HashMap<String, ArrayList<String?>>?) {
        if (anchorId == null || map == null) return
        map.getOrPut(anchorId) { ArrayList() }.add(id)
    }

    /** Sets [data]'s quantity back to the one [quantities] gives for its id, 0 when none. */
    @JvmStatic
    fun resetItemQuantity(data: UniversalRvData?, quantities: Map<String, Int>) {
        val item = data as? ItemQuantityData ?: return
        item.quantity = item.id?.let { quantities[it] } ?: 0
    }
}
