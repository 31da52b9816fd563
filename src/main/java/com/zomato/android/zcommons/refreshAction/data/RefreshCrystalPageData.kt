package com.zomato.android.zcommons.refreshAction.data

import com.zomato.commons.events.EventKey
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * What a crystal page refresh asks for; passed on to the crystal view model's `onRefreshPage`, and
 * posted on the event bus under [RefreshCrystalPageData.Companion]. [alternateActions], when given,
 * update the page in place of a reload; [shouldShowLoader] false reloads without the loader.
 */
data class RefreshCrystalPageData(
    val alternateActions: List<ActionItemData>? = null,
    val shouldShowLoader: Boolean? = null
) : Serializable {
    companion object : EventKey
}
