/*
 * Runs the tracking page of one order, identified by tabId. The repository delivers each fetched
 * response through crystalResponseLD, which the ViewModel observes forever. onCrystalResponse
 * spreads each response over many LiveData fields that the screen observes, queues the next poll
 * on a main-thread Handler, and may download rider assets on an IO coroutine. Polling is on while
 * pollingSource is non-null, and at most one poll waits in pollingTask at a time. Clicks reach
 * handleClickAction, which routes each action type to its own LiveData. onCleared must stop
 * polling, remove the observer and cancel the scope, because neither the Handler nor
 * observeForever is bound to a lifecycle.
 */
package com.zomato.crystal.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.audio.d_2
import com.google.android.exoplayer2.source.dash.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.refreshAction.data.RefreshCrystalPageData
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.data.ActiveOrder
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.data.OrderDetails
import com.zomato.crystal.data.OrderStatus
import com.zomato.crystal.data.RiderAssetData
import com.zomato.crystal.init.InitializationException
import com.zomato.crystal.repository.CrystalRepository
import com.zomato.crystal.repository.CrystalRepositoryImpl
import com.zomato.crystal.util.DownloadInvoiceHelper
import com.zomato.crystal.util.PollDataTrackingDTO
import com.zomato.crystal.util.RVType
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.type5.Type5SnippetData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionSnippetView
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import payments.zomato.paymentkit.models.PaymentInstrument
import java.io.File
import com.zomato.crystal.data.DeliveryBgData
import com.zomato.crystal.data.MastHeadConfig

/**
 * The order tracking page of order [tabId]: polls the backend while [shouldPoll], caches each
 * response and downloads the rider's 3D assets into [riderAssetRoot] when a response names them.
 * Its loader shows until the first response. Click actions go to the LiveData of their kind
 * (see [handleClickAction]); the page's screen observes them.
 */
