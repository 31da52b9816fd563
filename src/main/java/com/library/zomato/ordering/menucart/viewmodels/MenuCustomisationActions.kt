/*
 * Declares the contract that a menu customisation view model offers to its screen, adapters,
 * filter views and bottom sheets, without any implementation. Because it extends seven listener
 * interfaces, one object can be handed to every view holder, pill, filter and gold plan sheet that
 * needs a callback. Output flows one way: state and one-shot events are read from LiveData,
 * SingleLiveEvent and coroutine stream members, and user input comes back through the functions.
 * Nothing here fixes an order of calls, so any ordering rule lives in the implementing class.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.menucart.filter.FilterSelectionListener
import com.library.zomato.ordering.menucart.filter.MenuFilterHelper
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanActions
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.helpers.MenuHelper
import com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig
import com.library.zomato.ordering.menucart.helpers.OfferSnackBarData
import com.library.zomato.ordering.menucart.linkeddish.AddedLinkedDishInfoModel
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.models.MenuSearchScrollToAction
import com.library.zomato.ordering.menucart.models.MenuTabsLayoutUiData
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.repo.MenuCartSharedModel
import com.library.zomato.ordering.menucart.rv.MenuSubcategoryRailData
import com.library.zomato.ordering.menucart.rv.data.DynamicCartCategoryData
import com.library.zomato.ordering.menucart.rv.data.FavoriteCategoryData
import com.library.zomato.ordering.menucart.rv.data.MenuCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemMaxQuantityAllowedPayload
import com.library.zomato.ordering.menucart.rv.data.StepperPayload
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.BaseQuickNavStripData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.QuickNavOrderItemData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.V2QuickNavStripData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCardViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.tracking.MenuTrackingHelper
import com.library.zomato.ordering.menucart.views.MenuViewActions
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterActions
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.common.SingleLiveEvent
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

/**
 * An implementer must satisfy every member below and every member of the seven supertypes. Where a
 * supertype declares a member with the same signature as one here, a single override serves both.
 */
