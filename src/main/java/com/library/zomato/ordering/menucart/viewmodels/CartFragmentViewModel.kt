package com.library.zomato.ordering.menucart.viewmodels

import android.app.Activity
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response
import androidx.media3.exoplayer.G
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.repo.CartData
import com.library.zomato.ordering.menucart.repo.CartDataProvider
import com.library.zomato.ordering.menucart.rv.data.curator.CartCurator
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.checkbox.CheckableSnippetData
import com.zomato.ui.lib.data.checkbox.RadioSnippetData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.headers.AnimatedImageTextSnippetDataType1
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.application.zomato.R
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.repo.CartSelection
import com.library.zomato.ordering.menucart.repo.CustomisationSelection
import com.library.zomato.ordering.utils.ZUtilKT
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.android.zcommons.baseClasses.ActivityResultData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import androidx.media3.exoplayer.analytics.r
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData
import com.zomato.commons.common.DialogDataResult
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.action.OpenCartActionBottomSheetData
import com.library.zomato.ordering.analytics.OrderAnalyticsTracker
import com.library.zomato.ordering.data.CartOosRecommendationData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.menucart.CancelDialogState
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.models.SpecialInstructionResult
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogV2Data
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.views.CartConfigMode
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.refreshAction.data.CartRefreshPageData
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.InstructionData
import com.zomato.crystal.data.SpecialInstructionsV2Data
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.ui.atomiclib.animation.DuplicateViewAnimatorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutConfig

/**
 * The cart screen's state. Each LiveData here is one event stream the cart fragment observes; the
 * contract's streams each carry what the call of the same subject did.
 */
class CartFragmentViewModel(val cartRepo: CartRepository = CartRepository()) : ViewModel(), CartFragmentContract {
    var configMode: CartConfigMode = CartConfigMode.full_page
    val orderItemDataProvider = OrderItemDataProvider()
    var fetchPending: Boolean = false
    private var cartHeaderState: Int? = null

    val cartItemsLiveData = MutableLiveData<List<Pair<String, Int>>>()
    val headerLiveData = MutableLiveData<CartHeaderData>()
    val localCartSyncFlagLiveData = MutableLiveData<Boolean?>()

    val resolveActionLiveData = MutableLiveData<ActionItemData?>()
    val actionItemLiveData = MutableLiveData<ActionItemData>()
    val activityResultLiveData = MutableLiveData<Pair<Intent, Int>?>()
    val backPressLiveData = MutableLiveData<Void?>()
    val cancelDialogLiveData = MutableLiveData<CancelDialogState>()
    val cancelDialogV2LiveData = MutableLiveData<CancelDialogV2Data>()

    /** The cancel dialog [CancelDialogState] holds, each time a payment failure fills it. */
    val cancelDialogEvent = MutableLiveData<DialogDataResult<CancelDialogState.Companion>>()
    val dismissMakeOrderCancelLiveData = MutableLiveData<Unit?>()
    val cartCallbackLiveData = MutableLiveData<Void?>()
    val cartDialogLiveData = MutableLiveData<CartDialogData>()
    val cartEmptyLiveData = MutableLiveData<Any>()
    val cartLocationLiveData = MutableLiveData<CartLocationData?>()
    val cartMessageLiveData = MutableLiveData<Triple<Int, String, String>>()
    val cartRefreshedLiveData = MutableLiveData<Void?>()
    val cartUpdateLiveData = MutableLiveData<Any>()
    val dismissSheetLiveData = MutableLiveData<Unit?>()
    val overlayTypeLiveData = MutableLiveData<Int?>()
    val listVisibilityLiveData = MutableLiveData<Boolean?>()
    val refreshCartLiveData = MutableLiveData<Any>()
    val reloadCartLiveData = MutableLiveData<Boolean?>()
    val reloadLiveData = MutableLiveData<Void?>()
    val calculateCartStatusLiveData = MutableLiveData<Resource.Status>()
    val startLiveData = MutableLiveData<Long?>()

