package com.zomato.crystal.v3.viewmodel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.o0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.commons.common.SingleEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.crystal.data.CrystalActionResponse
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.repository.CrystalRepository
import com.zomato.crystal.repository.CrystalRepositoryImpl
import com.zomato.crystal.util.PollDataTrackingDTO
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The order tracking page (v3) of tab [tabId]: fetches it and polls it on a schedule. */
class CrystalFragmentV3VMImpl(val tabId: String) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val repository = CrystalRepositoryImpl(RetrofitHelper.createService(CrystalRepository::class.java, "Zomato"), scope)
    val pollDataTrackingList = ArrayList<PollDataTrackingDTO>()
    private val handler = Handler(Looper.getMainLooper())

    /** The answer to the last action taken on the page; its snippets go to [actionItemsLD]. */
    val actionResponseLD = MutableLiveData<CrystalActionResponse?>()
    val actionResultLD: LiveData<Any?> = actionResponseLD.map(DispatchingCallback(this, 6)::apply)
    val actionItemsLD = MutableLiveData<List<SnippetResponseData>>()

    /** What the page's blockers ask the screen for: an alert, a tooltip, an action, a permission, a rating. */
    val alertEventLD = MutableLiveData<SingleEvent<AlertActionData?>>()
    val tooltipEventLD = MutableLiveData<SingleEvent<TooltipActionData?>>()
    val clickActionLD = MutableLiveData<ActionItemData?>()
    val notificationPermissionLD = MutableLiveData<Boolean>()
    val appRatingLD = MutableLiveData<Boolean>()

    /** Whether a tooltip may not show now, and whether one has shown. */
    var isTooltipBlocked = false
    var isTooltipShown = false

    /** Hands [action] to the screen to carry out. */
    fun handleClickAction(action: ActionItemData?) {
        clickActionLD.value = action
    }

    /** As [handleClickAction], for an action of a snippet ([universalRvData]) that may answer through [actionCallback]. */
    fun handleClickAction(action: ActionItemData?, universalRvData: UniversalRvData?, actionCallback: ActionCallback?) =
        handleClickAction(action)

    /** The snippets an action brought; none when the answer had none. */
    fun onItemsReceived(items: List<SnippetResponseData>?) {
        actionItemsLD.value = items.orEmpty()
    }

    /** Fetches the page: from its first stage when [fromStart], else past the status shown. */
    fun fetchData(fromStart: Boolean, source: String?) {
        val status = if (fromStart) "" else repository.crystalResponseLD.value?.orderDetails?.status?.name ?: ""
        repository.fetchCrystalData(tabId, status, source ?: "")
    }

    /** Posts a poll due [delayMs] from now, stamped with the time it is due. */
    fun schedulePoll(delayMs: Long) {
        handler.postDelayed(o0(this, System.currentTimeMillis() + delayMs, 4), delayMs)
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        scope.cancel()
    }
}
