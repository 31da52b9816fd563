package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A snippet the user can bookmark: [id] names it, [isBookmarked] is its state.
 */
interface BookmarkableSnippetData : UniversalRvData {
    val id: String?
    var isBookmarked: Boolean
}
