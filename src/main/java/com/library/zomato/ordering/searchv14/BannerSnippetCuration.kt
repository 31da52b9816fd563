/*
 * Wraps SnippetCurator.curateSnippets as a plain function value, so a banner header snippet can
 * take it as its curation lambda and receive a mutable copy of the curated list.
 */
package com.library.zomato.ordering.searchv14

import com.library.zomato.ordering.searchv14.source.curators.SnippetCurator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

object BannerSnippetCuration : (List<SnippetResponseData?>) -> List<UniversalRvData> {
    override fun invoke(
        snippets: List<SnippetResponseData?>
    ): List<UniversalRvData> =
        SnippetCurator.curateSnippets(snippets).toMutableList()
}
