package com.library.zomato.ordering.searchv14.source.curators

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns the snippets a page's answer carries into the rows of its list. */
class SearchResultCurator {
    companion object {
        /** The rows among [snippets], in order; anything that is not a row is left out. */
        @JvmStatic
        fun curateSnippets(snippets: List<Any?>?): List<UniversalRvData> = snippets.orEmpty().filterIsInstance<UniversalRvData>()
    }
}
