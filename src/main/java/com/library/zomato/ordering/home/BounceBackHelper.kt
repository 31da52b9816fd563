package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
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

    /** Sets [data]'s quantity back to the one [quantities] gives for its id, 0 when none. */
    @JvmStatic
    fun resetItemQuantity(data: UniversalRvData?, quantities: Map<String, Int>) {
        val item = data as? ItemQuantityData ?: return
        item.quantity = item.id?.let { quantities[it] } ?: 0
    }
}