interface MenuCustomisationActions :
    MenuViewActions,
    GoldPlanActions,
    MenuItemViewHolder.ViewHolderActions,
    FilterActions,
    MenuCardViewHolder.MenuCardListener,
    PillView.PillInteraction,
    FilterSelectionListener {

    /**
     * Non-null, so an implementer must supply a string even before any restaurant data has loaded;
     * an empty string is the only way to say "none".
     */
    val restaurantName: String

    val isSearchActive: Boolean

    fun setTitle(str: String)

    val menuTabsLiveData: LiveData<DialogDataResult<MenuTabsLayoutUiData>>

    /**
     * Typed as MutableLiveData rather than LiveData, so any holder of this interface can set or
     * post values, not only the view model. The tooltip, search loading and customisation helper
     * members below are exposed the same way.
     */
    val bottomSearchBarLiveData: MutableLiveData<MenuOfflineSearchConfig.BottomSearchBarData>

    val snippetResponseLiveData: LiveData<SnippetResponseData>

    val quickNavStripLiveData: LiveData<BaseQuickNavStripData>

    fun scrollToItemPosition(position: Int)

    /**
     * Nullable, so every caller has to handle null. trackingSession and getMenuTracker() return
     * the same nullable type, and nothing here states that the three give the same object.
     */
    val trackingHelper: MenuTrackingHelper?

    val isSearchOpen: Boolean

    /**
     * Both the input list and the returned Pair are star-projected, so callers get Any? elements
     * and must cast them. A null id, a null list or no match can all only be reported as a null
     * result.
     */
    fun resolveItemPair(id: String?, items: List<*>?): Pair<*, *>?

    fun updateItemInCart(data: MenuItemData, item: OrderItem?)

    /**
     * Declared as a function rather than a property, so an implementation is free to return a
     * different LiveData on each call. Observers should therefore keep the instance they
     * subscribed to.
     */
    fun scrollToTabLiveData(): LiveData<Pair<Int, String>>

    val filterVisibleLiveData: LiveData<Boolean>

    val fabLiveData: LiveData<Pair<MenuFab.FabListData, String>>

    fun clearSearch()

    fun showBottomSheet(bottomSheetData: GenericBottomSheetData)

    val tipLiveData: LiveData<DialogDataResult<CustomizationHelperData>>

    /**
     * The Void type argument means an emission carries no usable value (it can only be null).
     * Observers react to the fact that the event fired, and the same holds for every
     * LiveData<Void> and SingleLiveEvent<Void> member in this interface.
     */
    val dismissEvent: SingleLiveEvent<Void>

    val categoryLiveData: LiveData<ZMenuCategory>

    fun selectCategoryItem(position: Int, tabId: String?)

    fun showCombos(combosData: MenuCombosData?)

    val buttonDataLiveData: LiveData<ButtonData>

    /**
     * Returns a plain Boolean, so it can act as a gate that a caller checks before it drops an
     * entry from the item list.
     */
    fun canRemoveItem(toRemove: UniversalRvData): Boolean

    fun handleRefreshPage(menuRefreshPageData: MenuRefreshPageData?)

    val titleLiveData: LiveData<String>

    fun onCustomisationChanged(id: String, data: MenuItemData?)

    fun setFavoriteState(menuGroupId: String?, isFavorite: Boolean, isLong: Boolean)

    fun addOrderItems(orderItems: List<OrderItem>?)

    val openSearchEvent: SingleLiveEvent<Void>

    val stepperPayloadLiveData: LiveData<StepperPayload>

    fun handleAction(action: ActionData?, type: String?)

    fun onPromoCodeEntered(code: String)

    val isCustomisationPending: Boolean

    val offerSnackBarActionLiveData: LiveData<Pair<ActionItemData, OfferSnackBarData>>

    val offerSnackBarLiveData: LiveData<OfferSnackBarData>

    fun setCheckoutButtonEnabled(checkoutEnabled: Boolean)

    val isCustomisationVisible: Boolean

    val selectedCategoryName: String?

    val loadingStateLiveData: LiveData<Boolean>

    val goldActionLiveData: LiveData<DialogDataResult<GoldActionWithTrackingData>>

    val alertPopupLiveData: LiveData<DialogDataResult<CustomAlertPopupData>>

    val orderScheduleLiveData: LiveData<Pair<OrderScheduleSelectorFragment.InitModel, OrderScheduleSelectorFragment.ScheduleSelection>>

    fun resetScroll()

    /**
     * Mutable like the other MutableLiveData members, so both views and the view model can write
     * the helper state. The sibling customisation members are read-only LiveData of the same
     * wrapped type.
     */
    val customizationHelperState: MutableLiveData<DialogDataResult<CustomizationHelperData>>

    fun refreshMenu()

    val itemCountLiveData: LiveData<DialogDataResult<Int>>

    val loadingFlow: kotlinx.coroutines.flow.C<Boolean>

    val retryEventLiveData: LiveData<Void>

    fun onRestaurantSelected(dlgData: Pair<String, Restaurant>)

    fun showMessage(message: String?)

    fun clearCustomisation()

    val similarResMenuLiveData: LiveData<ShowSimilarResMenuConfig>

    fun showStories(storiesData: MenuStoriesData?)

    fun findTabById(id: String?): ZMenuTab?

    val shareTextLiveData: LiveData<DialogDataResult<String>>

    fun onDeepLinkReceived(deeplink: String?)

    val customizationFlowLiveData: LiveData<DialogDataResult<CustomizationHelperData>>

    val scrollToTopEvent: SingleLiveEvent<Boolean>

    val navigateBackLiveData: LiveData<Void>

    val vegModeState: Boolean?

    val isCheckoutEnabled: Boolean

    fun scrollToSearchResult(action: MenuSearchScrollToAction?)

    val selectedItemLiveData: LiveData<MenuItemData>

    /**
     * sysQty and isLong have no defaults and sit between defaulted parameters. A caller that
     * leaves out customisations must therefore pass them by name, for example
     * addItemWithOptions(item, sysQty = null, isLong = false). That call gets customisations null,
     * quantity 0, currencyCode null, both add-on flags false, and autoAddAddonsKey and
     * addOnStartPosition null. An overriding class cannot restate these defaults, because Kotlin
     * takes them from this declaration.
     */
    fun addItemWithOptions(
        item: MenuItemData,
        customisations: OrderItem? = null,
        sysQty: String?,
        isLong: Boolean,
        quantity: Int = 0,
        currencyCode: String? = null,
        isMenuAddOn: Boolean = false,
        isAddonOffer: Boolean = false,
        autoAddAddonsKey: String? = null,
        addOnStartPosition: Int? = null
    )

    /**
     * Emits a concrete ArrayList, the same type as currentItems. An observer holding the emitted
     * list sees any later change made to that same instance.
     */
    val itemsLiveData: LiveData<ArrayList<UniversalRvData>>

    val footerLiveData: LiveData<UniversalRvData>

    val isDineInMode: Boolean

    fun onTabSelected(position: Int, tabId: String?)

    /**
     * sysQty is an Int here and in onStepperChanged and addItem, but a nullable String in
     * addItemWithOptions. A value passed between these calls needs converting.
     */
    fun showStepperMessage(sysQty: Int, key: String, message: String)

    fun onStepperChanged(
        data: MenuItemData?,
        item: ZMenuItem?,
        qty: Int,
        sysQty: Int,
        isLong: Boolean
    )

    val sharedModel: MenuCartSharedModel

    /**
     * Calling setSortEnabled() with no arguments is the same as passing true and false, which
     * enables sorting without the veg-only option.
     */
    fun setSortEnabled(isEnabled: Boolean = true, isShowOnlyVegVisible: Boolean = false)

    fun resetFilters()

    val recommendationsLiveData: LiveData<RecommendationsUpdateData>

    val fabUpdateLiveData: LiveData<Pair<MenuFab.FabListData, String>>

    val restaurantUpdateEvent: LiveData<DialogDataResult<Restaurant>>

    val customizationDataLiveData: LiveData<DialogDataResult<CustomizationHelperData>>

    fun onTabSnippetItemClicked(snippet: BaseTabSnippet?, item: BaseTabSnippetItem?)

    val checkoutVisibleLiveData: LiveData<Boolean>

    val refreshCompleteEvent: LiveData<Void>

    val spanCountLiveData: LiveData<Int>

    fun onActionItemClicked(item: ActionItemData?)

    fun onRecentSearchClicked(key: String?)

    val isMenuEmpty: Boolean

    val currentQuantity: Int?

    fun setDineIn(isEnabled: Boolean)

    val headerLiveData: LiveData<UniversalRvData>

    val checkoutButtonLiveData: LiveData<MenuCheckoutButtonData>

    val isVegOnlyEnabled: Boolean

    val openDeeplinkEvent: LiveData<DialogDataResult<String>>

    val fabButtonLiveData: LiveData<MenuFabButtonData>

    fun onFilterApplied(sortEntityId: String)

    fun onCartCleared()

    fun updateSnippetState(status: SnippetStateStatusData)

    val titleSubtitleLiveData: LiveData<Pair<String, String>>

    /**
     * Non-null ArrayList, so an implementation returns an empty list rather than null when there
     * are no items.
     */
    val currentItems: ArrayList<UniversalRvData>

    fun onItemActionClicked(item: MenuItemData, actionItem: ActionItemData?)

    val addOnHelperLiveData: LiveData<DialogDataResult<CustomizationHelperData>>

    val isCartEmpty: Boolean

    val linkedDishLiveData: LiveData<AddedLinkedDishInfoModel>

    val goldElementLiveData: LiveData<GoldElementData>

    fun onScreenResumed()

    fun setCurrentSearchKey(id: String)

    fun onTabScrolled(categoryPosition: Pair<Int, Boolean>)

    val closeSearchEvent: SingleLiveEvent<Void>

    /**
     * Here quantity is a String and sysQty an Int, the opposite of the types addItemWithOptions
     * uses for its quantity and sysQty.
     */
    fun addItem(item: MenuItemData, customisations: OrderItem?, sysQty: Int, quantity: String)

    val addButtonVisibleLiveData: LiveData<Boolean>

    val similarCartLiveData: LiveData<SimilarCartEventData>

    fun showCartSummary()

    fun handleActionItem(actionItem: ActionItemData)

    val menuLiveData: LiveData<ZMenu>

    fun showEmptyState()

    val alertActionLiveData: LiveData<AlertActionData>

    val titleTextLiveData: LiveData<TextData>

    fun showAddOnSheet(
        addOns: List<MenuFab.FabListData>,
        title: String?,
        isFullScreen: Boolean,
        trackingData: TabSnippetType5Data?,
        type7Data: TabSnippetType7Data?
    )

    val vegToggleLiveData: LiveData<Pair<Boolean, String>>

    fun onPayloadReceived(payload: Any?)

    val maxQuantityLiveData: LiveData<MenuItemMaxQuantityAllowedPayload>

    val storiesLiveData: LiveData<MenuStoriesData>

    val currentCategoryId: String?

    fun onActionItemSelected(item: ActionItemData?)

    /**
     * Takes nullable toggle data but a non-null id. The Boolean result lets the caller decide
     * whether to act on the bookmark state without reading it again.
     */
    fun checkAndUpdateBookmarkState(data: ToggleButtonData?, id: String): Boolean

    fun checkForBxGyAutoAddition()

    val promoDetailsLiveData: LiveData<DialogDataResult<PromoDetailsFragment.InitModel>>

    fun getCheckoutEnabledLiveData(): LiveData<Boolean>

    val selectedTabPosition: Int?

    val selectedFilterPairLiveData: LiveData<Pair<String, String>>

    val actionLiveData: LiveData<ActionData>

    val dismissDialogLiveData: LiveData<Void>

    val cartSource: String

    /**
     * Returns payload to the view holder so that it can update data.
     *
     * @param itemData         Universal item data
     * @param viewHolderObj    Current view holder associated with that item
     * @return Payload to update the view holder
     */
    fun resolvePayload(itemData: UniversalRvData, viewHolderObj: Any): Any

    fun onCategoryHeaderClicked(quickNavStripData: MenuCategoryHeaderData?)

    fun onSortOptionSelected(sortId: String?)

    val resourceStatusLiveData: LiveData<DialogDataResult<Resource.Status>>

    val filterHelper: MenuFilterHelper

    /**
     * loadMenuData() with no arguments shows the loader and does not force a reload. Only
     * loadMenuData(isForced = true) or a positional true for the second argument sets the forced
     * flag.
     */
    fun loadMenuData(showLoader: Boolean = true, isForced: Boolean = false)

    val showEmptyEvent: LiveData<Void>

    val goldUnlockLiveData: LiveData<DialogDataResult<GoldUnlockPopupData>>

    val addOrRemoveItemFromFavCategory: LiveData<FavoriteCategoryData>

    val bottomButtonLD: LiveData<BottomButtons>

    val loadCachedCart: LiveData<DialogDataResult<Void>>

    val openIndividualPhotoEvent: LiveData<DialogDataResult<Bundle>>

    val overlayLD: LiveData<NitroOverlayData>

    val searchBarData: LiveData<SearchBarData>

    val toastEvent: LiveData<DialogDataResult<String>>

    val updateItemEvent: LiveData<Any>

    val updateMenuCheckoutLD: LiveData<Boolean>

    fun onAddOnsCollapsed(menuCollapsibleAddOnsItemData: AddOnsCollapsibleData)

    val isAddToCartAllowed: Boolean

    fun onReloadRequested()

    fun onCategorySelected(category: ZMenuCategory?)

    val openCartEvent: LiveData<Void>

    fun getCategoryPosition(category: ZMenuCategory?): Int

    val descriptionLiveData: LiveData<String>

    fun setSwipeRefreshEnabled(enabled: Boolean)

    val hideKeyboardEvent: LiveData<Void>

    fun toCartOrderItem(data: OrderItem): CartOrderItemData

    fun buildOfferSheetModel(fabData: ActionData?): OfferItemSelectionSheetModel?

    fun onCheckoutClicked()

    fun onCategoryTabClicked(menuTabId: String?)

    fun refreshCart()

    val cartRefreshEvent: LiveData<DialogDataResult<Void>>

    val animationEvent: SingleLiveEvent<AnimationData>

    val menuHelper: MenuHelper

    fun onPayloadUpdated(obj: Any?)

    fun onSearchSuggestionClicked(text: String?, media: String?)

    fun onCollapsibleItemClicked(data: MenuCollapsibleItemData)

    fun onOrderItemRemoved(item: OrderItem?)

    val searchQuery: String

    /**
     * A HashSet keeps MenuItemData entries by equals and hashCode, so two item objects that
     * compare equal count as one selection.
     */
    val selectedItems: HashSet<MenuItemData>

    val restaurantSelectionLiveData: LiveData<DialogDataResult<Pair<String, Restaurant>>>

    val searchColorConfigLiveData: LiveData<SearchBottomSheetColorConfig>

    /**
     * Non-null Pair, so an implementation must always produce both a list of strings and a
     * UniversalRvData, even when nothing is on screen.
     */
    val visibleItemPair: Pair<List<String>, UniversalRvData>

    val subtitleLiveData: LiveData<String>

    val actionItemLiveData: LiveData<DialogDataResult<ActionItemData>>

    val searchLoadingState: MutableLiveData<Boolean>

    val menuFabLiveData: LiveData<MenuFabData>

    /**
     * The star projection on MutableLiveData means callers of this member read values as Any? and
     * cannot set a value through this reference. Only code that knows the concrete type can write
     * to it, and extraStateLiveData works the same way.
     */
    val rawStateLiveData: MutableLiveData<*>

    val trackingSession: MenuTrackingHelper?

    fun onARButtonClicked(item: MenuItemData?)

    fun onAccordionClicked(position: Int, data: AccordionType2Data)

    fun onItemViewed(item: MenuItemData)

    fun onMenuItemExitedFromViewPort(item: MenuItemData)

    fun onOfferUnlockPopupShown(customAlertPopupData: CustomAlertPopupData)

    fun onRetryClicked()

    val customizationSheetLiveData: LiveData<DialogDataResult<CustomizationHelperData>>

    /**
     * Writable by any holder of the interface, as is toolTipAnchorLiveData below. A view can
     * therefore both request a tooltip and observe it.
     */
    val toolTipLiveData: MutableLiveData<ShowToolTipData>

    fun onSubcategoryRailClicked(rail: MenuSubcategoryRailData)

    fun onFilterPairSelected(data: Pair<String, String>)

    fun refreshSearch()

    fun setStickyHeaderVisible(visible: Boolean)

    fun onPullToRefresh()

    fun onSearchTextChanged(query: String)

    val scrollToTopLiveData: LiveData<Void>

    val extraStateLiveData: MutableLiveData<*>

    fun onQuickNavItemClicked(data: V2QuickNavStripData?, orderItem: QuickNavOrderItemData?)

    fun removeItem(item: MenuItemData, quantity: Int, removeType: String)

    fun openPromoDetails(initModel: PromoDetailsFragment.InitModel)

    fun onOrderRepeated()

    fun showBlockers(blockers: List<BlockerItemData>?)

    val color: LiveData<MenuColorConfig>

    fun showProgress()

    val linkedDishUpdateLiveData: LiveData<AddedLinkedDishInfoModel>

    val combosLiveData: LiveData<MenuCombosData>

    val searchVisibleLiveData: LiveData<Boolean>

    val isRecommendationEnabled: Boolean

    val videoPlaybackLiveData: LiveData<DialogDataResult<Pair<BaseVideoData, PlaybackInfo>>>

    fun hideLoader()

    /**
     * The Pair carries a View as its second element. Observers receive a live view reference along
     * with the string key, not a copy of it.
     */
    val toolTipAnchorLiveData: MutableLiveData<Pair<String, View>>

    fun onFabClicked(fabData: MenuFab.FabListData, position: Int, isLong: Boolean)

    fun attachContext(context: Context)

    val actionItemFlow: kotlinx.coroutines.flow.x<ActionItemData>

    val isSearchEnabled: Boolean

    val ratingSnippetLiveData: LiveData<RatingSnippetUpdateData>

    fun updateMenuCheckout()

    val addOnRecommendationModel: OpenAddOnRecommendationModel

    val secondaryHelperLiveData: LiveData<DialogDataResult<CustomizationHelperData>>

    val cartVisibleLiveData: LiveData<Boolean>

    fun animateSearchButton()

    fun hideKeyboard()

    fun performActionItem(item: ActionItemData?)

    val dynamicCategoryLiveData: LiveData<DynamicCartCategoryData>

    fun isFirstFoodCarouselItemVisible(): Boolean

    val primaryHelperLiveData: LiveData<DialogDataResult<CustomizationHelperData>>

    val goldPlanLiveData: LiveData<DialogDataResult<GoldPlanBottomSheetFragment.InitModel>>

    /**
     * The element type is MenuSubcategoryRailData, the same type onSubcategoryRailClicked takes.
     */
    val subcategoryChannel: kotlinx.coroutines.channels.d_2<MenuSubcategoryRailData>

    fun onFilterItemSelected(currentFilterItem: FilterObject.FilterItem?)

    fun onFabItemSelected(fabData: MenuFab.FabListData, position: Int)

    fun getMenuTracker(): MenuTrackingHelper?

    fun getMenuInfo(): ResMenuInitModel

    /**
     * Receives both count and initialCount, so the size of a change can be worked out from the
     * call alone. For example, count 3 with initialCount 1 gives a change of 2. isEditFlow is
     * passed alongside to mark whether the call comes from editing.
     */
    fun onComboItemCountChanged(data: MenuItemData?, item: ZMenuItem?, count: Int, initialCount: Int, isEditFlow: Boolean)
}