    /** Cart items that can't be had: the items, the reason code and the title to show. */
    val nonAvailableItemsLiveData = MutableLiveData<Triple<List<Any?>, Int, String?>?>()

    /** The dialog the items above call for, if their reason calls for one. */
    @Suppress("UNCHECKED_CAST")
    val nonAvailableDialogLiveData: LiveData<DialogDataResult<CartNonAvailableDialogData>> =
        nonAvailableItemsLiveData.map(r(this, 1)::apply_2) as LiveData<DialogDataResult<CartNonAvailableDialogData>>
    val openUriLiveData = MutableLiveData<Uri>()
    val customCartPopupLiveData = MutableLiveData<CustomCartPopupData?>()
    val deeplinkActionLiveData = MutableLiveData<DeeplinkActionData>()
    val goldActionLiveData = MutableLiveData<GoldActionWithTrackingData>()
    val goldCardLiveData = MutableLiveData<GoldCardRVData?>()
    val goldElementLiveData = MutableLiveData<GoldElementData?>()
    val goldPlanLiveData = MutableLiveData<GoldPlanBottomSheetFragment.InitModel>()
    val openCartSheetLiveData = MutableLiveData<OpenCartActionBottomSheetData?>()
    val paymentFailureLiveData = MutableLiveData<Pair<Boolean, CartPaymentFailureData?>>()
    val paymentNotApplicableLiveData = MutableLiveData<CartPaymentMethodNotApplicableDialogData?>()
    val specialInstructionResultLiveData = MutableLiveData<SpecialInstructionResult>()
    val specialInstructionsV2LiveData = MutableLiveData<SpecialInstructionsV2Data?>()
    val tooltipLiveData = MutableLiveData<TooltipActionData?>()
    val oosRecommendationLiveData = MutableLiveData<CartOosRecommendationData?>()
    val locationSearchLiveData = MutableLiveData<LocationSearchActivityStarterConfig>()
    val newUserLocationLiveData = MutableLiveData<NewUserLocationInitConfig>()
    val itemInstructionsLiveData = MutableLiveData<HashMap<String, InstructionData>>()

    val checkoutButtonStateLiveData = MutableLiveData<Boolean?>()
    val updateCartData = MutableLiveData<UpdateCartData>()
    val duplicateAnimationLiveData = MutableLiveData<Pair<String?, DuplicateViewAnimatorData?>>()
    val noCvvFlowLiveData = MutableLiveData<NoCvvDetailsData?>()
    val premiumCheckoutLiveData = MutableLiveData<PremiumCheckoutConfig?>()
    val premiumCheckoutStateLiveData = MutableLiveData<String?>()
    val premiumCheckoutResumeLiveData = MutableLiveData<Unit?>()
    val orderSuccessLiveData = MutableLiveData<MakeOnlineOrderResponse>()

    /** The page's header, sticky header and sticky tooltip, as the cart response last gave them. */
    val pageHeaderLiveData = MutableLiveData<TextData?>()
    val stickyHeaderSnippetLiveData = MutableLiveData<AnimatedImageTextSnippetDataType1?>()
    val stickyTooltipLiveData = MutableLiveData<TooltipSnippetType2Data?>()
    val cartHeaderLiveData = MutableLiveData<CartHeaderData?>()
    val cartResHeaderLiveData = MutableLiveData<CartResHeader>()
    val cartButtonLiveData = MutableLiveData<NewCartButton.CartButtonData?>()

    /** The next step the cart button asked for. */
    val nextActionLiveData = MutableLiveData<NextActionType>()
    val cartConfigMode: CartConfigMode get() = configMode
    val cartDataRepository: CartDataProvider get() = cartRepo.cartDataRepository
    val cartCurator = CartCurator()

    /** Work waiting for the next cart response; each runs once, after the cart is refreshed. */
    val pendingActions = ArrayList<() -> Unit>()

    /** Set when the next cart response's validation result is to be tracked. */
    var trackCartValidation = false
    var firstTitlePosition = -1
    var hideTimedOfferTimer = false

