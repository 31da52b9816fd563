/*
 * Loads a restaurant's menu, shows the selected tab's dishes as list rows, and keeps each row's
 * count in step with the cart held by the shared model. Menu loads go from the repository's menu
 * LiveData through onMenuResource and onMenuLoaded, which hand the menu to the shared model and
 * the search manager, pick a tab, and rebuild the rows in updateRows. Cart edits pass through
 * setCount, addToCart and removeFromCart into the shared model, then onCountChanged and
 * onCartChanged publish the new counts and checkout state. The rows in currentItems, tabPosition
 * and filterHelper are shared by all of these paths. Observers and event-bus subscriptions added
 * in init stay live until onCleared removes them and cancels the coroutine scope.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.asynclayoutinflater.view.d_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.library.zomato.ordering.data.BottomButtons
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.data.MenuStoriesData
import com.library.zomato.ordering.data.OfferItemSelectionSheetModel
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.RecommendationsUpdateData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.data.ShowSimilarResMenuConfig
import com.library.zomato.ordering.data.ShowToolTipData
import com.library.zomato.ordering.data.SimilarCartEventData
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.ZMenuTab
import com.library.zomato.ordering.deprecated.combo.ComboDetails
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.menucart.filter.MenuFilterHelper
import com.library.zomato.ordering.menucart.filter.MenuOfflineSearchManager
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequestItemDTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.helpers.ItemHelper
import com.library.zomato.ordering.menucart.helpers.MenuHelper
import com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig
import com.library.zomato.ordering.menucart.helpers.OfferSnackBarData
import com.library.zomato.ordering.menucart.linkeddish.AddedLinkedDishInfoModel
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.models.MenuSearchScrollToAction
import com.library.zomato.ordering.menucart.models.MenuTabsLayoutUiData
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.models.UpdateItemEventModel
import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel
import com.library.zomato.ordering.menucart.repo.MenuCartSharedModelImpl
import com.library.zomato.ordering.menucart.repo.MenuRepository
import com.library.zomato.ordering.menucart.rv.MenuSubcategoryRailData
import com.library.zomato.ordering.menucart.rv.data.DynamicCartCategoryData
import com.library.zomato.ordering.menucart.rv.data.FavoriteCategoryData
import com.library.zomato.ordering.menucart.rv.data.MenuCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemMaxQuantityAllowedPayload
import com.library.zomato.ordering.menucart.rv.data.StepperPayload
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.BaseQuickNavStripData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.QuickNavOrderItemData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.V2QuickNavStripData
import com.library.zomato.ordering.menucart.tracking.MenuTrackingHelper
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.utils.OrderingEventKeys
import com.library.zomato.ordering.utils.OrderingEvents
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.SnippetStateStatusData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionType2Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetUpdateData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The menu's view model: the menu of [initModel]'s restaurant loaded through [repository] (and
 * handed to [sharedModel]), its selected tab's dishes that pass the filters and search
 * ([filterHelper]) as rows ([itemsLiveData]), and the dishes added to or taken out of the cart
 * that [sharedModel] holds (a plain add counts on the dish's line of its category; a customised
 * one is a line of its own), with the counts, checkout button and events the menu's screens
 * observe. [itemActions] are the menu list's item and checkout actions
 * over the same state. As a [CartUpdateSource] it hands out its item updates, its helper, the
 * selected tab's list ([menuTabViewModel], which gets each row list) and the rows in view.
 */
