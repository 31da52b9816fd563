package com.library.zomato.ordering.menucart.rv.data.curator

import com.library.zomato.ordering.menucart.repo.CartData
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

/** Lays out the cart's list from the snippets the backend placed on the page and the dishes recommended with it. */
class CartCurator {
    /** The cart's rows, the position of each row that has an id, and the tour shown over the list. */
    class CuratedCartResult(val universalRvList: List<UniversalRvData>, val sectionIdPosMap: HashMap<String, Int>, val tourData: Any?)

    /** Rows of [cartData]'s placed snippets (a list snippet gives its items), then [recommendedData]'s; [itemDisplayConfig] "hidden" leaves the recommendations out. */
    fun curate(cartData: CartData, recommendedData: List<Any?>?, itemDisplayConfig: String?): CuratedCartResult {
        val rows = ArrayList<UniversalRvData>()
        cartData.cartPositionalSnippets?.forEach {
            when (val data = it.snippetData) {
                is SnippetItemListResponse -> rows.addAll(data.itemList.orEmpty().filterIsInstance<UniversalRvData>())
                is UniversalRvData -> rows.add(data)
            }
        }
        if (itemDisplayConfig != "hidden") rows.addAll(recommendedData.orEmpty().filterIsInstance<UniversalRvData>())
        val positions = HashMap<String, Int>()
        rows.forEachIndexed { index, row -> (row as? IdProvider)?.getId()?.let { positions[it] = index } }
        return CuratedCartResult(rows, positions, cartData.tourData)
    }
}
