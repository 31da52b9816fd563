package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Hears taps on a page's snippets and the background buttons of its lists. */
interface BaseSnippetInteractionProvider : UILibBaseSnippetInteractionProvider {
    fun onSnippetClicked(item: UniversalRvData)
}
