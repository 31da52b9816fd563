package com.zomato.dining.maps.view

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.view.RefreshPageEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The dining map's logic: runs the map's click actions in its screen.
 */
class DiningMapsViewModel : ViewModel() {
    /** Set when the map's own data is to be loaded afresh. */
    val refreshMapLD = MutableLiveData<Boolean>()

    /**
     * A "refresh_pages" action: each page it names reloads; the map itself too when [refreshMap].
     */
    fun handleRefreshPages(action: ActionItemData, refreshMap: Boolean) {
        (action.actionData as? List<*>)?.filterIsInstance<RefreshPagesData>()?.forEach {
            EventBus.post(BusEvent(RefreshPageEvent, RefreshPageData(it.type)))
        }
        if (refreshMap) refreshMapLD.value = true
    }

    fun handleMapClickActions(action: ActionItemData?, activity: Activity?) {
        activity?.let { DiningClickActions.handleClickAction(action, it) }
    }
}