    /** Each cart response is laid out into the cart's list. */
    val curatedCartLiveData: LiveData<Any?> = cartRepo.cartData.map(G(this, 14)::apply_2)

    /** Lists [repo]'s chosen items; may run off the main thread. */
    fun syncWithCartRepo(repo: CartRepository) {
        cartItemsLiveData.postValue(repo.cartData.selectedItems.filterValues { it > 0 }.toList())
    }

    /** Whether checkout can go ahead, as the cart now stands. */
    fun refreshCartState() {
        checkoutButtonStateLiveData.postValue(isCartValid)
    }

    fun refreshCartViews() {
        cartRefreshedLiveData.postValue(null)
    }

    /** Keeps a check box's state from the response unless the user already set it. */
    fun setCheckBoxSnippetState(data: CheckableSnippetData, notify: Boolean) {
        val id = data.id ?: return
        cartRepo.checkedSnippetMap.getOrPut(id) { data.isChecked == true }
        if (notify) refreshCartViews()
    }

    /** Keeps whether a radio group has an option picked, unless the user already set it. */
    fun setRadioSnippetState(data: RadioSnippetData?, notify: Boolean) {
        val id = data?.id ?: return
        cartRepo.checkedSnippetMap.getOrPut(id) { data.items.orEmpty().any { it.isSelected } }
        if (notify) refreshCartViews()
    }

    /** Keeps the action an action snippet runs when toggled; it starts off. */
    fun setActionSnippetState(id: String?, actionData: ActionItemData?, notify: Boolean) {
        id ?: return
        cartRepo.snippetActions[id] = actionData
        cartRepo.checkedSnippetMap.getOrPut(id) { false }
        if (notify) refreshCartViews()
    }

    /** Goes on with [type]: placing the order again shows checkout's loader. */
    fun handleNextAction(type: NextActionType) {
        if (type == NextActionType.RETRY_PLACE_ORDER || type == NextActionType.PLACE_ORDER) cartRepo.checkoutLoaderLiveData.postValue(true)
        nextActionLiveData.postValue(type)
    }

    /** The location row the bottom sticky snippet shows. */
    fun getCartLocationData(data: CartData.BottomStickySnippetData): CartLocationData =
        CartLocationData(data.title, checkBoxData = data.checkBoxData)

    /** Per cart item id: false once its duplicate animation has played. */
    val shouldShowDuplicateAnimationMap = HashMap<String, Boolean>()

    /** The special instruction written for the restaurant; null when there is none. */
    val specialInstructionLiveData = MutableLiveData<String?>()

    fun headerState(): Int? = cartHeaderState

    /** Lists the cart's chosen items, in the order they were added. */
    fun updateCart(repo: CartRepository) {
        cartItemsLiveData.value = repo.cartData.selectedItems.filterValues { it > 0 }.toList()
    }

    /** The order is placed, so nothing is left chosen in the cart. */
    fun onOrderSuccess(data: ActionItemData?) {
        cartRepo.cartData.selectedItems.clear()
        updateCart(cartRepo)
    }

    /** Fetches the cart again; the fetch stays pending until its status comes back as success. */
    fun refreshCart() {
        fetchPending = true
        cartRepo.fetchCurrentCart()
    }

    /**
     * Fetches the cart again for a refresh asked for by [source]; with [showLoader] the cart shows
     * it is loading meanwhile.
     */
    fun refreshCart(source: String, showLoader: Boolean) {
        if (showLoader) calculateCartStatusLiveData.value = Resource.Status.LOADING
        refreshCart()
    }

