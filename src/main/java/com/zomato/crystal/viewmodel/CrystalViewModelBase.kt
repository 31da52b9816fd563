/*
 * Declares the state and callbacks shared by crystal view models: bottom-sheet geometry and
 * gradient, carousel and timeline list content, refresh, tips, dish ratings, media and event
 * tracking. Views observe the exposed streams and call the methods as the user acts and as layout
 * changes. bottomSheetHeight is the only property callers can assign. All others are read-only,
 * and most streams are star-projected, so observers cast values themselves.
 */
package com.zomato.crystal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.refreshAction.data.RefreshCrystalPageData
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.crystal.util.RVType
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.snippets.SnippetResponseData

interface CrystalViewModelBase {
    // Data
    val bottomSheetTopGradientData: MutableLiveData<GradientColorData>
    /**
     * Exposed as read-only LiveData, so views can observe this event but cannot post to it, unlike
     * the MutableLiveData streams.
     */
    val tipRiderEvent: LiveData<DialogDataResult<OpenTipCartAction>>
    val nativeAlertDialogEventLiveData: LiveData<DialogDataResult<AlertActionData>?>
    val showFailureToast: LiveData<DialogDataResult<Boolean>>
    val notifyItemChangeOnAdapter: LiveData<DialogDataResult<UniversalRvData>>
    val updateGradientHeightWithSlideOffsetLD: MutableLiveData<Float>
    /**
     * Carries no payload; the emission alone asks observers to recompute child visibility.
     */
    val calculateRvChildVisibilityPercentEvent: LiveData<Void>
    /**
     * The one writable property, so a view can store a height it has measured.
     */
    var bottomSheetHeight: Int
    val modifyBottomSheetHeight: MutableLiveData<Boolean>
    val currentBottomsheetState: Int

    // Livedata
    val nudgeCount: Int?
    val headerLiveData: MutableLiveData<*>
    val orderStatusLD: MutableLiveData<*>
    val showLoaderLiveData: MutableLiveData<*>
    val scrollToPositionLD: MutableLiveData<*>
    val isBottomSheetExpanded: Boolean
    val bottomSheetLD: MutableLiveData<*>
    val carouselLD: MutableLiveData<*>
    val refreshLiveData: MutableLiveData<*>
    val loadingStateLD: MutableLiveData<*>
    val errorLiveData: MutableLiveData<*>
    val mediatorLiveData: MediatorLiveData<*>
    val tipLiveData: MutableLiveData<*>
    val closeCtaLiveData: MutableLiveData<*>
    val ctaLiveData: MutableLiveData<*>
    val paymentLiveData: MutableLiveData<*>
    val actionItemLiveData: LiveData<ActionItemData>
    val snackbarLiveData: MutableLiveData<*>
    val dishRatingLD: MutableLiveData<*>
    val updateEvent: SingleLiveEvent<*>
    val videoLiveData: MutableLiveData<*>
    val audioLiveData: MutableLiveData<*>
    val riderLiveData: MutableLiveData<*>
    val isPolling: Boolean

    // Methods
    fun onCarouselItemClick(position: Int, tab: String?)
    /**
     * refreshData is nullable, so a refresh can arrive without page data, and the flag separates
     * polling-driven refreshes from others.
     */
    fun onRefreshPage(isRefreshInPolling: Boolean, refreshData: RefreshCrystalPageData?)
    fun onBackPressed()
    fun openPage(url:String)
    fun onTabSelected(tab:String)
    fun toggleCarouselAutoScroll(uniqueId: ActionItemData?)
    fun updateCarousalGalleryCurrentItemId(itemId:String?, shouldScroll:Boolean?)
    /**
     * The star-projected map lets callers pass any key and value types; implementations can read
     * entries only as Any? and cannot insert into it.
     */
    fun trackEvent(key:String, value:String?, args:HashMap<*,*>)
    fun onSlideOffsetChanged(data:UniversalRvData, slideOffset:Float)
    fun onVideoCarouselPositionChange(videoId:String?, isPlayed:Boolean, position: Long)
    fun trackAudioViewClickEvent(eventName: String)
    /**
     * Must return a non-null list even when stateConfigData is null, so implementations need a
     * fallback result for that case.
     */
    fun getOrderTimelineRvData(stateConfigData: SnippetResponseData?):List<UniversalRvData>
    fun setRefreshEnabled(isEnabled:Boolean?)
    fun onDishRatingSubmitted(dishRatingData: DishRatingSnippetData)
    /** Redraws the dish rating row of [data] after it changed. */
    fun refreshSnippet(data: DishRatingSnippetData)
    /**
     * Every argument is nullable, so implementations must handle a call with no item, row, list
     * type or callback.
     */
    fun handleCarouselAction(itemData: ActionItemData?, universalRvData: UniversalRvData?, rvType: RVType?, actionCallback: ActionCallback?): Boolean
    /**
     * Elements may be null, so consumers of rvItems must skip or handle null entries.
     */
    fun updateCarouselItems(viewType: String, rvItems: ArrayList<UniversalRvData?>)
    fun onItemsLoaded(itemCount: Int, viewType: String?, allRvItems: ArrayList<UniversalRvData?>)
    fun resetBottomSheet()
    fun calculatePeekHeight(): Int
}
