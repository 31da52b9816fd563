package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.BookmarkableSnippetData

object BounceBackHelper {
    /** True when the fragment is visible, the tabs screen shows and its tab is the selected one. */
    @JvmStatic
    fun isTabActiveAndVisible(visible: Boolean, tabActive: Boolean?, tabSelected: Boolean): Boolean =
        visible && tabActive == true && tabSelected

    /** The item of [adapter] named [id], or null; only bookmarkable snippets carry an id. */
    @JvmStatic
    fun findItemById(adapter: UniversalAdapter?, id: String): UniversalRvData? =
        adapter?.items?.firstOrNull { (it as? BookmarkableSnippetData)?.id == id }
}
