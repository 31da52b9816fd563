package com.zomato.android.zcommons.refreshAction.data

import com.zomato.commons.events.EventKey
import java.io.Serializable

/**
 * What a table booking page refresh asks for: the rows ([loaderIndexes]) that show a loader until
 * the page is back. Posted on the event bus under [RefreshTrBookingPageActionData.Companion].
 */
data class RefreshTrBookingPageActionData(val loaderIndexes: List<Int>? = null) : Serializable {
    companion object : EventKey
}
