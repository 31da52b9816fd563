/*
 * Function object that turns a list of snippet responses into recycler view items by passing the
 * shared snippet curator's output to k_2.u0.
 */
package com.application.zomato.zomatoMoney

import com.library.zomato.ordering.searchv14.source.curators.SnippetCurator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlin.collections.k_2

internal object HeaderSnippetCurator : (List<SnippetResponseData>) -> List< UniversalRvData> {
    override fun invoke(dataList: List<SnippetResponseData>): List<UniversalRvData> {
        // Curates the whole snippet list into view data
        return k_2.u0(SnippetCurator.curateSnippets(dataList))
    }
}
