package com.application.zomato.zomatoMoney

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The money page's state: its rows, header, overlay, the actions to take and one-off events. */
interface ZomatoMoneyLandingVM {
    val rvItemsLD: LiveData<List<UniversalRvData>>
    val overlayLD: LiveData<NitroOverlayData>
    val actionItemDataLD: LiveData<ActionItemData>

    fun headerData(): LiveData<ZomatoMoneyHeaderData?>

    fun events(): LiveData<String>

    /** Fetches the page again; [showFullScreenOverlay] covers the page with a loader meanwhile. */
    fun loadData(showFullScreenOverlay: Boolean = false)
}
