package com.library.zomato.ordering.searchv14.source.curators

import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets the backend sends into list items; snippets without text, or whose data is
 * no list item, are dropped.
 */
object SnippetCurator {
    fun curateItems(items: List<TextData>?): List<UniversalRvData> =
        items.orEmpty().filter { !it.text.isNullOrEmpty() }.map { TextSnippetData(it) }

    /** The list items of [snippets]: each snippet's data that a list can show; others are dropped. */
    fun curateSnippets(snippets: List<SnippetResponseData?>?): List<UniversalRvData> =
        snippets.orEmpty().mapNotNull { it?.snippetData as? UniversalRvData }
}
