package com.library.zomato.ordering.searchv14.source.curators

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns the snippets a page's answer carries into the rows of its list. */
class SearchResultCurator {
    companion object {
        /** The rows among [snippets], in order; anything that is not a row is left out. */
        @JvmStatic
        fun curateSnippets(snippets: List<Any?>?): List<UniversalRvData> = snippets.orEmpty().filterIsInstance<UniversalRvData>()

        /** The rows among [items], as [curateSnippets] picks them. */
        @JvmStatic
        fun curateItems(items: List<Any?>?): List<UniversalRvData> = curateSnippets(items)

        /**
         * The rows among [results], as Java callers ask with [mask] marking the arguments left at
         * their defaults; the page's other parts ([p1] to [p6]) add no rows.
         */
        fun `curate$default`(
            companion: Companion, results: List<Any?>?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
            mask: Int
        ): List<UniversalRvData> = companion.curateSnippets(results)
    }
}