    /**
     * Acts on a cart action: "refresh_cart" refreshes the cart (with the refresh data it carries), "dismiss" asks for the cart sheet to
     * close, and an action with a url opens it through the host.
     */
    fun handleAction(action: ActionItemData?, source: Any?) {
        when {
            action == null -> return
            action.actionType == "refresh_cart" -> RefreshActionListener(this, "cart").onCartPageRefresh(action.actionData as? CartRefreshPageData)
            action.actionType == "dismiss" -> dismissSheetLiveData.value = Unit
            action.actionData is TooltipActionData -> tooltipLiveData.value = action.actionData
            action.actionData is OpenCartActionBottomSheetData -> openCartSheetLiveData.value = action.actionData
            !action.url.isNullOrEmpty() -> {
                openUriLiveData.value = Uri.parse(action.url)
                navigationEvent.value = openUriLiveData.value
            }
        }
    }

    /** Logs a message the cart showed, with the flow it was shown in. */
    fun trackMessage(message: String, flow: String) {
        OrderAnalyticsTracker.track(CartDialogTrackingData("CartMessageShown", message, flow))
    }

    fun updateSpecialInstructions(data: SpecialInstructionsV2Data?) {
        specialInstructionLiveData.value = data?.text
    }

    /**
     * Takes the items (out of stock, or removed from their row) out of the cart and lists the cart
     * again; it is kept so, laid out and fetched again. A cart left empty is cleared and closes.
     */
    fun onCartOosRecommendation(data: CartOosRecommendationData) {
        data.oosItemIds.forEach {
            cartRepo.cartData.selectedItems.remove(it)
            cartRepo.selectedItems.remove(it)
        }
        updateCart(cartRepo)
        if (cartRepo.cartData.isCartEmpty) {
            clearCart()
            backPressLiveData.value = null
        } else {
            cartRepo.saveCart()
            cartRepo.layOut()
            cartUpdateLiveData.value = data
            refreshCartLiveData.value = data
        }
    }

    /** Takes the cart line [line] out, the dish's other lines staying, and lists the cart again as [onCartOosRecommendation] does. */
    fun removeCartLine(line: OrderItem) {
        val id = line.item_id.orEmpty()
        cartRepo.removeItem(line, line.quantity)
        cartRepo.cartData.selectedItems[id] = cartRepo.selectedItems[id].orEmpty().sumOf { it.quantity }
        onCartOosRecommendation(CartOosRecommendationData())
    }

    /** The checkout places a valid cart's order: a placed one comes back on [orderSuccessLiveData], a refused one as a dialog. */
    fun placeOrder() {
        if (!isCartValid) return
        cartRepo.checkoutLoaderLiveData.value = true
        cartRepo.placeOrder(object : APICallback<MakeOnlineOrderResponse>() {
            override fun onResponseImpl(call: Call<MakeOnlineOrderResponse>?, response: Response<MakeOnlineOrderResponse>?) {
                val body = response?.body()
                if (response?.isSuccessful == true && body != null) orderSuccessLiveData.value = body else onOrderRefused(null)
            }

            override fun onFailureImpl(call: Call<MakeOnlineOrderResponse>?, t: Throwable?) = onOrderRefused(t?.message)
        })
    }

    private fun onOrderRefused(message: String?) {
        cartRepo.checkoutLoaderLiveData.value = false
        cartDialogLiveData.value = CartDialogData(ResourceUtils.getString(R.string.error_try_again), message)
    }

    /** The cart is published again, so its list shows the items' new instructions. */
    fun onItemLevelInstructionsUpdated() {
        cartRepo.fetchCurrentCart()
    }

    /** A user with no location yet is sent to the location search from the cart. */
    fun handleNewUserLocationConfig(config: NewUserLocationInitConfig) {
        locationSearchLiveData.value = LocationSearchActivityStarterConfig(LocationSearchSource.ORDER_CART, config)
        navigationEvent.value = locationSearchLiveData.value
    }

    fun handleActionItem(action: ActionItemData, source: Any?) = handleAction(action, source)

    fun handleClickAction(action: ActionItemData?, source: Any?) = handleAction(action, source)

