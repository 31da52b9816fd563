/*
 * Looks up the item with the given id in the fragment's adapter and passes it, with the action, to
 * the view model's bookmark success handler; an empty id or a null action does nothing.
 */
package com.library.zomato.ordering.searchv14

import com.library.zomato.ordering.home.BounceBackHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.rescards.BookmarkableSnippetData

class ColorLdBookmarkObserver(val fragment: SearchV14Fragment) : (Pair<String, ActionItemData?>) -> Unit {
    override fun invoke(it: Pair<String, ActionItemData?>) {
        with(fragment) {
            val id = it.first
            if (id.isEmpty()) return@with
            it.second?.let {
                // Anything that is not BookmarkableSnippetData reaches the view model as null.
                val data = BounceBackHelper.findItemById(universalAdapter, id) as? BookmarkableSnippetData
                viewModel.triggerBookmarkSuccessAction(data, it)
            }
        }
    }
}