class MenuFragmentViewModelImpl(
    private val initModel: ResMenuInitModel,
    override val sharedModel: MenuCartSharedModelImpl = MenuCartSharedModelImpl(),
    val repository: MenuRepository = MenuRepository(initModel.resId)
) : ViewModel(), MenuCustomisationActions, CartUpdateSource {

    /**
     * Kept as a field so that onCleared can remove the same instance; observeForever is not tied
     * to a lifecycle, so without the removal the repository would keep this model alive.
     */
    private val menuObserver = Observer<Resource<ZMenu>> { onMenuResource(it) }

    /** A menu refresh the cart page asks for on the event bus ([OrderingEvents.MENU_REFRESH]). */
    private val menuRefreshObserver = Observer<Any?> { handleRefreshPage((it as? BusEvent)?.data as? MenuRefreshPageData) }

    /** An item changed outside the menu ([OrderingEvents.MENU_ITEM_UPDATE]): its extra line goes to [additionalInfoLiveData]. */
    private val itemUpdateObserver = Observer<Any?> { event ->
        ((event as? BusEvent)?.data as? UpdateItemEventModel)?.let { d_2(14, this, it).run() }
    }
    val additionalInfoLiveData: LiveData<String> = MutableLiveData()

    /** A cart line of a dish picked in a sheet ([OrderingEventKeys.CUSTOMISE_ITEM_SELECTED]): the dish's customisation opens. */
    private val itemSelectedObserver = Observer<Any?> { event ->
        val id = ((event as? BusEvent)?.data as? CustomiseItemSelectResultModel)?.itemId
        (currentItems.firstOrNull { (it as? MenuItemData)?.id == id } as? MenuItemData)?.let { openCustomisation(it, false) }
    }
    /**
     * Whether a LOADING status shows progress. Each loadMenuData call overwrites it, so the
     * statuses of a load follow the choice of the most recent call.
     */
    private var showLoaderOnLoad = true
    /**
     * Only the application context is kept, which outlives any activity that passed its own.
     */
    private var appContext: Context? = null
    /**
     * Index into the menu's tabs, or null before a menu with tabs has loaded; onMenuLoaded resets
     * it when a new menu has fewer tabs.
     */
    private var tabPosition: Int? = null
    /**
     * Lets openSearchEvent fire once when a search opens, and closeSearchEvent only when a search
     * was open.
     */
    private var searchOpen = false
    /**
     * True from openCustomisation until onCustomisationChanged or clearCustomisation. While true,
     * isAddToCartAllowed is false.
     */
    private var customisationPending = false
    private var customisationVisible = false
    private var dineIn = false
    /**
     * When false, onSortOptionSelected ignores every sort choice.
     */
    private var sortEnabled = true
    private var vegOptionVisible = false
    /**
     * The dish a search was opened for; scrollToSearchResult scrolls to its row.
     */
    private var currentSearchKey: String? = null
    /**
     * The return value of add or remove tells setFavoriteState whether anything changed, so a
     * repeated mark publishes nothing.
     */
    private val favoriteIds = LinkedHashSet<String>()
    /**
     * Decides which way checkAndUpdateBookmarkState toggles; it starts empty with each model and
     * knows only the toggles made here.
     */
    private val bookmarkedIds = LinkedHashSet<String>()
    /**
     * Ids of the dishes now in view, in the order they entered it; visibleItemPair lists them in
     * that order.
     */
    private val viewedItemIds = LinkedHashSet<String>()

    /** The promo code entered last. */
    var promoCode: String? = null
        /**
         * Written only by onPromoCodeEntered.
         */
        private set

    /**
     * helperManager returns this same instance, so both names refer to one helper.
     */
    override val menuHelper = MenuHelper()
    override val helperManager: MenuHelper get() = menuHelper

    /** The selected tab's list, which holds the rows this model lists. */
    override val menuTabViewModel = MenuTabFragmentViewModelImpl()
    /**
     * Holds the search query, the veg-only mode, the sort id and the toggled filters; updateRows
     * keeps only the dishes its matches accepts.
     */
    override val filterHelper = MenuFilterHelper()
    override val trackingHelper: MenuTrackingHelper? = MenuTrackingHelper()
    /**
     * Another name for trackingHelper, not a separate session.
     */
    override val trackingSession: MenuTrackingHelper? get() = trackingHelper
    override val addOnRecommendationModel = OpenAddOnRecommendationModel()
    /**
     * The selected tab's rows, rebuilt by updateRows. The lists published from it are shallow
     * copies, so observers hold the same row objects, and count changes made here in place show
     * through them.
     */
    override val currentItems = ArrayList<UniversalRvData>()
    /**
     * Read through to the filter helper on every access, so it always matches the query that
     * filtered the rows.
     */
    override val searchQuery: String get() = filterHelper.searchQuery

    /**
     * The single source of the loaded menu; the private menu and selectedTab getters read it.
     */
    override val menuLiveData = MutableLiveData<ZMenu>()
    override val itemsLiveData = MutableLiveData<ArrayList<UniversalRvData>>()
    override val menuTabsLiveData = MutableLiveData<DialogDataResult<MenuTabsLayoutUiData>>()
    override val bottomSearchBarLiveData = MutableLiveData<MenuOfflineSearchConfig.BottomSearchBarData>()
    override val snippetResponseLiveData = MutableLiveData<SnippetResponseData>()
    override val quickNavStripLiveData = MutableLiveData<BaseQuickNavStripData>()
    /**
     * Written by onTabSelected and exposed read-only through scrollToTabLiveData.
     */
    private val scrollToTab = MutableLiveData<Pair<Int, String>>()
    override val filterVisibleLiveData = MutableLiveData<Boolean>()
    override val fabLiveData = MutableLiveData<Pair<MenuFab.FabListData, String>>()
    override val fabUpdateLiveData = MutableLiveData<Pair<MenuFab.FabListData, String>>()
    override val tipLiveData = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    /**
     * Events typed Void carry no data; they are fired by setting null.
     */
    override val dismissEvent = SingleLiveEvent<Void>()
    override val categoryLiveData = MutableLiveData<ZMenuCategory>()
    override val titleLiveData = MutableLiveData<String>()
    override val openSearchEvent = SingleLiveEvent<Void>()
    override val closeSearchEvent = SingleLiveEvent<Void>()
    override val stepperPayloadLiveData = MutableLiveData<StepperPayload>()
    override val offerSnackBarActionLiveData = MutableLiveData<Pair<ActionItemData, OfferSnackBarData>>()
    override val offerSnackBarLiveData = MutableLiveData<OfferSnackBarData>()
    override val loadingStateLiveData = MutableLiveData<Boolean>()
    override val goldActionLiveData = MutableLiveData<DialogDataResult<GoldActionWithTrackingData>>()
    override val alertPopupLiveData = MutableLiveData<DialogDataResult<CustomAlertPopupData>>()
    override val orderScheduleLiveData = MutableLiveData<Pair<OrderScheduleSelectorFragment.InitModel, OrderScheduleSelectorFragment.ScheduleSelection>>()
    override val customizationHelperState = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    /**
     * The total quantity of every cart line, published by onCartChanged;
     * ItemActions.checkoutTextData mirrors its content.
     */
    override val itemCountLiveData = MutableLiveData<DialogDataResult<Int>>()
    /**
     * Kept in step with loadingStateLiveData by showProgress and hideLoader, so flow collectors
     * and LiveData observers see the same loading state.
     */
    private val loadingState = MutableStateFlow(false)
    override val loadingFlow: kotlinx.coroutines.flow.C<Boolean> get() = loadingState
    override val retryEventLiveData = SingleLiveEvent<Void>()
    override val similarResMenuLiveData = MutableLiveData<ShowSimilarResMenuConfig>()
    override val shareTextLiveData = MutableLiveData<DialogDataResult<String>>()
    override val customizationFlowLiveData = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    override val scrollToTopEvent = SingleLiveEvent<Boolean>()
    override val navigateBackLiveData = SingleLiveEvent<Void>()
    override val selectedItemLiveData = MutableLiveData<MenuItemData>()
    override val footerLiveData = MutableLiveData<UniversalRvData>()
    override val headerLiveData = MutableLiveData<UniversalRvData>()
    override val recommendationsLiveData = MutableLiveData<RecommendationsUpdateData>()
    override val restaurantUpdateEvent = MutableLiveData<DialogDataResult<Restaurant>>()
    override val customizationDataLiveData = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    override val checkoutVisibleLiveData = MutableLiveData<Boolean>()
    override val refreshCompleteEvent = SingleLiveEvent<Void>()
    override val spanCountLiveData = MutableLiveData<Int>()
    override val checkoutButtonLiveData = MutableLiveData<MenuCheckoutButtonData>()
    override val openDeeplinkEvent = MutableLiveData<DialogDataResult<String>>()
    override val fabButtonLiveData = MutableLiveData<MenuFabButtonData>()
    override val titleSubtitleLiveData = MutableLiveData<Pair<String, String>>()
    override val addOnHelperLiveData = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    override val linkedDishLiveData = MutableLiveData<AddedLinkedDishInfoModel>()
    override val goldElementLiveData = MutableLiveData<GoldElementData>()
    override val addButtonVisibleLiveData = MutableLiveData<Boolean>()
    /**
     * Read from the shared model on each access rather than held here.
     */
    override val similarCartLiveData: LiveData<SimilarCartEventData> get() = sharedModel.getSimilarCartEvent()
    override val alertActionLiveData = MutableLiveData<AlertActionData>()
    override val titleTextLiveData = MutableLiveData<TextData>()
    override val vegToggleLiveData = MutableLiveData<Pair<Boolean, String>>()
    override val maxQuantityLiveData = MutableLiveData<MenuItemMaxQuantityAllowedPayload>()
    override val storiesLiveData = MutableLiveData<MenuStoriesData>()
    override val promoDetailsLiveData = MutableLiveData<DialogDataResult<PromoDetailsFragment.InitModel>>()
    /**
     * Null until setCheckoutButtonEnabled is called; until then isCheckoutEnabled falls back to
     * whether the cart holds anything.
     */
    private val checkoutEnabledLiveData = MutableLiveData<Boolean>()
    override val selectedFilterPairLiveData = MutableLiveData<Pair<String, String>>()
    override val actionLiveData = MutableLiveData<ActionData>()
    override val dismissDialogLiveData = SingleLiveEvent<Void>()
    override val resourceStatusLiveData = MutableLiveData<DialogDataResult<Resource.Status>>()
    override val showEmptyEvent = SingleLiveEvent<Void>()
    override val goldUnlockLiveData = MutableLiveData<DialogDataResult<GoldUnlockPopupData>>()
    override val addOrRemoveItemFromFavCategory = MutableLiveData<FavoriteCategoryData>()
    override val bottomButtonLD = MutableLiveData<BottomButtons>()
    override val loadCachedCart = MutableLiveData<DialogDataResult<Void>>()
    override val openIndividualPhotoEvent = MutableLiveData<DialogDataResult<Bundle>>()
    override val overlayLD = MutableLiveData<NitroOverlayData>()
    override val searchBarData = MutableLiveData<SearchBarData>()
    override val toastEvent = MutableLiveData<DialogDataResult<String>>()
    override val updateItemEvent = MutableLiveData<Any>()
    override val updateMenuCheckoutLD = MutableLiveData<Boolean>()
    override val openCartEvent = SingleLiveEvent<Void>()
    override val descriptionLiveData = MutableLiveData<String>()
    override val hideKeyboardEvent = SingleLiveEvent<Void>()
    override val cartRefreshEvent = MutableLiveData<DialogDataResult<Void>>()
    override val animationEvent = SingleLiveEvent<AnimationData>()
    override val restaurantSelectionLiveData = MutableLiveData<DialogDataResult<Pair<String, Restaurant>>>()
    override val searchColorConfigLiveData = MutableLiveData<SearchBottomSheetColorConfig>()
    override val subtitleLiveData = MutableLiveData<String>()
    override val actionItemLiveData = MutableLiveData<DialogDataResult<ActionItemData>>()
    override val searchLoadingState = MutableLiveData<Boolean>()
    override val menuFabLiveData = MutableLiveData<MenuFabData>()
    override val rawStateLiveData = MutableLiveData<Any?>()
    override val extraStateLiveData = MutableLiveData<Any?>()
    override val customizationSheetLiveData = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    override val toolTipLiveData = MutableLiveData<ShowToolTipData>()
    override val scrollToTopLiveData = SingleLiveEvent<Void>()
    override val color = MutableLiveData<MenuColorConfig>()
    override val linkedDishUpdateLiveData = MutableLiveData<AddedLinkedDishInfoModel>()
    override val combosLiveData = MutableLiveData<MenuCombosData>()
    override val searchVisibleLiveData = MutableLiveData<Boolean>()
    override val videoPlaybackLiveData = MutableLiveData<DialogDataResult<Pair<BaseVideoData, PlaybackInfo>>>()
    override val toolTipAnchorLiveData = MutableLiveData<Pair<String, View>>()
    /**
     * tryEmit never suspends. With no collector the item is dropped, since the flow has no replay;
     * with slow collectors up to 16 items wait in the buffer, and tryEmit drops any beyond that.
     */
    private val actionItems = MutableSharedFlow<ActionItemData>(extraBufferCapacity = 16)
    override val actionItemFlow: kotlinx.coroutines.flow.x<ActionItemData> get() = actionItems
    override val ratingSnippetLiveData = MutableLiveData<RatingSnippetUpdateData>()
    override val secondaryHelperLiveData = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    override val cartVisibleLiveData = MutableLiveData<Boolean>()
    override val dynamicCategoryLiveData = MutableLiveData<DynamicCartCategoryData>()
    override val primaryHelperLiveData = MutableLiveData<DialogDataResult<CustomizationHelperData>>()
    override val goldPlanLiveData = MutableLiveData<DialogDataResult<GoldPlanBottomSheetFragment.InitModel>>()
    /**
     * Unlimited capacity, so trySend never fails for lack of room while the channel is open; once
     * onCleared closes it, later sends fail and the rail is dropped.
     */
    override val subcategoryChannel: kotlinx.coroutines.channels.d_2<MenuSubcategoryRailData> = Channel(Channel.UNLIMITED)

    /** The position the menu list is to scroll to. */
    val scrollPositionLiveData = MutableLiveData<Int>()

    /** A generic bottom sheet the menu is to show. */
    val bottomSheetLiveData = SingleLiveEvent<GenericBottomSheetData>()

    /** The add-ons sheet the menu is to show: its title and entries. */
    val addOnSheetLiveData = MutableLiveData<Pair<String?, List<MenuFab.FabListData>>>()

    /** The blockers to show before the menu can be used. */
    val blockersLiveData = MutableLiveData<List<BlockerItemData>>()

    /** Whether a pull refreshes the menu, and whether the sticky header shows. */
    val swipeRefreshEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Written only by setStickyHeaderVisible.
     */
    val stickyHeaderVisibleLiveData = MutableLiveData<Boolean>()

    /** The menu list's item and checkout actions, over this menu's state. */
    val itemActions = ItemActions()

    /** Runs the menu's search building and stock checks while the menu lives. */
    private val scope = CoroutineScope(SupervisorJob())

    /** The menu's search, built from each menu loaded, and the dishes the current search finds. */
    val searchManager = MenuOfflineSearchManager(scope, null)
    val searchResultsLiveData = MutableLiveData<List<UniversalRvData>>()

    /**
     * Each registration here is undone in onCleared. observeForever must run on the main thread,
     * so this model has to be created there.
     */
    init {
        // Set before any load so the shared model knows its restaurant before a menu arrives.
        sharedModel.resId = initModel.resId
        repository.menuLiveData.observeForever(menuObserver)
        EventBus.subscribe(OrderingEvents.MENU_REFRESH, menuRefreshObserver)
        EventBus.subscribe(OrderingEvents.MENU_ITEM_UPDATE, itemUpdateObserver)
        EventBus.subscribe(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, itemSelectedObserver)
    }

    /**
     * Undoes each registration made in init, one for one; a subscription left out would keep
     * delivering events to a cleared model.
     */
    override fun onCleared() {
        repository.menuLiveData.removeObserver(menuObserver)
        EventBus.unsubscribe(OrderingEvents.MENU_REFRESH, menuRefreshObserver)
        EventBus.unsubscribe(OrderingEvents.MENU_ITEM_UPDATE, itemUpdateObserver)
        EventBus.unsubscribe(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, itemSelectedObserver)
        // Rail clicks sent after this fail.
        subcategoryChannel.close()
        // Cancels the inventory fetches and search building started in scope; SupervisorJob means
        // that until then a failing child does not cancel its siblings.
        scope.cancel()
    }

    /**
     * Null until the first successful load, so each path that needs the menu gives up or falls
     * back while it is null.
     */
    private val menu: ZMenu? get() = menuLiveData.value

    /**
     * Null when no menu has loaded, tabPosition is null, or the index is past the last tab;
     * getOrNull keeps an old index from throwing.
     */
    private val selectedTab: ZMenuTab? get() = tabPosition?.let { menu?.tabs?.getOrNull(it) }

    // Loading

    override fun loadMenuData(showLoader: Boolean, isForced: Boolean) {
        // Set before fetchMenu so that the LOADING status the fetch produces reads this call's
        // choice.
        showLoaderOnLoad = showLoader
        repository.fetchMenu(isForced)
    }

    /** Loads the menu again after a failure; [source] names what asked. */
    fun retryLoad(source: String?) = loadMenuData(showLoader = true, isForced = true)

    /**
     * Handles every status the repository publishes: progress on LOADING, rows on SUCCESS, and a
     * message with a possible retry on ERROR.
     */
    private fun onMenuResource(resource: Resource<ZMenu>) {
        resourceStatusLiveData.value = DialogDataResult(resource.status)
        // The shared model keeps its existing menu info data; only the status and message come
        // from this resource.
        if (resource.status != Resource.Status.LOADING) {
            // A load that ended ends the shared model's page refresh too.
            sharedModel.onMenuInfoLoaded(Resource(resource.status, sharedModel.menuInfoLiveData.value?.data, resource.message))
        }
        when (resource.status) {
            // refreshMenu and onPullToRefresh pass false, so their LOADING status shows no
            // progress.
            Resource.Status.LOADING -> if (showLoaderOnLoad) showProgress()
            Resource.Status.SUCCESS -> {
                hideLoader()
                // A SUCCESS with no data leaves the rows as they were, yet refreshCompleteEvent
                // below still fires.
                resource.data?.let { onMenuLoaded(it) }
                refreshCompleteEvent.value = null
            }
            Resource.Status.ERROR -> {
                hideLoader()
                resource.message?.let { showMessage(it) }
                // A retry prompt shows only when no menu has ever loaded; a failed refresh keeps
                // the old menu and shows just the message.
                if (menu == null) retryEventLiveData.value = null
            }
        }
    }

    /**
     * The order matters. The flat item list is filled before setMenu, so the shared model gets
     * every dish. setMenu runs before the search documents are built, since they read
     * sharedModel.menuItemMap. The tab index is settled before updateRows, and onCartChanged runs
     * last, on the new rows.
     */
    private fun onMenuLoaded(loaded: ZMenu) {
        // When the flat list is empty, every category's items of every tab are added to it. A dish
        // listed in two categories is added twice; for example, two tabs each with a category of 3
        // dishes give 6 entries.
        if (loaded.items.isEmpty()) loaded.tabs.forEach { tab -> tab.categories.forEach { loaded.items.addAll(it.items) } }
        sharedModel.setMenu(loaded)
        // Falls back to an empty ZMenuInfo when the shared model has no menu info yet.
        searchManager.createDocumentsFromMenuInfo(sharedModel.menuInfoLiveData.value?.data ?: ZMenuInfo(), sharedModel.menuItemMap)
        menuLiveData.value = loaded
        loaded.name?.let { setTitle(it) }
        restaurantUpdateEvent.value = DialogDataResult(Restaurant(loaded.resId))
        // The tabs layout is published only when there is more than one tab to switch between.
        if (loaded.tabs.size > 1) menuTabsLiveData.value = DialogDataResult(MenuTabsLayoutUiData())
        // Keeps the current tab while it is still in range; otherwise, or when none was chosen,
        // the first tab, or null for a menu without tabs. For example, tab 3 of an old menu
        // becomes 0 when the new menu has 2 tabs.
        if (tabPosition?.let { it < loaded.tabs.size } != true) tabPosition = if (loaded.tabs.isEmpty()) null else 0
        // The subtitle is the selected tab's name, with empty strings standing in for missing
        // names.
        selectedTab?.let { titleSubtitleLiveData.value = Pair(loaded.name.orEmpty(), it.name.orEmpty()) }
        searchVisibleLiveData.value = isSearchEnabled
        updateRows()
        onCartChanged()
    }

    /**
     * All four reloads force a fetch; they differ only in whether LOADING shows progress.
     */
    override fun refreshMenu() = loadMenuData(showLoader = false, isForced = true)

    override fun onReloadRequested() = loadMenuData(showLoader = true, isForced = true)

    override fun onRetryClicked() = loadMenuData(showLoader = true, isForced = true)

    override fun onPullToRefresh() = loadMenuData(showLoader = false, isForced = true)

    /**
     * The shared model's page refresh runs before the reload, so the menu that follows meets the
     * refreshed shared state.
     */
    override fun handleRefreshPage(menuRefreshPageData: MenuRefreshPageData?) {
        sharedModel.refreshPage(menuRefreshPageData)
        refreshMenu()
    }

    override fun showProgress() {
        loadingStateLiveData.value = true
        loadingState.value = true
    }

    override fun hideLoader() {
        loadingStateLiveData.value = false
        loadingState.value = false
    }

    override fun showEmptyState() {
        showEmptyEvent.value = null
    }

    override fun getMenuInfo(): ResMenuInitModel = initModel

    override fun getMenuTracker(): MenuTrackingHelper? = trackingHelper

    /**
     * Only the application context is kept; see appContext.
     */
    override fun attachContext(context: Context) {
        appContext = context.applicationContext
    }

    // Rows, tabs and categories

    override val restaurantName: String get() = menu?.name.orEmpty()

    /**
     * True when no dish of the selected tab passes the filters, even if the menu has dishes
     * elsewhere.
     */
    override val isMenuEmpty: Boolean get() = currentItems.isEmpty()

    override val selectedTabPosition: Int? get() = tabPosition

    override val selectedCategoryName: String? get() = categoryLiveData.value?.name

    override val currentCategoryId: String? get() = categoryLiveData.value?.id

    /** Rebuilds the rows of the selected tab: each dish that passes the filters, with its count in the cart. */
    private fun updateRows() {
        // Rows are rebuilt from scratch in category order; a dish filtered out gets no row, so row
        // positions shift whenever the filters or search change.
        currentItems.clear()
        selectedTab?.categories?.forEach { category ->
            category.items.filter(filterHelper::matches).forEach { item -> currentItems.add(toRow(item, category)) }
        }
        // Each receiver gets its own list, so clearing currentItems on the next rebuild does not
        // empty what they hold.
        itemsLiveData.value = ArrayList(currentItems)
        menuTabViewModel.rvItems.value = ArrayList(currentItems)
        // The data provider gets every dish of the tab, including those the filters removed from
        // the rows.
        menuTabViewModel.dataProvider.setMenuItems(selectedTab?.categories?.flatMap { it.items }.orEmpty())
        // The filter bar shows whenever a menu has loaded, even when no row remains.
        filterVisibleLiveData.value = menu != null
        // Fires on every rebuild that leaves no row, for example on each keystroke of a search
        // that matches nothing.
        if (menu != null && currentItems.isEmpty()) showEmptyState()
    }

    /**
     * A dish's own category id wins over the category it is listed under; count is the dish's
     * quantity from the shared model by id, or 0 for a null id.
     */
    private fun toRow(item: ZMenuItem, category: ZMenuCategory?) = MenuItemData().apply {
        id = item.id
        menuItem = item
        categoryId = item.categoryId ?: category?.id
        count = cartCount(item.id)
    }

    /**
     * Null when no menu has loaded or no tab has that id.
     */
    override fun findTabById(id: String?): ZMenuTab? = menu?.tabs?.firstOrNull { it.id == id }

    /**
     * A tab id that is found wins over the position; otherwise the position is used if it is in
     * range; otherwise nothing changes. With tabs a, b, c: id "c" selects 2, an unknown id with
     * position 1 selects 1, and an unknown id with position 5 returns.
     */
    override fun onTabSelected(position: Int, tabId: String?) {
        val tabs = menu?.tabs ?: return
        val index = tabs.indexOfFirst { it.id == tabId }.takeIf { it >= 0 } ?: position.takeIf { it in tabs.indices } ?: return
        tabPosition = index
        scrollToTab.value = Pair(index, tabs[index].id.orEmpty())
        updateRows()
    }

    /**
     * Passes -1 so that only the tab id can select a tab.
     */
    override fun onCategoryTabClicked(menuTabId: String?) = onTabSelected(-1, menuTabId)

    override fun scrollToTabLiveData(): LiveData<Pair<Int, String>> = scrollToTab

    /**
     * Tabs are matched by their text, taking the first match; a tab that matches none scrolls the
     * list back to the top.
     */
    override fun onTabSnippetItemClicked(snippet: BaseTabSnippet?, item: BaseTabSnippetItem?) {
        val position = snippet?.items?.indexOfFirst { it.text == item?.text } ?: -1
        if (position >= 0) onTabSelected(position, null) else resetScroll()
    }

    /**
     * The tab switch comes first, so the position below indexes the categories of the tab the id
     * names.
     */
    override fun selectCategoryItem(position: Int, tabId: String?) {
        if (tabId != null && tabId != selectedTab?.id) onTabSelected(-1, tabId)
        onCategorySelected(selectedTab?.categories?.getOrNull(position))
    }

    /**
     * -1 when no tab is selected or no category matches; a null category matches the first
     * category whose id is null.
     */
    override fun getCategoryPosition(category: ZMenuCategory?): Int =
        selectedTab?.categories?.indexOfFirst { it.id == category?.id } ?: -1

    /** Makes [category] the current one and scrolls to its first row. */
    override fun onCategorySelected(category: ZMenuCategory?) {
        category ?: return
        categoryLiveData.value = category
        // A category whose dishes were all filtered out has no row, so it becomes current without
        // a scroll.
        val row = currentItems.indexOfFirst { (it as? MenuItemData)?.categoryId == category.id }
        if (row >= 0) scrollToItemPosition(row)
    }

    /**
     * The second value of the pair chooses whether to scroll to the category as well or only mark
     * it current.
     */
    override fun onTabScrolled(categoryPosition: Pair<Int, Boolean>) {
        val category = selectedTab?.categories?.getOrNull(categoryPosition.first) ?: return
        if (categoryPosition.second) onCategorySelected(category) else categoryLiveData.value = category
    }

    override fun onCategoryHeaderClicked(quickNavStripData: MenuCategoryHeaderData?) {
        quickNavStripData?.let { updateItemEvent.value = it }
    }

    /**
     * The result of trySend is not checked; after the channel closes, the rail is dropped.
     */
    override fun onSubcategoryRailClicked(rail: MenuSubcategoryRailData) {
        subcategoryChannel.trySend(rail)
    }

    override fun onQuickNavItemClicked(data: V2QuickNavStripData?, orderItem: QuickNavOrderItemData?) {
        // The order item is published when given; the strip data only when the order item is null.
        orderItem?.let { updateItemEvent.value = it } ?: data?.let { updateItemEvent.value = it }
    }

    /**
     * Positions outside the rows are ignored.
     */
    override fun scrollToItemPosition(position: Int) {
        if (position in currentItems.indices) scrollPositionLiveData.value = position
    }

    override fun resetScroll() {
        scrollToTopEvent.value = true
    }

    /**
     * Returns the index of the row with that id together with the row, or null when items is null
     * or no row has that id.
     */
    override fun resolveItemPair(id: String?, items: List<*>?): Pair<*, *>? {
        val index = items?.indexOfFirst { (it as? MenuItemData)?.id == id } ?: return null
        return if (index >= 0) Pair(index, items[index]) else null
    }

    /**
     * The first row falls back to the footer, then to an empty MenuItemData, so the pair is never
     * null.
     */
    override val visibleItemPair: Pair<List<String>, UniversalRvData>
        get() = Pair(viewedItemIds.toList(), currentItems.firstOrNull() ?: footerLiveData.value ?: MenuItemData())

    /** The dishes in view and the first row, as [visibleItemPair] has them. */
    override val pendingItems: Pair<List<String>?, UniversalRvData?> get() = visibleItemPair

    /**
     * True only when the first row is a dish and its id is among the dishes now in view.
     */
    override fun isFirstFoodCarouselItemVisible(): Boolean =
        (currentItems.firstOrNull() as? MenuItemData)?.id?.let(viewedItemIds::contains) == true

    override fun onItemViewed(item: MenuItemData) {
        item.id?.let(viewedItemIds::add)
    }

    override fun onMenuItemExitedFromViewPort(item: MenuItemData) {
        item.id?.let(viewedItemIds::remove)
    }

    override fun onCollapsibleItemClicked(data: MenuCollapsibleItemData) {
        updateItemEvent.value = data
    }

    override fun onAccordionClicked(position: Int, data: AccordionType2Data) {
        updateItemEvent.value = data
    }

    override fun onAddOnsCollapsed(menuCollapsibleAddOnsItemData: AddOnsCollapsibleData) {
        updateItemEvent.value = menuCollapsibleAddOnsItemData
    }

    /**
     * The row's count is refreshed from the cart in place before the view holder uses it; other
     * rows pass through unchanged.
     */
    override fun resolvePayload(itemData: UniversalRvData, viewHolderObj: Any): Any =
        if (itemData is MenuItemData) itemData.apply { count = cartCount(id) } else itemData

    /**
     * Max-quantity and stepper payloads go to their own LiveData, null is dropped, and anything
     * else becomes an item update.
     */
    override fun onPayloadReceived(payload: Any?) {
        when (payload) {
            is MenuItemMaxQuantityAllowedPayload -> maxQuantityLiveData.value = payload
            is StepperPayload -> stepperPayloadLiveData.value = payload
            null -> return
            else -> updateItemEvent.value = payload
        }
    }

    override fun onPayloadUpdated(obj: Any?) = onPayloadReceived(obj)

    override fun updateSnippetState(status: SnippetStateStatusData) {
        rawStateLiveData.value = status
    }

    override fun setStickyHeaderVisible(visible: Boolean) {
        stickyHeaderVisibleLiveData.value = visible
    }

    override fun setSwipeRefreshEnabled(enabled: Boolean) {
        swipeRefreshEnabledLiveData.value = enabled
    }

    override fun setTitle(str: String) {
        titleLiveData.value = str
    }

    // Search and filters

    override val isSearchActive: Boolean get() = searchQuery.isNotBlank()

    override val isSearchOpen: Boolean get() = searchOpen

    /**
     * Counts only dishes listed under tab categories, not the flat item list, and is false before
     * a menu has loaded.
     */
    override val isSearchEnabled: Boolean get() = menu?.tabs?.any { tab -> tab.categories.any { it.items.isNotEmpty() } } == true

    override fun animateSearchButton() {
        if (isSearchEnabled) searchVisibleLiveData.value = true
    }

    /**
     * The first change opens the search. The rows are then filtered by the query, and the search
     * manager's results become rows of their own.
     */
    override fun onSearchTextChanged(query: String) {
        if (!searchOpen) {
            searchOpen = true
            openSearchEvent.value = null
        }
        filterHelper.searchQuery = query
        updateRows()
        // The results are built with no category, so each result row takes its dish's own category
        // id only.
        searchResultsLiveData.value = searchManager.query(query).menuItems.filterIsInstance<ZMenuItem>().map { toRow(it, null) }
    }

    override fun setCurrentSearchKey(id: String) {
        currentSearchKey = id
    }

    override fun onRecentSearchClicked(key: String?) {
        key?.let { onSearchTextChanged(it) }
    }

    override fun onSearchSuggestionClicked(text: String?, media: String?) {
        text?.let { onSearchTextChanged(it) }
    }

    override fun refreshSearch() {
        // Both values are set within the same call, so an observer sees true and then false around
        // the rebuild.
        searchLoadingState.value = true
        updateRows()
        searchLoadingState.value = false
    }

    /**
     * Clearing the query restores the full rows; the close event fires only if a search was open.
     */
    override fun clearSearch() {
        filterHelper.searchQuery = ""
        if (searchOpen) {
            searchOpen = false
            closeSearchEvent.value = null
        }
        updateRows()
    }

    /** Closes the search and scrolls to the dish it was opened for. */
    override fun scrollToSearchResult(action: MenuSearchScrollToAction?) {
        // The key is taken first, and the row is looked up only after clearSearch, because the
        // rebuild without a query puts back the row of a dish the search may have filtered out.
        val key = currentSearchKey
        clearSearch()
        val row = currentItems.indexOfFirst { (it as? MenuItemData)?.id == key }
        if (row >= 0) scrollToItemPosition(row)
    }

    override fun hideKeyboard() {
        hideKeyboardEvent.value = null
    }

    /**
     * Null while no veg mode has been set; isVegOnlyEnabled below treats null as off.
     */
    override val vegModeState: Boolean? get() = filterHelper.vegOnly

    override val isVegOnlyEnabled: Boolean get() = filterHelper.vegOnly == true

    override fun setSortEnabled(isEnabled: Boolean, isShowOnlyVegVisible: Boolean) {
        sortEnabled = isEnabled
        vegOptionVisible = isShowOnlyVegVisible
        // The filter bar shows when either sorting or the veg-only option is available.
        filterVisibleLiveData.value = isEnabled || isShowOnlyVegVisible
    }

    /** Applies or takes off [currentFilterItem]; the "veg" one also sets the veg-only mode. */
    override fun onFilterItemSelected(currentFilterItem: FilterObject.FilterItem?) {
        currentFilterItem ?: return
        // toggle returns whether the filter is applied after the tap, and the veg mode below
        // follows that.
        val applied = filterHelper.toggle(currentFilterItem)
        if (currentFilterItem.key == "veg") {
            filterHelper.vegOnly = applied
            vegToggleLiveData.value = Pair(applied, currentFilterItem.id.orEmpty())
        }
        updateRows()
    }

    override fun onFilterPairSelected(data: Pair<String, String>) {
        selectedFilterPairLiveData.value = data
    }

    override fun onSortOptionSelected(sortId: String?) {
        if (!sortEnabled) return
        filterHelper.sortId = sortId
        // A null sort id clears the sort but publishes no filter pair.
        sortId?.let { onFilterPairSelected(Pair("sort", it)) }
    }

    override fun onFilterApplied(sortEntityId: String) = onSortOptionSelected(sortEntityId)

    override fun resetFilters() {
        filterHelper.reset()
        // Tells the veg toggle it is off, with an empty filter id.
        vegToggleLiveData.value = Pair(false, "")
        updateRows()
    }

    // The cart

    override val cartSource: String get() = initModel.flow.name.lowercase()

    override val isCartEmpty: Boolean get() = !sharedModel.hasItems()

    /**
     * An explicit setting wins: after setCheckoutButtonEnabled(false) checkout stays disabled even
     * with items in the cart.
     */
    override val isCheckoutEnabled: Boolean get() = checkoutEnabledLiveData.value ?: !isCartEmpty

    /**
     * Adds are blocked until a menu has loaded and while a customisation is pending.
     */
    override val isAddToCartAllowed: Boolean get() = menu != null && !customisationPending

    override val isRecommendationEnabled: Boolean get() = sharedModel.isAddOnEnabled()

    /**
     * Null rather than 0 when the cart holds nothing.
     */
    override val currentQuantity: Int? get() = totalCount().takeIf { it > 0 }

    /**
     * Only rows of the selected tab that pass the filters are counted, not every dish in the cart.
     */
    override val selectedItems: HashSet<MenuItemData>
        get() = currentItems.filterIsInstance<MenuItemData>().filter { it.count > 0 }.toHashSet()

    override val buttonDataLiveData: LiveData<ButtonData> get() = sharedModel.getButtonData()

    override val isDineInMode: Boolean get() = dineIn

    override fun setDineIn(isEnabled: Boolean) {
        dineIn = isEnabled
    }

    /**
     * 0 for a null id, so rows without ids always show an empty count.
     */
    private fun cartCount(id: String?): Int = id?.let(sharedModel::getItemQuantity) ?: 0

    /**
     * Sums the quantity of every line of every dish: dish A with lines of 2 and 1 and dish B with
     * a line of 3 give 6.
     */
    private fun totalCount(): Int = sharedModel.selectedItems.values.sumOf { lines -> lines.sumOf { it.quantity } }

    /** The group a plain add of [item] is counted in: its category. */
    private fun groupOf(item: MenuItemData): String = item.categoryId ?: item.menuItem?.categoryId ?: ""

    /** The count of [item]'s plain cart line, the one its category keys. */
    private fun plainCount(item: MenuItemData, id: String): Int {
        // The key built for the plain line identifies it among the dish's lines; when no line has
        // that key the plain count is 0.
        val uuid = sharedModel.buildAddOnKey(groupOf(item), id, true)
        return sharedModel.selectedItems[id]?.firstOrNull { it.uuid == uuid }?.quantity ?: 0
    }

    /** Puts [quantity] more of [item] in the cart: on a line of its own as [customisations] when given, else on its plain line. */
    private fun addToCart(item: MenuItemData, customisations: OrderItem?, quantity: Int) {
        // Rows without an id and quantities of zero or less change nothing and publish nothing.
        val id = item.id ?: return
        if (quantity <= 0) return
        if (customisations == null) {
            // The shared model takes the new total of the plain line, not a delta: a plain count
            // of 2 with quantity 1 sets 3.
            sharedModel.onItemCountChanged(plainCount(item, id) + quantity, groupOf(item), id)
        } else {
            // Creates the dish's list of lines when it has none yet.
            val lines = sharedModel.selectedItems.getOrPut(id) { ArrayList() }
            // The check is by identity, so an equal but separate OrderItem becomes a new line; a
            // new line gets the dish id, restaurant id and menu name.
            if (lines.none { it === customisations }) lines.add(customisations.apply { item_id = id; resId = initModel.resId; resName = menu?.name })
            // A new line's own quantity is kept and this quantity added to it: a line of 0 at a
            // unit cost of 150, given 2, becomes 2 for a total of 300.
            customisations.quantity += quantity
            customisations.total_cost = customisations.unit_cost * customisations.quantity
            sharedModel.trackItemAdd(id, item.menuItem?.menuName, null, true)
            // The shared model republishes the cart, since the lines were changed directly.
            sharedModel.refreshCart()
        }
        // Runs for plain and customised adds alike, so the rows and checkout reflect the new
        // count.
        onCountChanged(item)
    }

    /** Takes [quantity] of [item] out of the cart: from its plain line first, then its other lines, the last added first. */
    private fun removeFromCart(item: MenuItemData, quantity: Int) {
        // The plain line is read before anything changes, so left below is measured against the
        // count as it was.
        val id = item.id ?: return
        val plain = plainCount(item, id)
        // The plain line never goes below 0.
        if (plain > 0) sharedModel.onItemCountChanged(maxOf(plain - quantity, 0), groupOf(item), id)
        // Negative or zero when the plain line covered the whole removal, and then no other line
        // is touched. Plain 3 with quantity 1 leaves the plain line at 2 and left at -2.
        var left = quantity - plain
        val lines = sharedModel.selectedItems[id]
        if (left > 0 && lines != null) {
            // Takes from the last line first until left reaches 0 or no line remains. Lines x of 2
            // and y of 1 with left 2: y gives 1 and is removed, then x gives 1 and stays at 1.
            while (left > 0 && lines.isNotEmpty()) {
                val last = lines.last()
                val taken = minOf(left, last.quantity)
                last.quantity -= taken
                last.total_cost = last.unit_cost * last.quantity
                left -= taken
                if (last.quantity <= 0) lines.removeAt(lines.size - 1)
            }
            sharedModel.trackItemAdd(id, item.menuItem?.menuName, null, false)
            // The dish leaves the cart once its last line is gone; otherwise the cart is
            // republished with the changed lines.
            if (lines.isEmpty()) sharedModel.removeItem(id) else sharedModel.refreshCart()
        }
        onCountChanged(item)
    }

    /**
     * Turns a target count into an add or a removal of the difference; a target equal to the
     * current count changes and publishes nothing. Current 2 with target 5 adds 3 to the plain
     * line; target 0 removes 2.
     */
    private fun setCount(item: MenuItemData, count: Int) {
        val current = cartCount(item.id)
        if (count > current) addToCart(item, null, count - current) else if (count < current) removeFromCart(item, current - count)
    }

    /** The rows of [item]'s dish show its count in the cart as it now stands. */
    private fun onCountChanged(item: MenuItemData) {
        val id = item.id ?: return
        val count = cartCount(id)
        item.count = count
        currentItems.forEach { if (it is MenuItemData && it.id == id) it.count = count }
        updateItemEvent.value = item
        onCartChanged()
    }

    /** Publishes the cart's count and what the checkout shows for it. */
    private fun onCartChanged() {
        val empty = isCartEmpty
        itemCountLiveData.value = DialogDataResult(totalCount())
        checkoutVisibleLiveData.value = !empty
        cartVisibleLiveData.value = !empty
        // The button data is replaced only while the cart holds something; ItemActions gets null
        // for an empty cart.
        if (!empty) checkoutButtonLiveData.value = MenuCheckoutButtonData()
        itemActions.checkoutButtonData.value = if (empty) null else checkoutButtonLiveData.value
        updateMenuCheckoutLD.value = !empty
        addButtonVisibleLiveData.value = isAddToCartAllowed
    }

    override fun updateMenuCheckout() = onCartChanged()

    /**
     * A quantity string that does not parse as a number adds 1.
     */
    override fun addItem(item: MenuItemData, customisations: OrderItem?, sysQty: Int, quantity: String) =
        addToCart(item, customisations, quantity.toIntOrNull() ?: 1)

    override fun addItemWithOptions(
        item: MenuItemData,
        customisations: OrderItem?,
        sysQty: String?,
        isLong: Boolean,
        quantity: Int,
        currencyCode: String?,
        isMenuAddOn: Boolean,
        isAddonOffer: Boolean,
        autoAddAddonsKey: String?,
        addOnStartPosition: Int?
    ) {
        // The currency code given replaces the dish's own before the add.
        if (currencyCode != null) item.menuItem?.currency = currencyCode
        // A quantity of 0 or less adds 1.
        addToCart(item, customisations, if (quantity > 0) quantity else 1)
        // Recommendations are refreshed only for adds that came from a menu add-on.
        if (isMenuAddOn) recommendationsLiveData.value = RecommendationsUpdateData()
    }

    override fun removeItem(item: MenuItemData, quantity: Int, removeType: String) = removeFromCart(item, quantity)

    /**
     * Only dish rows that have something in the cart can be removed.
     */
    override fun canRemoveItem(toRemove: UniversalRvData): Boolean = toRemove is MenuItemData && cartCount(toRemove.id) > 0

    override fun onStepperChanged(data: MenuItemData?, item: ZMenuItem?, qty: Int, sysQty: Int, isLong: Boolean) {
        // Uses the given row, or else the current row of the given dish; when neither is found the
        // stepper change is dropped.
        val row = data ?: item?.let { menuItem -> currentItems.firstOrNull { (it as? MenuItemData)?.id == menuItem.id } as? MenuItemData } ?: return
        setCount(row, qty)
        stepperPayloadLiveData.value = StepperPayload()
    }

    /** The combos sheet closed with [count] of the dish where it opened with [initialCount]. */
    override fun onComboItemCountChanged(data: MenuItemData?, item: ZMenuItem?, count: Int, initialCount: Int, isEditFlow: Boolean) {
        val row = data ?: return
        // Fills in the dish and id from item only where the row has none.
        if (row.menuItem == null) row.menuItem = item
        if (row.id == null) row.id = item?.id
        val current = cartCount(row.id)
        setCount(row, if (isEditFlow) count else current + count - initialCount)
    }

    override fun onCustomisationChanged(id: String, data: MenuItemData?) {
        // Any customisation outcome ends the pending state, even when no row is found below.
        customisationPending = false
        val row = data ?: currentItems.firstOrNull { (it as? MenuItemData)?.id == id } as? MenuItemData ?: return
        onCountChanged(row)
        selectedItemLiveData.value = row
    }

    /**
     * Null removes the dish from the cart; otherwise item replaces all of the dish's lines as the
     * only one.
     */
    override fun updateItemInCart(data: MenuItemData, item: OrderItem?) {
        val id = data.id ?: return
        if (item == null) {
            sharedModel.removeItem(id)
        } else {
            sharedModel.selectedItems[id] = arrayListOf(item.apply { item_id = id })
            sharedModel.refreshCart()
        }
        onCountChanged(data)
    }

    /**
     * Each item is added as a customised line of its own; items without a dish id are skipped.
     */
    override fun addOrderItems(orderItems: List<OrderItem>?) {
        orderItems?.forEach { orderItem ->
            val id = orderItem.item_id ?: return@forEach
            // A dish with no row in the selected tab gets a bare row holding only its id, so the
            // cart is still updated.
            val row = currentItems.firstOrNull { (it as? MenuItemData)?.id == id } as? MenuItemData ?: MenuItemData().apply { this.id = id }
            // Items with a quantity below 1 are added once.
            val quantity = orderItem.quantity.coerceAtLeast(1)
            // Zeroed because addToCart adds the quantity onto the line's own; without this a line
            // of 2 would end at 4.
            orderItem.quantity = 0
            addToCart(row, orderItem, quantity)
        }
    }

    /**
     * The line is removed by equality, so an equal line other than this instance may be removed
     * instead; a dish with no lines in the cart is ignored.
     */
    override fun onOrderItemRemoved(item: OrderItem?) {
        val id = item?.item_id ?: return
        val lines = sharedModel.selectedItems[id] ?: return
        lines.remove(item)
        if (lines.isEmpty()) sharedModel.removeItem(id) else sharedModel.refreshCart()
        // Falls back to a bare row with just the id, so the count and checkout are published even
        // when the dish has no row in view.
        onCountChanged(currentItems.firstOrNull { (it as? MenuItemData)?.id == id } as? MenuItemData ?: MenuItemData().apply { this.id = id })
    }

    override fun toCartOrderItem(data: OrderItem): CartOrderItemData = CartOrderItemData(data)

    /**
     * The shared model empties the cart; then each row's count is taken from it again.
     */
    override fun onCartCleared() {
        sharedModel.clearCart()
        syncCounts()
    }

    /**
     * After the shared model republishes the cart, each row's count is re-read from it, as the
     * cart may have changed elsewhere.
     */
    override fun refreshCart() {
        sharedModel.refreshCart()
        cartRefreshEvent.value = DialogDataResult(null)
        syncCounts()
    }

    /** Every row shows its dish's count in the cart as it now stands. */
    private fun syncCounts() {
        // Counts are written into the existing row objects before a fresh copy of the list is
        // published.
        currentItems.forEach { if (it is MenuItemData) it.count = cartCount(it.id) }
        itemsLiveData.value = ArrayList(currentItems)
        onCartChanged()
    }

    /**
     * Each return to the screen re-reads the cart, so changes made on other screens show in the
     * counts.
     */
    override fun onScreenResumed() = refreshCart()

    /**
     * The shared model reloads its cart before the counts are re-read.
     */
    override fun onOrderRepeated() {
        sharedModel.reloadCart()
        syncCounts()
    }

    /**
     * Refreshes only when the cart holds something.
     */
    override fun checkForBxGyAutoAddition() {
        if (!isCartEmpty) refreshCart()
    }

    override fun setCheckoutButtonEnabled(checkoutEnabled: Boolean) {
        checkoutEnabledLiveData.value = checkoutEnabled
    }

    override fun getCheckoutEnabledLiveData(): LiveData<Boolean> = checkoutEnabledLiveData

    /** Opens the cart when it holds something and checkout is enabled. */
    override fun onCheckoutClicked() {
        // Both conditions must hold; an explicit disable from setCheckoutButtonEnabled blocks the
        // cart even when items are in it.
        if (isCartEmpty || !isCheckoutEnabled) return
        openCartEvent.value = null
    }

    /**
     * Unlike onCheckoutClicked, this opens the cart whatever the checkout setting.
     */
    override fun showCartSummary() {
        if (!isCartEmpty) openCartEvent.value = null
    }

    // Customisation

    /** [item]'s options are to be picked: the menu list opens its customisation sheet, a search result its customisation flow. */
    fun openCustomisation(item: MenuItemData, fromSearch: Boolean) {
        // Marks the customisation pending, which blocks further adds until onCustomisationChanged
        // or clearCustomisation.
        customisationPending = true
        customisationVisible = true
        // The source string records which path opened the customisation; the dish id is empty when
        // the row has none.
        val data = DialogDataResult(CustomizationHelperData(item.id.orEmpty(), null, if (fromSearch) "search" else "menu"))
        if (fromSearch) customizationFlowLiveData.value = data else customizationSheetLiveData.value = data
    }

    /** Puts one of [item], with the option picked in each of its groups, in the cart on the line of those options. */
    fun addCustomisedItem(item: ZMenuItem) {
        val id = item.id ?: return
        val options = item.groups.flatMap { group -> group.items.filter { it.isSelected } }
        // The line key comes from the category and the options picked, so picking the same options
        // again finds the same line and stacks on it.
        val uuid = sharedModel.buildItemSection(item.categoryId, ArrayList(options))
        // A new line's name lists its options and its unit cost adds their prices: a dish at 200
        // with options at 30 and 20 is named with both and costs 250.
        val line = sharedModel.selectedItems[id]?.firstOrNull { it.uuid == uuid } ?: OrderItem().also {
            it.uuid = uuid
            it.item_name = "${item.name} (${options.joinToString { option -> option.name.orEmpty() }})"
            it.unit_cost = item.price + options.sumOf { option -> option.price }
        }
        // A dish without a row in view gets a new row built with no category.
        val row = currentItems.firstOrNull { (it as? MenuItemData)?.id == id } as? MenuItemData ?: toRow(item, null)
        // Adds one, in the dish's currency, as a line of its own; this does not count as a menu
        // add-on.
        addItemWithOptions(row, line, null, false, 1, item.currency, false, false, null, null)
        // Ends the pending customisation and marks the row as selected.
        onCustomisationChanged(id, row)
    }

    override val isCustomisationPending: Boolean get() = customisationPending

    override val isCustomisationVisible: Boolean get() = customisationVisible

    override fun clearCustomisation() {
        customisationPending = false
        customisationVisible = false
        // Both flags clear before the dismiss event, so observers of the dismissal see no pending
        // customisation.
        dismissEvent.value = null
    }

    override fun onARButtonClicked(item: MenuItemData?) {
        item?.let { selectedItemLiveData.value = it }
    }

    // Actions, messages and sheets

    override fun handleActionItem(actionItem: ActionItemData) {
        // Deeplink actions only open their link; they do not reach actionItemLiveData or
        // actionItemFlow.
        if (actionItem.actionType == "deeplink") {
            onDeepLinkReceived(actionItem.url)
        } else {
            actionItemLiveData.value = DialogDataResult(actionItem)
            // A collector that does not keep up loses items once the flow's buffer is full; see
            // actionItems.
            actionItems.tryEmit(actionItem)
        }
    }

    override fun onActionItemClicked(item: ActionItemData?) {
        item?.let { handleActionItem(it) }
    }

    override fun onActionItemSelected(item: ActionItemData?) = onActionItemClicked(item)

    override fun performActionItem(item: ActionItemData?) = onActionItemClicked(item)

    override fun onItemActionClicked(item: MenuItemData, actionItem: ActionItemData?) {
        selectedItemLiveData.value = item
        onActionItemClicked(actionItem)
    }

    override fun handleAction(action: ActionData?, type: String?) {
        action?.let { actionLiveData.value = it }
    }

    override fun onDeepLinkReceived(deeplink: String?) {
        // Null or blank links open nothing.
        if (!deeplink.isNullOrBlank()) openDeeplinkEvent.value = DialogDataResult(deeplink)
    }

    override fun showMessage(message: String?) {
        // Null or blank messages show no toast.
        if (!message.isNullOrBlank()) toastEvent.value = DialogDataResult(message)
    }

    override fun showStepperMessage(sysQty: Int, key: String, message: String) {
        // The max-quantity payload is sent only when a row with that key is shown, yet the message
        // is shown in either case.
        currentItems.firstOrNull { (it as? MenuItemData)?.id == key }?.let { maxQuantityLiveData.value = MenuItemMaxQuantityAllowedPayload(key, sysQty) }
        showMessage(message)
    }

    override fun showBottomSheet(bottomSheetData: GenericBottomSheetData) {
        bottomSheetLiveData.value = bottomSheetData
    }

    override fun showCombos(combosData: MenuCombosData?) {
        combosData?.let { combosLiveData.value = it }
    }

    override fun showStories(storiesData: MenuStoriesData?) {
        storiesData?.let { storiesLiveData.value = it }
    }

    override fun showBlockers(blockers: List<BlockerItemData>?) {
        if (!blockers.isNullOrEmpty()) blockersLiveData.value = blockers
    }

    override fun showAddOnSheet(
        addOns: List<MenuFab.FabListData>,
        title: String?,
        isFullScreen: Boolean,
        trackingData: TabSnippetType5Data?,
        type7Data: TabSnippetType7Data?
    ) {
        // An empty add-on list opens no sheet.
        if (addOns.isNotEmpty()) addOnSheetLiveData.value = Pair(title, addOns)
    }

    override fun openPromoDetails(initModel: PromoDetailsFragment.InitModel) {
        promoDetailsLiveData.value = DialogDataResult(initModel)
    }

    override fun onPromoCodeEntered(code: String) {
        // The code is trimmed, and a blank code clears it to null; the cart is refreshed either
        // way.
        promoCode = code.trim().takeIf { it.isNotEmpty() }
        refreshCart()
    }

    override fun onOfferUnlockPopupShown(customAlertPopupData: CustomAlertPopupData) {
        alertPopupLiveData.value = DialogDataResult(customAlertPopupData)
    }

    /**
     * Returns a new sheet model whenever any action is given, null otherwise.
     */
    override fun buildOfferSheetModel(fabData: ActionData?): OfferItemSelectionSheetModel? =
        fabData?.let { OfferItemSelectionSheetModel() }

    override fun onRestaurantSelected(dlgData: Pair<String, Restaurant>) {
        restaurantSelectionLiveData.value = DialogDataResult(dlgData)
    }

    override fun onFabClicked(fabData: MenuFab.FabListData, position: Int, isLong: Boolean) {
        // The position indexes the selected tab's categories; out of range, or with no tab, it
        // sends an empty category id.
        fabLiveData.value = Pair(fabData, selectedTab?.categories?.getOrNull(position)?.id.orEmpty())
    }

    /** Scrolls to the category picked from the menu button's list. */
    override fun onFabItemSelected(fabData: MenuFab.FabListData, position: Int) {
        val category = selectedTab?.categories?.getOrNull(position)
        fabUpdateLiveData.value = Pair(fabData, category?.id.orEmpty())
        onCategorySelected(category)
    }

    /** Marks or unmarks the dishes of [menuGroupId] as favourites. */
    override fun setFavoriteState(menuGroupId: String?, isFavorite: Boolean, isLong: Boolean) {
        // A null group id changes nothing.
        menuGroupId ?: return
        // add and remove return whether the set changed, so marking twice publishes once.
        val changed = if (isFavorite) favoriteIds.add(menuGroupId) else favoriteIds.remove(menuGroupId)
        if (changed) addOrRemoveItemFromFavCategory.value = FavoriteCategoryData()
    }

    /** Carries out the gold dialog's action of [type] as a gold action tracked under [source]. */
    override fun onGoldDialogActionClicked(source: String, type: String?) {
        // The dialog's type becomes the action item's type, paired with the source for tracking.
        goldActionLiveData.value = DialogDataResult(GoldActionWithTrackingData(ActionItemData(type), source))
    }

    /** Bookmarks dish [id], or takes its bookmark off when it has one; returns whether it is bookmarked now. */
    override fun checkAndUpdateBookmarkState(data: ToggleButtonData?, id: String): Boolean {
        // The direction comes only from this model's own set; the shared model is told to add or
        // remove to match.
        val wasMarked = id in bookmarkedIds
        if (wasMarked) {
            bookmarkedIds.remove(id)
            sharedModel.removeBookmark(id, true)
        } else {
            bookmarkedIds.add(id)
            sharedModel.addBookmark(id, false)
        }
        // True when the dish was just bookmarked, false when its bookmark was just taken off.
        return !wasMarked
    }

    /** Makes the menu's view model for [initModel]'s restaurant. */
    class Factory(private val initModel: ResMenuInitModel) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: this factory returns a MenuFragmentViewModelImpl whatever class
         * is asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MenuFragmentViewModelImpl(initModel) as T
    }

    // The list's item and checkout actions

    /** The menu list's item callbacks and checkout, over the menu's rows and cart. */
    inner class ItemActions : MenuItemActions, MenuCheckoutActions {
        /**
         * Inner class: every member reads the enclosing model's rows and cart, so it has no state
         * of its own beyond its LiveData.
         */
        override val repo: MenuRepository get() = repository
        override val helper = ItemHelper()
        override val loadingEvent = MutableLiveData<Any>()
        override val refreshEvent: MutableLiveData<Any>? = MutableLiveData()
        override val popupEvent = MutableLiveData<Any>()
        override val selectionState = MutableLiveData<EDVIndexedData<Pair<Int, Boolean>>>()
        /**
         * Each toast is re-wrapped with a nullable content for this interface.
         */
        override val toastEvent: LiveData<DialogDataResult<String?>> =
            this@MenuFragmentViewModelImpl.toastEvent.map { DialogDataResult<String?>(it.getContent()) }
        /**
         * Written by the enclosing onCartChanged; null while the cart is empty.
         */
        internal val checkoutButtonData = MutableLiveData<MenuCheckoutButtonData?>()
        override val checkoutButtonLiveData: LiveData<MenuCheckoutButtonData?> get() = checkoutButtonData
        /**
         * Follows the item count's content; as with any MediatorLiveData, it follows its source
         * only while it has an active observer.
         */
        override val checkoutTextData = MediatorLiveData<Any>().apply {
            addSource(itemCountLiveData) { value = it.getContent() }
        }
        override val isCartEmpty: Boolean get() = this@MenuFragmentViewModelImpl.isCartEmpty
        /**
         * A fresh ComboDetails while any combos data has been published, otherwise null.
         */
        override val comboDetails: ComboDetails? get() = combosLiveData.value?.let { ComboDetails() }

        override fun onItemSelected(item: MenuItemData) {
            selectedItemLiveData.value = item
        }

        /** A dish added has its stock asked for, which later counts of it may not pass. */
        override fun onItemCountUpdated(position: Int, item: MenuItemData, count: Int, actionTriggeredForAdd: Boolean) {
            val id = item.id
            if (actionTriggeredForAdd && id != null) {
                sharedModel.fetchInventoryDetailsForItemId(scope, id, MenuInventoryRequest(listOf(MenuInventoryRequestItemDTo(id, count)), initModel.resId, cartSource))
            }
            setCount(item, count)
            // item.count has already been set from the cart by setCount, so the selection state
            // carries the dish's count after the change, with the row's position.
            selectionState.value = EDVIndexedData(position, Pair(item.count, actionTriggeredForAdd))
        }

        /**
         * Removes every unit of the dish, its plain line first and then its other lines.
         */
        override fun onItemRemoved(item: MenuItemData) = removeFromCart(item, cartCount(item.id))

        override fun onItemQuantityChanged(item: MenuItemData, count: Int) = setCount(item, count)

        override fun onItemAddonChanged(item: MenuItemData, quantity: Int) = setCount(item, quantity)

        /** The rows of the category that the row at [adapterPosition] is in. */
        override fun getItemsForPosition(adapterPosition: Int): List<UniversalRvData> {
            // An empty list when the position has no dish row or that row has no category.
            val categoryId = (currentItems.getOrNull(adapterPosition) as? MenuItemData)?.categoryId ?: return emptyList()
            return currentItems.filter { (it as? MenuItemData)?.categoryId == categoryId }
        }

        override fun onSectionChanged(position: Int, itemId: String) {
            // The row at the position wins; a position that is not a dish row falls back to the
            // row with the item id.
            val row = currentItems.getOrNull(position) as? MenuItemData ?: currentItems.firstOrNull { (it as? MenuItemData)?.id == itemId } as? MenuItemData
            // Leaves the current category as it is when no row or category matches.
            selectedTab?.categories?.firstOrNull { it.id == row?.categoryId }?.let { categoryLiveData.value = it }
        }

        /**
         * Checkout from the list follows the same rules as the menu's own checkout.
         */
        override fun onCheckoutClicked() = this@MenuFragmentViewModelImpl.onCheckoutClicked()
    }
}