    /**
     * Asks the cart for the cancel dialog that [CancelDialogState] holds, under [tag]: it shows the
     * dialog's title, and its cancel button tells the dialog's callback "cancel".
     */
    fun showCancelDialog(tag: String) {
        val callback = CancelDialogState.callback
        cancelDialogLiveData.value = CancelDialogState(CancelDialogState.dialogData?.title, tag, Runnable { callback?.onDialogAction("cancel") })
        dialogEvent.value = cancelDialogLiveData.value
    }

    /** The cart shows it is loading, or, with false, that its calculation is done. */
    fun setCartLoading(loading: Boolean) {
        calculateCartStatusLiveData.value = if (loading) Resource.Status.LOADING else Resource.Status.SUCCESS
    }

    /**
     * The user leaves the cart ([systemBack]: by the system's back key rather than the page's
     * button): a fetch still pending is dropped and the exit is tracked with the cart's restaurant
     * and item count.
     */
    fun handleBackPressed(systemBack: Boolean) {
        fetchPending = false
        OrderAnalyticsTracker.trackCartEvent(
            "CartBackPressed", cartRepo.resId.toString(), cartRepo.getCartItemCount(cartRepo.selectedItems).toString(),
            null, null, if (systemBack) "system" else "page", null, cartRepo.isPickupFlow
        )
    }

    /** Reloads the cart for [source], posting [params] with it. */
    fun reloadCartFromSource(source: String, params: Map<String, String>?) {
        params?.let { cartRepo.updateCartPostParams(it) }
        reloadCartLiveData.value = true
    }

    override val customisationMap = HashMap<Int, CustomisationSelection>()

    /** The cart of each restaurant the cart page has shown, by restaurant id. */
    override val repoMap = HashMap<Int, CartSelection>()
    override val activeRepo: CartSelection? get() = repoMap[cartRepo.resId]
    override val paymentStatusEvent = MutableLiveData<DialogDataResult<Any>>()
    override val saveEvent = MutableLiveData<DialogDataResult<Any>>()
    override val statusEvent = MutableLiveData<DialogDataResult<Resource.Status>>()
    override val addressEvent = MutableLiveData<DialogDataResult<Any>>()
    override val instructionsEvent = MutableLiveData<DialogDataResult<List<InstructionData>>>()
    override val actionEvent = MutableLiveData<DialogDataResult<ActionItemData>>()
    override val instructionsMapEvent = MutableLiveData<DialogDataResult<HashMap<String, InstructionData>>>()
    override val cartUpdateEvent = MutableLiveData<DialogDataResult<Any>>()
    override val goldEvent = SingleLiveEvent<Any>()
    override val errorEvent = SingleLiveEvent<Any>()
    override val dialogEvent = SingleLiveEvent<Any>()
    override val navigationEvent = SingleLiveEvent<Any>()
    override val snackBarEvent = SingleLiveEvent<Any>()

    /** The arguments the cart page was opened with. */
    override var bundleArgs = Bundle()
    override val coroutineScope: kotlinx.coroutines.C = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The cart each time it is fetched, and the status of each calculation of it. */
    override val combinedLiveData = MediatorLiveData<Any>().apply {
        addSource(cartRepo.currentCartLiveData) { value = it }
        addSource(calculateCartStatusLiveData) { value = it }
    }
    override val cartRepository: CartRepository get() = cartRepo

    /** What the gold plan picked saves on this cart. */
    override var proSaveAmount = 0.0
        private set
    override val isProMembershipAdded: Boolean get() = cartRepo.dataProvider.isGoldApplied
    override val isCartValid: Boolean get() = hasSelection(cartRepo) && calculateCartStatusLiveData.value != Resource.Status.ERROR
    override val locationConfig = LocationSearchActivityStarterConfig(LocationSearchSource.ORDER_CART)
    override val activityResultEvent = MutableLiveData<DialogDataResult<ActivityResultData>?>()

    override fun toggleLoader(loading: Boolean) = setCartLoading(loading)

    /** The cart's list as just built. */
    override fun setRecentItems(items: ArrayList<*>?) {
        updateCartData.value = UpdateCartData(items?.filterIsInstance<UniversalRvData>())
        cartUpdateEvent.value = DialogDataResult(items)
    }

