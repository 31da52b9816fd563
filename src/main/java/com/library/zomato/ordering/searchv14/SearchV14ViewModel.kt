package com.library.zomato.ordering.searchv14

import com.library.zomato.ordering.searchv14.data.SearchBottomContainer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.searchv14.data.StickyHeaderSnippetData
import com.zomato.android.zcommons.search.data.AccordionSnippetViewActionData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.rescards.BookmarkableSnippetData
import kotlinx.coroutines.channels.Channel

/**
 * The search page's state: how its header is coloured and spaced, its sticky header, bookmark
 * results and accordion toggles, and the actions it asks the page to run.
 */
class SearchV14ViewModel : ViewModel() {
    val colorLdAppBar = MutableLiveData<Boolean?>()
    val billboardData = MutableLiveData<Boolean?>()
    val colorLdContainer = MutableLiveData<GradientColorData?>()
    val colorLdBottomContainer = MutableLiveData<SearchBottomContainer?>()
    val colorLdOverlay = MutableLiveData<Boolean?>()
    val colorLdBookmark = MutableLiveData<Pair<String, ActionItemData?>>()
    val stickyGenericHeaderData = MutableLiveData<StickyHeaderSnippetData?>()
    val actionItemLiveData = MutableLiveData<ActionItemData>()
    val accordionSnippetActionDataChannel = Channel<AccordionSnippetViewActionData>(Channel.UNLIMITED)

    /** Whether the search the page opens suggests as the user types. */
    var enableAutoCompleteFlag = true

    /** The search bar's action, other than opening the search, is handed to the page to run. */
    fun onActionItemClicked(action: ActionItemData?) = handleActionItem(action)

    /** A bookmark went through: the snippet, when there is one, shows it, and [action] runs. */
    /** Hands [action], if any, to the page to carry out. */
    fun handleActionItem(action: ActionItemData?) {
        action?.let { actionItemLiveData.value = it }
    }

    fun triggerBookmarkSuccessAction(data: BookmarkableSnippetData?, action: ActionItemData) {
        data?.isBookmarked = true
        actionItemLiveData.value = action
    }
}