class CrystalFragmentV2VMImpl(override val tabId: String, private val riderAssetRoot: File?) : ViewModel(), CrystalFragmentViewModel,
    CrystalHeaderView.Interaction {
    /**
     * SupervisorJob keeps one failed child, such as a rider download or a dish rating post, from
     * cancelling the others. Dispatchers.Main lets code launched here set LiveData values
     * directly, and onCleared cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineErrorHandler(CoroutineExceptionHandler))
    /**
     * One service instance serves both the repository's fetches and the dish rating post in
     * onDishRatingSubmitted.
     */
    private val service = RetrofitHelper.createService(CrystalRepository::class.java, "Zomato")
    /**
     * The repository runs its work in this ViewModel's scope and is handed a callback that runs
     * onFetchFailed.
     */
    val repository = CrystalRepositoryImpl(service, scope) { onFetchFailed() }
    /**
     * Null until the first response arrives, so headerData, activeOrders, isMapReady and
     * fetchPollData all fall back when no response has come yet.
     */
    val crystalResponseLD: LiveData<CrystalResponseV2> get() = repository.crystalResponseLD

    /**
     * Starts true. onFetchFailed sets it false and onRetryClicked sets it true again;
     * showLoaderLiveData exposes this same object.
     */
    val loaderVisible = MutableLiveData(true)
    /**
     * Set by setPollingEnabled, where both null and true count as enabled.
     */
    var shouldPoll = true
    /**
     * Scales the delay between polls, for example a retryTimeDiff of 10 seconds with a multiplier
     * of 3 gives 10 × 1000 × 3 = 30000 ms.
     */
    var pollingIntervalMultiplier = 1L

    /**
     * Polls run on the main thread, the same thread that sets the LiveData values.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The one poll that is posted and has not run yet, or null. onCrystalResponse schedules a poll
     * only while this is null, so a response never adds a second waiting poll.
     */
    private var pollingTask: Runnable? = null
    /**
     * A non-null value means polling is on (isPolling). It is also the default source label that
     * fetchPollData sends.
     */
    private var pollingSource: String? = null
    val pollState = PollState()

    /** What a blocker of the answer asks the page to show: an alert, the app rating, a tooltip, the notification permission ask. */
    val showAlertEvent = MutableLiveData<DialogDataResult<AlertActionData?>>()
    val showAppRatingEvent = SingleLiveEvent<Boolean>()
    val showTooltipEvent = MutableLiveData<DialogDataResult<TooltipActionData?>>()
    val requestNotificationPermission = SingleLiveEvent<Boolean>()

    /** Whether the share-order tour is to be skipped on this page, and whether it was shown. */
    var skipShareOrderTour = false
    var shareOrderTourShown = false
    /**
     * Copied into pollLD on each response, so observers get a snapshot that does not change when
     * the list changes later.
     */
    val pollDataTrackingList = ArrayList<PollDataTrackingDTO>()
    /**
     * Kept in a field so onCleared can remove the same observer instance that init added.
     */
    private val responseObserver = Observer<CrystalResponseV2> { onCrystalResponse(it) }

    // The page's state, as the screen reads it.
    override val headerData: HeaderData? get() = crystalResponseLD.value?.headerData
    override val headerLiveData = MutableLiveData<HeaderData?>()
    override val orderStatusContainerLiveData: LiveData<HeaderData?> get() = headerLiveData
    override val orderStatusLD = MutableLiveData<OrderStatus?>()
    override val statusLD = MutableLiveData<String?>()
    override val titleLD = MutableLiveData<String?>()
    override val restaurantLD = MutableLiveData<OrderDetails?>()
    override val deliveryLD = MutableLiveData<Boolean>()
    override val closeCtaLiveData = MutableLiveData<Boolean>()
    override val offlineLD = MutableLiveData<List<TextData>?>()
    override val riderLiveData = MutableLiveData<RiderAssetData?>()
    override val crystalResponseLiveData: LiveData<CrystalResponseV2> get() = crystalResponseLD
    override val orderStatusTimelineRvLiveData = MutableLiveData<List<UniversalRvData>?>()
    /**
     * Starts true, is cleared by every response, and is set true again by resetState; shimmerLD
     * returns this same object.
     */
    override val showShimmerLiveData = MutableLiveData<Boolean?>(true)
    override val shimmerLD: MutableLiveData<Boolean?> get() = showShimmerLiveData
    override val showToolbarShimmerLiveData = MutableLiveData<Boolean?>(true)
    override val showLoaderLiveData: MutableLiveData<Boolean> get() = loaderVisible
    override val loadingStateLD = MutableLiveData<Boolean>()
    override val nonMapAndImageStateEvent = MutableLiveData<DialogDataResult<Pair<Boolean?, Boolean?>>?>()
    override val updateEvent = SingleLiveEvent<String?>()
    override val pollLD = MutableLiveData<List<PollDataTrackingDTO>>()
    override val timerLiveData = MutableLiveData<Long>()
    override val etaLD = MutableLiveData<Any?>()
    /**
     * When there is no response or header, each read returns a new empty list, so adding to that
     * list is not kept.
     */
    override val activeOrders: ArrayList<ActiveOrder> get() = crystalResponseLD.value?.headerData?.activeOrders ?: ArrayList()
    /**
     * Follows the repository's responses directly, so it updates independently of orderStatusLD.
     */
    override val statusMediator = MediatorLiveData<OrderStatus?>().apply {
        addSource(repository.crystalResponseLD) { value = it.orderDetails.status }
    }
    /**
     * Holds whichever of the header or the status changed last, which is why its type is Any?.
     */
    override val mediatorLiveData = MediatorLiveData<Any?>().apply {
        addSource(headerLiveData) { value = it }
        addSource(orderStatusLD) { value = it }
    }

    // Failures, refreshes and closing.
    override val errorLiveData = MutableLiveData<Boolean>()
    /**
     * The same object as errorLiveData: the retry view shows while an error is set.
     */
    override val retryLD: MutableLiveData<Boolean> get() = errorLiveData
    override val showFailureToast = MutableLiveData<DialogDataResult<Boolean>>()
    override val refreshLiveData = MutableLiveData<Boolean?>()
    override val refreshEvent = SingleLiveEvent<Void>()
    override val closeEvent = SingleLiveEvent<Void>()
    override val closeCrystalEventLiveData = MutableLiveData<DialogDataResult<Boolean>>()
    override val shouldEnablePollingLD = MutableLiveData<Boolean?>(true)
    /**
     * Both conditions must hold, for example a fetch fails after an earlier response had set
     * non-empty offline_items.
     */
    override val isOfflineMode: Boolean get() = errorLiveData.value == true && !offlineLD.value.isNullOrEmpty()
    override val isPolling: Boolean get() = pollingSource != null
    /**
     * Set by blockRefresh. While it is true, onRefreshPage returns before fetching or firing
     * refreshEvent.
     */
    private var refreshBlocked = false

    /** The other running order the user picked; the screen switches to it. */
    val switchOrderEvent = SingleLiveEvent<String>()

    /** The mast head carousel's items and how it behaves; none until the page sends one. */
    val mastHeadCarouselLD = MutableLiveData<Pair<List<UniversalRvData>, MastHeadConfig?>?>()

    fun getMastHeadCarouselLD(): LiveData<Pair<List<UniversalRvData>, MastHeadConfig?>?> = mastHeadCarouselLD

    /**
     * False when there is no carousel yet or when its config is null.
     */
    fun isMastHeadCollapsible(): Boolean = mastHeadCarouselLD.value?.second?.isCollapsible == true

    /** The room kept free under the map, in px. */
    val mapBottomPaddingLD = MutableLiveData<Int>()

    fun setMapBottomPadding(padding: Int) {
        mapBottomPaddingLD.value = padding
    }

    /**
     * The header's offset from the top of the collapsed sheet: the part of the sheet's [peekHeight]
     * that [peekHeightOffset] does not cover; null while the page has no header.
     */
    fun getHeaderTopOffset(peekHeight: Int, peekHeightOffset: Int): Int? = headerData?.let { peekHeight - peekHeightOffset }

    /** The background behind the sheet: its height, what it shows, and the sheet's peek offset. */
    val deliveryBgLD = MutableLiveData<Triple<Int, DeliveryBgData?, Int?>>()

    /** Draws [data] behind the sheet, [height] px high, the sheet's peek moved by [peekHeightOffset]. */
    fun updateDeliveryBackground(height: Int, data: DeliveryBgData?, peekHeightOffset: Int?) {
        deliveryBgLD.value = Triple(height, data, peekHeightOffset)
    }

    // The bottom sheet and the map.
    override val bottomSheetTopGradientData = MutableLiveData<GradientColorData>()
    override val updateGradientHeightWithSlideOffsetLD = MutableLiveData<Float>()
    override val calculateRvChildVisibilityPercentEvent = SingleLiveEvent<Void>()
    /**
     * Added to bottomAnchorHeight in calculatePeekHeight.
     */
    override var bottomSheetHeight = 0
    override val modifyBottomSheetHeight = MutableLiveData<Boolean>()
    /**
     * Only updateBottomSheetState changes it, and that method also sets bottomSheetLD, so the
     * field and the LiveData stay in step.
     */
    override var currentBottomsheetState = BottomSheetBehavior.STATE_COLLAPSED
        private set
    override val isBottomSheetExpanded: Boolean get() = currentBottomsheetState == BottomSheetBehavior.STATE_EXPANDED
    override val bottomSheetLD = MutableLiveData<Int>()
    /**
     * Forwards bottomSheetLD unchanged.
     */
    override val bottomSheetMediator = MediatorLiveData<Int>().apply { addSource(bottomSheetLD) { value = it } }
    /**
     * Updated only through handleIfAnchorHeightHasChanged.
     */
    private var bottomAnchorHeight = 0
    /**
     * A value of 0 means the height is not known yet, and calculatePeekHeight then applies no cap.
     */
    private var baseFragmentContainerHeight = 0
    /**
     * The bottom map padding that updateGoogleMapPadding uses when it is given a null bottom.
     */
    private var bottomPadding = 0
    override val mapLiveData = MutableLiveData<Boolean>()
    override val mapPaddingLD = MutableLiveData<Pair<Int, Int>>()
    override val toolbarLD = MutableLiveData<Boolean>()
    val toolbarIconLD = MutableLiveData<IconData?>()
    /**
     * An unset mapLiveData (null) counts as visible. Before the first response this is false,
     * because there is no mqttConfig to read.
     */
    override val isMapReady: Boolean get() = mapLiveData.value != false && crystalResponseLD.value?.stateConfigData?.mqttConfig != null
    override val locationLD = MutableLiveData<Any?>()
    override val tooltipLiveData = MutableLiveData<TooltipActionData?>()
    /**
     * Only showTooltip raises it, once for each tooltip shown.
     */
    override var nudgeCount = 0
        private set
    /**
     * Set by setPipEnabled; showPipMode fires its event only when this is true.
     */
    private var pipEnabled = false
    override val isPipEnabled: Boolean get() = pipEnabled
    private var pipState: CrystalActivityV2.PIPState? = null
    val pipModeEvent = SingleLiveEvent<Void>()

    // Carousels and media.
    private val carouselItems = LinkedHashMap<String, List<UniversalRvData?>>()
    /**
     * Membership depends on ActionItemData's equality. An item in the set has its auto scroll
     * stopped.
     */
    private val autoScrollStopped = HashSet<ActionItemData>()
    override val carouselLD = MutableLiveData<Map<String, List<UniversalRvData?>>>()
    override val scrollToPositionLD = MutableLiveData<Int>()
    var currentCarouselItemId: String? = null
        private set
    override val notifyItemChangeOnAdapter = MutableLiveData<DialogDataResult<UniversalRvData>>()
    override val videoLiveData = MutableLiveData<Pair<String?, Long>>()
    override val videoLD: MutableLiveData<Pair<String?, Long>> get() = videoLiveData
    override val soundLD = MutableLiveData<Boolean>()
    override val audioLiveData = MutableLiveData<String>()
    override val trackingLD = MutableLiveData<String>()

    // What the page's actions ask for.
    override val actionItemLiveData = MutableLiveData<ActionItemData>()
    override val ctaLiveData = MutableLiveData<ActionItemData?>()
    override val tipRiderEvent = MutableLiveData<DialogDataResult<OpenTipCartAction>>()
    override val tipLiveData = MutableLiveData<OpenTipCartAction>()
    override val nativeAlertDialogEventLiveData = MutableLiveData<DialogDataResult<AlertActionData>?>()
    override val chatLiveData = MutableLiveData<ActionItemData>()
    override val cartLD = MutableLiveData<ActionItemData>()
    override val addressLD = MutableLiveData<ActionItemData>()
    override val couponLD = MutableLiveData<ActionItemData>()
    override val shareLD = MutableLiveData<ActionItemData>()
    override val languageLD = MutableLiveData<ActionItemData>()
    override val footerLD = MutableLiveData<ActionItemData>()
    override val voucherLD = MutableLiveData<ActionItemData>()
    override val menuLD = MutableLiveData<ActionItemData>()
    override val offerLD = MutableLiveData<ActionItemData>()
    override val bannerLD = MutableLiveData<ActionItemData>()
    override val ratingSheetLD = MutableLiveData<Any?>()
    override val dishRatingLD = MutableLiveData<DishRatingSnippetData>()
    override val ratingLD: MutableLiveData<DishRatingSnippetData> get() = dishRatingLD
    override val paymentLiveData = MutableLiveData<PaymentInstrument?>()
    override val paymentEvent: MutableLiveData<PaymentInstrument?> get() = paymentLiveData
    override val invoiceLiveData = MutableLiveData<ActionItemData>()
    override var invoiceHelper: DownloadInvoiceHelper? = null
    override val isDownloadInProgress: Boolean get() = invoiceHelper != null
    override val snackbarLiveData = MutableLiveData<String?>()
    override val messageLD = MutableLiveData<String?>()
    override val snackbarMediator = MediatorLiveData<String?>().apply {
        addSource(snackbarLiveData) { value = it }
        addSource(messageLD) { value = it }
    }

    /**
     * A ViewModel has no lifecycle owner, so the observer is added with observeForever and removed
     * by hand in onCleared.
     */
    init {
        repository.crystalResponseLD.observeForever(responseObserver)
    }

    /** Polls now; each run schedules the next from the latest response, the first from its own. */
    fun startPolling(source: String) {
        // The source is set before scheduling, so isPolling is already true when the first poll
        // runs.
        pollingSource = source
        schedulePolling(0, source)
    }

    /**
     * Keeps the current source while polling. After stopPolling it starts again as "page_load".
     */
    override fun startPolling() = startPolling(pollingSource ?: "page_load")

    fun schedulePolling(delay: Long, source: String) {
        // Removes any waiting poll first, so at most one stays queued on the handler.
        pollingTask?.let { handler.removeCallbacks(it) }
        val polling = PollingRunnable(this, source)
        // The wrapper clears pollingTask before calling polling, which lets the response it
        // triggers schedule the next poll.
        pollingTask = Runnable {
            pollingTask = null
            polling()
        }.also { handler.postDelayed(it, delay) }
    }

    override fun stopPolling() {
        // The source is cleared first, so a response that arrives after this does not schedule a
        // new poll.
        pollingSource = null
        pollingTask?.let { handler.removeCallbacks(it) }
        pollingTask = null
    }

    /** Holds the posted polls while the page is paused. */
    class PollState {
        /**
         * Only a flag: pausing does not remove the task already posted to the handler.
         */
        private var paused = false

        fun pause() {
            paused = true
        }

        fun resume() {
            paused = false
        }

        fun isPaused() = paused
    }

    fun pausePolling() = pollState.pause()

    /** Resumes polling and posts one poll, which still skips if the page pauses again first. */
    override fun resumePolling() {
        pollState.resume()
        handler.post(d_2(this, System.currentTimeMillis(), 1))
    }

    /** Fetches the page once: from its first stage when [fromStart], else past the status shown. */
    fun fetchPollData(fromStart: Boolean, source: String?) {
        // An empty status asks for the page from its start. For example, with fromStart false and
        // the shown status DELIVERED, "DELIVERED" is sent; with no response yet, an empty string
        // is sent.
        val status = if (fromStart) "" else crystalResponseLD.value?.orderDetails?.status?.name ?: ""
        // An explicit source wins, then the polling source, then an empty string.
        repository.fetchCrystalData(tabId, status, source ?: pollingSource ?: "")
    }

    fun getRiderAssetDirectory(): File? = riderAssetRoot

    fun trackRiderAssetEvent(eventName: String) {
        Jumbo.writeEvent(eventName)
    }

    private fun onCrystalResponse(response: CrystalResponseV2) {
        updateCacheData(response, tabId)
        handler.post(c_2(this, 27))
        // A blocker of the answer is handled by the task's last kind (any kind past 28).
        response.blockerData?.let { handler.post(com.google.firebase.concurrent.c_2(29, it, this)) }
        // Any response clears the error state and both shimmers, even after a failed fetch.
        errorLiveData.value = false
        showShimmerLiveData.value = false
        showToolbarShimmerLiveData.value = false
        headerLiveData.value = response.headerData
        val status = response.orderDetails.status
        orderStatusLD.value = status
        statusLD.value = status?.name
        // Falls back to the restaurant name when the header or its subtitle is missing.
        titleLD.value = response.headerData?.subtitle?.text ?: response.orderDetails.resName
        restaurantLD.value = response.orderDetails
        // A delivered order drives both the delivered flag and the close button.
        deliveryLD.value = status == OrderStatus.DELIVERED
        closeCtaLiveData.value = status == OrderStatus.DELIVERED
        offlineLD.value = response.offline_items
        orderStatusTimelineRvLiveData.value = response.timeline
        // Each response replaces both keys. A null list becomes empty, so items from earlier
        // responses for these keys are dropped.
        updateCarouselItems("carousel", ArrayList(response.carousel.orEmpty()))
        updateCarouselItems("dish_rating", ArrayList(response.dishRatings.orEmpty()))
        pollLD.value = pollDataTrackingList.toList()
        // Past orders show neither the live map nor the rider.
        nonMapAndImageStateEvent.value = DialogDataResult(Pair(response.stateConfigData?.mqttConfig == null, response.riderAssetData == null))
        val source = pollingSource
        val retryTimeDiff = response.stateConfigData?.mqttConfig?.retryTimeDiff
        // The next poll is queued only while polling is on, no poll is waiting and the response
        // gives retryTimeDiff. For example, 15 with a multiplier of 1 waits 15000 ms. A response
        // without retryTimeDiff ends the polling chain until startPolling or resumePolling is
        // called.
        if (source != null && pollingTask == null && retryTimeDiff != null) {
            schedulePolling(retryTimeDiff * 1000 * pollingIntervalMultiplier, source)
        }
        val riderAsset = response.riderAssetData ?: return
        // When riderAssetRoot is null, java.io.File treats the id as a path on its own. The assets
        // are fetched only when no file or folder of that id exists yet.
        if (!File(riderAssetRoot, riderAsset.id).exists()) {
            scope.launch(Dispatchers.IO) {
                download3DRiderAssets(riderAsset)
                // postValue is needed because this runs on an IO thread. If the download throws,
                // the rider is not published.
                riderLiveData.postValue(riderAsset)
            }
        }
    }

    /** A fetch failed: the page shows its retry, and a toast when it had nothing to show yet. */
    private fun onFetchFailed() {
        errorLiveData.value = true
        loaderVisible.value = false
        // The toast shows only when the page had nothing to show. Later failures show only the
        // retry state.
        if (crystalResponseLD.value == null) showFailureToast.value = DialogDataResult(true)
    }

    /**
     * Routes a click action of the page to the LiveData the screen shows it through; any other
     * action type goes to [actionItemLiveData]. Returns false when there is no action.
     */
    fun handleClickAction(actionItemData: ActionItemData?, universalRvData: UniversalRvData? = null, actionCallback: ActionCallback? = null): Boolean {
        // A null action returns false before any LiveData, row or callback is touched.
        val action = actionItemData ?: return false
        when (action.actionType) {
            "open_tip_cart" -> (action.actionData as? OpenTipCartAction)?.let {
                tipLiveData.value = it
                tipRiderEvent.value = DialogDataResult(it)
            } ?: return false
            "alert" -> nativeAlertDialogEventLiveData.value = DialogDataResult(action.actionData as? AlertActionData ?: return false)
            "refresh_pages" -> onRefreshPage(false, null)
            "dismiss", "dismiss_page" -> closeEvent.call()
            "chat" -> chatLiveData.value = action
            "cart", "reorder" -> cartLD.value = action
            "change_address" -> addressLD.value = action
            "apply_coupon" -> couponLD.value = action
            "share" -> shareLD.value = action
            "change_language" -> languageLD.value = action
            "footer" -> footerLD.value = action
            "voucher" -> voucherLD.value = action
            "menu" -> menuLD.value = action
            "offer" -> offerLD.value = action
            "banner" -> bannerLD.value = action
            "download_invoice" -> invoiceLiveData.value = action
            "rating_sheet" -> ratingSheetLD.value = action.actionData
            else -> actionItemLiveData.value = action
        }
        // Runs only for routed actions: the clicked row is redrawn, then the caller's callback is
        // told the action started.
        universalRvData?.let { notifyItemChangeOnAdapter.value = DialogDataResult(it) }
        actionCallback?.onStarted()
        return true
    }

    private fun SingleLiveEvent<Void>.call() {
        // A SingleLiveEvent<Void> has no payload, so setting null is the signal itself.
        value = null
    }

    // CrystalViewModelBase

    override fun onCarouselItemClick(position: Int, tab: String?) {
        // The tab is switched first, so the scroll position applies to the items of the new tab.
        tab?.let { onTabSelected(it) }
        scrollToPositionLD.value = position
    }

    override fun onRefreshPage(isRefreshInPolling: Boolean, refreshData: RefreshCrystalPageData?) {
        if (refreshBlocked) return
        // A refresh while polling lets the next scheduled poll fetch; otherwise it fetches now.
        if (!isRefreshInPolling || !isPolling) fetchPollData(false, "refresh")
        // Fires even when the poll in flight is left to do the fetch.
        refreshEvent.call()
    }

    /** An expanded sheet collapses first; otherwise the page closes. */
    override fun onBackPressed() {
        if (isBottomSheetExpanded) resetBottomSheet() else closeEvent.call()
    }

    override fun openPage(url: String) {
        // Goes straight to actionItemLiveData and skips handleClickAction.
        actionItemLiveData.value = ActionItemData("deeplink", url)
    }

    /** Shows the carousel items loaded for [tab]. */
    override fun onTabSelected(tab: String) {
        // Publishes only the picked tab's items. A tab that was never loaded shows an empty list.
        carouselLD.value = mapOf(tab to carouselItems[tab].orEmpty())
    }

    /** Each call stops or restarts the auto scroll of the carousel [uniqueId] names. */
    override fun toggleCarouselAutoScroll(uniqueId: ActionItemData?) {
        val id = uniqueId ?: return
        // remove returns true when the carousel was stopped, so the call restarts it. Otherwise
        // the id is added, which stops it.
        if (!autoScrollStopped.remove(id)) autoScrollStopped.add(id)
    }

    /**
     * A null id is never added by the toggle, so it always counts as auto scrolling.
     */
    fun isCarouselAutoScrolling(uniqueId: ActionItemData?) = uniqueId !in autoScrollStopped

    override fun updateCarousalGalleryCurrentItemId(itemId: String?, shouldScroll: Boolean?) {
        // Stored even when no scroll is asked for.
        currentCarouselItemId = itemId
        if (shouldScroll == true) {
            // Rows that are not CarouselItem do not match a non-null id. An index of -1 means the
            // id was not found, and the list does not scroll.
            val index = carouselItems.values.flatten().indexOfFirst { (it as? CarouselItem)?.id == itemId }
            if (index >= 0) scrollToPositionLD.value = index
        }
    }

    /** A carousel row that carries its own id. */
    interface CarouselItem : UniversalRvData {
        val id: String?
    }

    override fun trackEvent(key: String, value: String?, args: HashMap<*, *>) {
        // The args are flattened to "key=value" pairs joined by commas, for example rv_type=X. A
        // null value is sent as an empty string.
        Jumbo.trackEvent(key, "crystal", tabId, value.orEmpty(), args.entries.joinToString(",") { "${it.key}=${it.value}" })
        trackingLD.value = key
    }

    override fun onSlideOffsetChanged(data: UniversalRvData, slideOffset: Float) {
        updateGradientHeightWithSlideOffsetLD.value = slideOffset
        notifyItemChangeOnAdapter.value = DialogDataResult(data)
    }

    override fun onVideoCarouselPositionChange(videoId: String?, isPlayed: Boolean, position: Long) {
        // A video that was not played resets to position 0.
        videoLiveData.value = Pair(videoId, if (isPlayed) position else 0L)
    }

    override fun trackAudioViewClickEvent(eventName: String) {
        Jumbo.writeEvent(eventName)
        audioLiveData.value = eventName
    }

    /** The rows a timeline snippet holds: its data when that is one row or a list of rows. */
    override fun getOrderTimelineRvData(stateConfigData: SnippetResponseData?): List<UniversalRvData> =
        when (val data = stateConfigData?.snippetData) {
            is UniversalRvData -> listOf(data)
            is List<*> -> data.filterIsInstance<UniversalRvData>()
            else -> emptyList()
        }

    override fun setRefreshEnabled(isEnabled: Boolean?) {
        // Passes null through as is.
        refreshLiveData.value = isEnabled
    }

    override fun refreshSnippet(data: DishRatingSnippetData) {
        notifyItemChangeOnAdapter.value = DialogDataResult(data)
    }

    /** Sends the dish's rating to the backend (a crystal action), then redraws its row. */
    override fun onDishRatingSubmitted(dishRatingData: DishRatingSnippetData) {
        dishRatingLD.value = dishRatingData
        Jumbo.writeEvent("CrystalDishRatingSubmitted")
        // A missing title is sent as an empty string and a missing rating as "0".
        val form = FormBody.Builder().add("action", "rate_dish").add("tab_id", tabId).add("dish", dishRatingData.title.orEmpty())
            .add("rating", (dishRatingData.rating?.value ?: 0).toString()).build()
        scope.launch {
            // execute() blocks, so it runs on IO. After it returns the coroutine is back on Main
            // to redraw the row; if it throws, the row is not redrawn.
            withContext(Dispatchers.IO) { service.performCrystalAction(form, NetworkUtils.getVersionMap()).execute() }
            refreshSnippet(dishRatingData)
        }
    }

    override fun handleCarouselAction(itemData: ActionItemData?, universalRvData: UniversalRvData?, rvType: RVType?, actionCallback: ActionCallback?): Boolean {
        // Tracked before routing, whether the action is then routed or not.
        rvType?.let { trackEvent("CrystalCarouselAction", itemData?.actionType, hashMapOf("rv_type" to it.name)) }
        return handleClickAction(itemData, universalRvData, actionCallback)
    }

    override fun updateCarouselItems(viewType: String, rvItems: ArrayList<UniversalRvData?>) {
        // Stores a copy and republishes the whole map, so observers see every carousel and not
        // just this one.
        carouselItems[viewType] = rvItems.toList()
        carouselLD.value = carouselItems.toMap()
    }

    override fun onItemsLoaded(itemCount: Int, viewType: String?, allRvItems: ArrayList<UniversalRvData?>) {
        // Keeps only the first itemCount rows, or all rows when there are fewer. A negative count
        // makes take throw IllegalArgumentException. carouselLD is not republished here.
        viewType?.let { carouselItems[it] = allRvItems.take(itemCount) }
        // Zero loaded items fires no visibility event.
        if (itemCount > 0) calculateRvChildVisibilityPercentEvent.call()
    }

    override fun resetBottomSheet() = updateBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)

    /** The sheet peeks with its anchor below it, no taller than the page's container once known. */
    override fun calculatePeekHeight(): Int {
        val peek = bottomSheetHeight + bottomAnchorHeight
        // For example, a sheet of 300 plus an anchor of 80 gives 380. With a container of 350 the
        // result is 350; with an unknown container (0) it stays 380.
        return if (baseFragmentContainerHeight > 0) minOf(peek, baseFragmentContainerHeight) else peek
    }

    // CrystalFragmentViewModel

    override fun onPaymentSelected(paymentInstrument: PaymentInstrument?, shouldRefresh: Boolean?) {
        paymentLiveData.value = paymentInstrument
        // Refreshes only on an explicit true.
        if (shouldRefresh == true) onRefreshPage(false, null)
    }

    override fun onActiveOrderSelected(activeOrder: ActiveOrder?) {
        val next = activeOrder?.tabId ?: return
        // A null order or tab id, or the order already shown, fires nothing.
        if (next != tabId) switchOrderEvent.value = next
    }

    /** Whether Play offers an update that must be installed now; needs the app started. */
    override fun checkAppUpdate(appUpdateInfo: AppUpdateInfo?): Boolean {
        // The package name is read first, so an uninitialized context throws
        // InitializationException even when appUpdateInfo is null.
        val packageName = try {
            AtomicLibInit.context.packageName
        } catch (e: UninitializedPropertyAccessException) {
            throw InitializationException(e.message)
        }
        val info = appUpdateInfo ?: return false
        // All three must hold: the update is for this app, an update is available, and the
        // immediate update type is allowed.
        return info.packageName() == packageName && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
    }

    /** Starts polling the first time, then resumes the polls paused with the page. */
    override fun onResume() {
        if (!isPolling) startPolling() else resumePolling()
    }

    override fun onOrderUpdated(timeDiff: Long, url: String?, isTimelineNeededToBeReset: Boolean) {
        // A timeline reset clears the rows and fetches from the start. Otherwise the fetch starts
        // past the current status.
        if (isTimelineNeededToBeReset) orderStatusTimelineRvLiveData.value = null
        timerLiveData.value = timeDiff
        // A non-null url is used as the event name in trackOrderEvent.
        trackOrderEvent("order_updated", timeDiff, url)
        updateEvent.value = url
        fetchPollData(isTimelineNeededToBeReset, "order_update")
    }

    override fun setBottomPadding(value: Int) {
        // Stored so a later null bottom in updateGoogleMapPadding falls back to it. The current
        // top padding is kept.
        bottomPadding = value
        updateGoogleMapPadding(mapPaddingLD.value?.first, value)
    }

    override fun onType5Action(type5Data: Type5SnippetData?, isNegativeClick: Boolean?) {
        if (type5Data == null) return
        trackEvent("CrystalType5Action", if (isNegativeClick == true) "negative" else "positive", HashMap<String, String>())
        // A negative click opens the rating sheet with the snippet. A positive click refetches
        // past the current status.
        if (isNegativeClick == true) ratingSheetLD.value = type5Data else fetchPollData(false, "type5_action")
    }

    override fun onType5Action(actionTakenForId: String?) {
        trackEvent("CrystalType5Action", actionTakenForId, HashMap<String, String>())
        fetchPollData(false, "type5_action")
    }

    override fun setMapVisible(setGone: Boolean) {
        // The argument means gone, so it is inverted.
        mapLiveData.value = !setGone
    }

    override fun setLoading(isLoading: Boolean) {
        loadingStateLD.value = isLoading
    }

    /** Shows [data]'s tooltip; each one shown counts as a nudge. */
    override fun showTooltip(data: TooltipActionData, view: View?) {
        tooltipLiveData.value = data
        nudgeCount++
    }

    override fun hideTooltip() {
        tooltipLiveData.value = null
    }

    override fun showHelpSheet() {
        // A chat action for this order, handed to the screen the same way a chat click is.
        chatLiveData.value = ActionItemData("chat", null, tabId)
    }

    /** Asks the screen into picture-in-picture, where the page allows it. */
    override fun showPipMode() {
        if (pipEnabled) pipModeEvent.call()
    }

    fun getPipState() = pipState

    /** Back to the page as first opened: the sheet collapsed, nothing shown until it refetches. */
    override fun resetState() {
        // The sheet and tooltip reset before the data. The cleared carousels are not republished
        // until the new response arrives.
        hideTooltip()
        resetBottomSheet()
        orderStatusTimelineRvLiveData.value = null
        carouselItems.clear()
        showShimmerLiveData.value = true
        fetchPollData(true, "reset")
    }

    override fun dismissSheet() = updateBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)

    override fun handleIfAnchorHeightHasChanged(bottomAnchorHeightInt: Int) {
        // An unchanged height sends no event, so the sheet is not remeasured for nothing.
        if (bottomAnchorHeightInt == bottomAnchorHeight) return
        bottomAnchorHeight = bottomAnchorHeightInt
        modifyBottomSheetHeight.value = true
    }

    override fun onVideoSoundToggled(isEnabled: Boolean) {
        soundLD.value = isEnabled
    }

    override fun updateGoogleMapPadding(top: Int?, bottom: Int?) {
        // For example, (null, null) with a bottomPadding of 120 gives (0, 120).
        mapPaddingLD.value = Pair(top ?: 0, bottom ?: bottomPadding)
    }

    override fun onRetryClicked() {
        // Offline, only the toast shows, and the error state stays as it was.
        if (!NetworkUtils.isNetworkAvailable()) {
            showFailureToast.value = DialogDataResult(true)
            return
        }
        errorLiveData.value = false
        // The retry view hides and the loader shows before the fetch starts.
        loaderVisible.value = true
        fetchPollData(false, "retry")
    }

    override fun handleBottomSheetDrag() {
        hideTooltip()
        // A drag moves the rows, so their visibility is worked out again.
        calculateRvChildVisibilityPercentEvent.call()
    }

    /** Polling pauses while the page shows in picture-in-picture; a null state counts as left. */
    override fun onPipStateChanged(pipState: CrystalActivityV2.PIPState?) {
        this.pipState = pipState
        // Resumes only when polls were paused, so leaving a picture-in-picture that never paused
        // them posts no extra poll.
        if (pipState == CrystalActivityV2.PIPState.ENTERED) pausePolling() else if (pollState.isPaused()) resumePolling()
    }

    override fun handleInstructionAction(actionItemData: ActionItemData?, actionTakenForId: String?, type5ViewItem: InstructionSnippetView.InstructionItem?) {
        // Set even for a null action. The instruction is tracked only when handleClickAction
        // routed it.
        ctaLiveData.value = actionItemData
        if (handleClickAction(actionItemData)) trackEvent("CrystalInstructionAction", actionTakenForId, HashMap<String, String>())
    }

    override fun setPipEnabled(value: Boolean) {
        pipEnabled = value
    }

    override fun trackOrderEvent(title: String, timeDiff: Long, eventName: String?) {
        // An event name, when given, takes the place of the title.
        Jumbo.trackEvent(eventName ?: title, "crystal", tabId, timeDiff.toString(), title)
    }

    override fun blockRefresh(block: Boolean) {
        refreshBlocked = block
    }

    override fun hideMapToolbar() {
        toolbarLD.value = false
    }

    /** Clears this order's cached title, image and offline rows. */
    override fun clearCache() {
        com.zomato.crystal.init.OrderTrackingSDK.getClientHandler().updateCrystalCache(null, tabId, null, null)
    }

    /** The toolbar's icon; a past order has no live map, so its map toolbar hides. */
    override fun updateIcon(icon: IconData?, isPastOrder: Boolean) {
        toolbarIconLD.value = icon
        if (isPastOrder) hideMapToolbar()
    }

    override fun setPollingEnabled(isEnabled: Boolean?) {
        // Null counts as enabled, while the LiveData keeps the raw value, including null.
        shouldPoll = isEnabled != false
        shouldEnablePollingLD.value = isEnabled
    }

    /** The header's tap expands the sheet, logged with where it came from. */
    override fun onExpandClicked(source: String, animate: Boolean) {
        trackEvent("CrystalHeaderExpanded", source, HashMap<String, String>())
        // Only the sheet state changes here; how the sheet moves is left to the observer of
        // bottomSheetLD.
        updateBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onCollapseToggled(source: String, collapse: Boolean) {
        trackEvent(if (collapse) "CrystalHeaderCollapsed" else "CrystalHeaderExpanded", source, HashMap<String, String>())
        // The tracked event and the new state both follow the collapse flag.
        updateBottomSheetState(if (collapse) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun updateBottomSheetState(sheetState: Int) {
        // The field is set before the LiveData, so observers that read isBottomSheetExpanded
        // already see the new state.
        currentBottomsheetState = sheetState
        bottomSheetLD.value = sheetState
    }

    override fun refreshTimeline() {
        orderStatusTimelineRvLiveData.value = null
        // The rows are cleared first, then fetched again from the first stage.
        fetchPollData(true, "timeline")
    }

    override fun showOrderCancelled() {
        // Polling stops before the close event, so a late response cannot queue another poll.
        stopPolling()
        closeCrystalEventLiveData.value = DialogDataResult(true)
    }

    override fun updateBaseFragmentContainerheight(newHeight: Int) {
        if (newHeight == baseFragmentContainerHeight) return
        // Only a real change marks the sheet for resizing.
        baseFragmentContainerHeight = newHeight
        modifyBottomSheetHeight.value = true
    }

    override fun onCleared() {
        // Polling stops first, then the observer is removed so no late response is handled, and
        // finally the scope is cancelled, which also stops a download or rating post still
        // running.
        stopPolling()
        repository.crystalResponseLD.removeObserver(responseObserver)
        scope.cancel()
    }
}
