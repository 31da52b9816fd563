/*
 * Declares the contract a crystal fragment's view model must meet, on top of the tab, base and
 * action-handler contracts it extends. The screen observes the exposed LiveData, mediators and
 * events, and calls the methods to report lifecycle, payment and order choices, polling control,
 * map and bottom-sheet layout, tooltips and picture-in-picture state. Most streams are
 * star-projected, so an observer must cast each value to whatever type the implementation posts.
 * Only invoiceHelper is assignable by callers; every other property is read-only from outside.
 */
package com.zomato.crystal.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.crystal.data.ActiveOrder
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.init.InitializationException
import com.zomato.crystal.util.DownloadInvoiceHelper
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.type5.Type5SnippetData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionSnippetView
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * An implementation must satisfy all three parent interfaces, and nudgeCount and tabId below
 * override members inherited from them.
 */
interface CrystalFragmentViewModel : CrystalTabViewModel, CrystalViewModelBase, CrystalActionHandler {
    // Data
    val headerData: HeaderData?
    val bottomSheetMediator: MediatorLiveData<*>
    val snackbarMediator: MediatorLiveData<*>
    val statusMediator: MediatorLiveData<*>
    val isMapReady: Boolean
    val orderStatusContainerLiveData: LiveData<HeaderData?>
    val orderStatusTimelineRvLiveData: LiveData<List<UniversalRvData>?>
    val showShimmerLiveData: LiveData<Boolean?>
    val showToolbarShimmerLiveData: LiveData<Boolean?>
    val deliveryLD: MutableLiveData<*>
    val locationLD: MutableLiveData<*>
    val statusLD: MutableLiveData<*>
    val titleLD: MutableLiveData<*>
    val retryLD: MutableLiveData<*>
    val toolbarLD: MutableLiveData<*>
    val etaLD: MutableLiveData<*>
    /**
     * Void-typed events carry no payload, so observers react only to the fact that an event fired.
     */
    val refreshEvent: SingleLiveEvent<Void>
    val closeEvent: SingleLiveEvent<Void>
    val closeCrystalEventLiveData: LiveData<DialogDataResult<Boolean>>
    val crystalResponseLiveData: LiveData<CrystalResponseV2>
    /**
     * Each half of the pair is a nullable flag, so either state can be left unset independently of
     * the other.
     */
    val nonMapAndImageStateEvent: LiveData<DialogDataResult<Pair<Boolean?, Boolean?>>?>
    val mapLiveData: MutableLiveData<*>
    val timerLiveData: MutableLiveData<*>
    val shimmerLD: MutableLiveData<*>
    val messageLD: MutableLiveData<*>
    val addressLD: MutableLiveData<*>
    val chatLiveData: MutableLiveData<*>
    val cartLD: MutableLiveData<*>
    val restaurantLD: MutableLiveData<*>
    val invoiceLiveData: MutableLiveData<*>
    val soundLD: MutableLiveData<*>
    val couponLD: MutableLiveData<*>
    val shareLD: MutableLiveData<*>
    val languageLD: MutableLiveData<*>
    val offlineLD: MutableLiveData<*>
    val trackingLD: MutableLiveData<*>
    val ratingLD: MutableLiveData<*>
    val footerLD: MutableLiveData<*>
    val pollLD: MutableLiveData<*>
    val voucherLD: MutableLiveData<*>
    val menuLD: MutableLiveData<*>
    val paymentEvent: MutableLiveData<*>
    val offerLD: MutableLiveData<*>
    val ratingSheetLD: MutableLiveData<*>
    val mapPaddingLD: MutableLiveData<*>
    val bannerLD: MutableLiveData<*>
    val tooltipLiveData: MutableLiveData<*>
    val shouldEnablePollingLD: LiveData<Boolean?>
    val isPipEnabled: Boolean
    val videoLD: MutableLiveData<*>
    /**
     * Nullable and assignable, so the screen can attach a DownloadInvoiceHelper or clear it by
     * setting null.
     */
    var invoiceHelper: DownloadInvoiceHelper?
    val isDownloadInProgress: Boolean
    val activeOrders: ArrayList<*>
    val isOfflineMode: Boolean
    /**
     * Narrows the nullable nudgeCount of CrystalViewModelBase to a non-null Int, so callers of
     * this interface never receive null.
     */
    override val nudgeCount: Int
    override val tabId: String

    //Methods
    fun onPaymentSelected(paymentInstrument: PaymentInstrument? = null, shouldRefresh: Boolean? = null)
    fun onActiveOrderSelected(activeOrder: ActiveOrder?)
    /**
     * The annotation lets Java callers see InitializationException as checked; Kotlin callers are
     * not forced to catch it.
     */
    @Throws(InitializationException::class)
    fun checkAppUpdate(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo?): Boolean
    fun onResume()
    fun onOrderUpdated(timeDiff: Long, url: String?, isTimelineNeededToBeReset: Boolean)
    fun startPolling()
    fun stopPolling()
    fun resumePolling()
    fun setBottomPadding(value: Int)
    /**
     * Overloaded with a one-argument form that takes only an id; a call with a single String?
     * argument resolves to that form.
     */
    fun onType5Action(type5Data: Type5SnippetData?, isNegativeClick: Boolean?)
    fun setMapVisible(setGone: Boolean)
    fun setLoading(isLoading: Boolean)
    fun showTooltip(data: TooltipActionData, view: View?)
    fun hideTooltip()
    fun showHelpSheet()
    fun showPipMode()
    fun resetState()
    fun dismissSheet()
    fun handleIfAnchorHeightHasChanged(bottomAnchorHeightInt: Int)
    fun onVideoSoundToggled(isEnabled: Boolean)
    /**
     * Both edges are nullable, so a caller may pass only the side it wants to change.
     */
    fun updateGoogleMapPadding(top: Int?, bottom: Int?)
    fun onRetryClicked()
    fun handleBottomSheetDrag()
    /**
     * Ties this contract to the activity's nested PIPState type, and the state itself may be null.
     */
    fun onPipStateChanged(pipState: CrystalActivityV2.PIPState?)
    fun handleInstructionAction(actionItemData: ActionItemData?, actionTakenForId:String?, type5ViewItem: InstructionSnippetView.InstructionItem?)
    fun onType5Action(actionTakenForId:String?)
    fun setPipEnabled(value: Boolean)
    fun trackOrderEvent(title: String, timeDiff: Long, eventName: String?)
    fun blockRefresh(block: Boolean)
    fun hideMapToolbar()
    fun clearCache()
    fun updateIcon(icon: IconData?, isPastOrder: Boolean)
    /**
     * Takes a nullable flag, so implementations must decide how a null request is treated.
     */
    fun setPollingEnabled(isEnabled: Boolean?)
    fun updateBottomSheetState(sheetState:Int)
    fun refreshTimeline()
    fun showOrderCancelled()
    fun updateBaseFragmentContainerheight(newHeight: Int)
}
