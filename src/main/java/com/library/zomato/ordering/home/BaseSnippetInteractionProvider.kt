package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Hears taps on a page's snippets. */
interface BaseSnippetInteractionProvider {
    fun onSnippetClicked(item: UniversalRvData)
}
