package com.library.zomato.ordering.searchv14

import com.library.zomato.ordering.searchv14.data.SearchBottomContainer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3VH
import com.library.zomato.ordering.searchv14.data.StickyHeaderSnippetData
import com.library.zomato.ordering.searchv14.source.BaseSearchResultsRepoImpl
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.search.data.AccordionSnippetViewActionData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionSource
import com.zomato.ui.lib.organisms.snippets.rescards.BookmarkableSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import kotlinx.coroutines.channels.Channel

/**
 * The search page's state: its banner, results and filter sheets as loaded, how its header is
 * coloured and spaced, its sticky header, bookmark results and accordion toggles, and the actions it
 * asks the page to run.
 */
class SearchV14ViewModel : ViewModel(), UILibBaseSnippetInteractionProvider, MenuPromoV2ViewHolder.Listener,
    MenuPromoV3VH.Interaction {
    val colorLdAppBar = MutableLiveData<Boolean?>()
    val billboardData = MutableLiveData<Boolean?>()
    val colorLdContainer = MutableLiveData<GradientColorData?>()
    val colorLdBottomContainer = MutableLiveData<SearchBottomContainer?>()
    val colorLdOverlay = MutableLiveData<Boolean?>()
    val colorLdBookmark = MutableLiveData<Pair<String, ActionItemData?>>()
    val stickyGenericHeaderData = MutableLiveData<StickyHeaderSnippetData?>()
    val bannerSnippetData = MutableLiveData<SnippetResponseData?>()
    val actionItemLiveData = MutableLiveData<ActionItemData>()
    val accordionSnippetActionDataChannel = Channel<AccordionSnippetViewActionData>(Channel.UNLIMITED)

    val resultsLiveData = MutableLiveData<List<UniversalRvData>>()
    val repository = BaseSearchResultsRepoImpl()

    /** The query the page shows, and its filter sheets by modal key, as last loaded. */
    var query: String? = null
    @Volatile var filterModals: Map<String, V2FiltersBottomSheetFragment.InitModel> = emptyMap()

    /** Loads the page of [query] with the filters of [filterKeys] applied: its banner, results and filter sheets. */
    fun loadPage(query: String?, filterKeys: List<String> = emptyList()) {
        this.query = query
        repository.fetchPage(query, filterKeys.joinToString(",").ifEmpty { null }) { page ->
            page ?: return@fetchPage
            filterModals = page.filterModals
            bannerSnippetData.postValue(page.banner)
            resultsLiveData.postValue(page.results)
        }
    }

    /** Whether the search the page opens suggests as the user types. */
    var enableAutoCompleteFlag = true

    /** The search bar's action, other than opening the search, is handed to the page to run. */
    fun onActionItemClicked(action: ActionItemData?) = handleActionItem(action)

    /** A bookmark went through: the snippet, when there is one, shows it, and [action] runs. */
    /** Hands [action], if any, to the page to carry out. */
    fun handleActionItem(action: ActionItemData?) {
        action?.let { actionItemLiveData.value = it }
    }

    /** A background button of a snippet list was tapped: its action is handed to the page. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) = handleActionItem(clickAction)

    /** A banner promo was tapped: its action, when it carries one, is handed to the page. */
    override fun onPromoClicked(promoData: Any) = handleActionItem((promoData as? ClickActionSource)?.clickAction)

    /** The modal key of the filters sheet the page is asked to open. */
    val openFilterSheetEvent = MutableLiveData<String?>()

    /**
     * A filter pill was tapped: a toggle pill flips and hands its action for the new state to the
     * page; any other opens the filters sheet of [modalKey].
     */
    fun onFilterPillClicked(modalKey: String?, state: FilterObject.FilterButtonState?) {
        if (state?.isToggleButton == true) {
            val applied = state.isApplied != true
            state.isApplied = applied
            handleActionItem(if (applied) state.selectedClickAction else state.unselectedClickAction)
        } else {
            openFilterSheetEvent.value = modalKey
        }
    }

    fun triggerBookmarkSuccessAction(data: BookmarkableSnippetData?, action: ActionItemData) {
        data?.isBookmarked = true
        actionItemLiveData.value = action
    }

    /** The tab strip whose tab the results below it were asked for. */
    var tabLayoutId: String? = null

    /** The strip the user last picked a tab on. */
    var lastInteractedTabId: String? = null

    /** Where in [items] the strip the user last picked a tab on is; -1 when it is not there. */
    fun findLastInteractedTabPosotion(items: List<UniversalRvData>): Int =
        items.indexOfFirst { it is BaseTabSnippet && it.tabId != null && it.tabId == lastInteractedTabId }
}