    override fun setLoadingStatus(status: Resource.Status) {
        calculateCartStatusLiveData.value = status
        statusEvent.value = DialogDataResult(status)
    }

    /** The instructions given for single items, by the order item's uuid. */
    override fun setInstructions(instructions: HashMap<String, InstructionData>) {
        cartRepo.updateItemLevelInstructions(instructions)
        itemInstructionsLiveData.value = instructions
        instructionsMapEvent.value = DialogDataResult(instructions)
        instructionsEvent.value = DialogDataResult(instructions.values.toList())
    }

    /** Keeps the cart for later beside the other restaurants' carts; an empty cart is no longer kept. */
    override fun saveCart() {
        saveEvent.value = DialogDataResult(cartRepo.saveCart())
    }

    override fun reloadCart() {
        reloadCartLiveData.value = true
    }

    /** Empties the cart, which is then no longer kept. */
    override fun clearCart() {
        cartRepo.cartData.selectedItems.clear()
        cartRepo.selectedItems.clear()
        ZUtilKT.removeSavedCartForRes(cartRepo.resId, cartRepo.cartIdentifier)
        updateCart(cartRepo)
        cartEmptyLiveData.value = cartRepo.cartData
        cartUpdateEvent.value = DialogDataResult(cartRepo.cartData)
    }

    override fun showError(message: String) {
        errorEvent.value = message
        cartMessageLiveData.value = Triple(0, ResourceUtils.getString(R.string.error_try_again), message)
    }

    /** Opens the cart of the restaurant [bundleArgs] names ("res_id"), as it is kept if it is, and says when it started. */
    override fun start() {
        cartRepo.resId = bundleArgs.getInt(RES_ID, cartRepo.resId)
        repoMap[cartRepo.resId] = cartRepo
        if (ZUtilKT.getSavedCartForRes(cartRepo.resId, cartRepo.cartIdentifier) != null) cartRepo.loadCart()
        startLiveData.value = System.currentTimeMillis()
    }

    override fun resolveAction(action: ActionItemData) {
        actionEvent.value = DialogDataResult(action)
        resolveActionLiveData.value = action
    }

    /** The plan's membership is added to the cart, which is calculated again. */
    override fun onGoldPlanSelected(result: GoldPlanResult) {
        proSaveAmount = result.saveAmount
        cartRepo.dataProvider.isGoldApplied = true
        goldEvent.value = result
        refreshCart("gold_plan", true)
    }

    override fun refreshMenuPage(data: MenuRefreshPageData?) = RefreshActionListener(this, "cart").onMenuPageRefresh(data)

    /** An address (or location) picked in the location search becomes the cart's, and the cart is calculated again for it. */
    override fun onActivityResult(result: ActivityResultData) {
        activityResultEvent.value = DialogDataResult(result)
        val address = result.data?.getStringExtra(ADDRESS) ?: (result.data?.getSerializableExtra(LOCATION) as? ZomatoLocation)?.let { it.displayTitle ?: it.entityName }
        if (result.requestCode == LOCATION_REQUEST_CODE && result.resultCode == Activity.RESULT_OK && address != null) {
            cartRepo.cartData.address = address
            cartRepo.dataProvider.selectedLocation = address
            addressEvent.value = DialogDataResult(address)
            refreshCart("address", true)
        }
    }

    override fun onCleared() {
        coroutineScope.cancel()
    }

    /** The full-page cart's list as it was last built. */
    data class UpdateCartData(val list: List<UniversalRvData>?)

    companion object {
        const val RES_ID = "res_id"
        const val ADDRESS = "address"
        const val LOCATION = "extra_zomato_location"
        const val LOCATION_REQUEST_CODE = 1001

        /** Whether anything is chosen in the cart. */
        @JvmStatic
        fun hasSelection(cartRepo: CartRepository): Boolean = !cartRepo.cartData.isCartEmpty
    }
}
