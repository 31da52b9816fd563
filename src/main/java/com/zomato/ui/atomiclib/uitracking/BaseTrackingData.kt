package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.SerializedName

/**
 * The tracking entries one interaction is logged under.
 */
open class BaseTrackingData(
    @SerializedName("tracking_data") private val trackingDataList: List<TrackingData>? = null
) : TrackingDataProvider {
    @SerializedName("disable_click_tracking")
    private val clickTrackingDisabled: Boolean? = null

    override fun getTrackingDataList(): List<TrackingData> = trackingDataList.orEmpty()

    /** Whether the data asks that its taps go untracked. */
    fun disableClickTracking(): Boolean = clickTrackingDisabled == true

    companion object {
        @JvmStatic
        fun fromTrackingDataList(list: List<TrackingData>?): BaseTrackingData = BaseTrackingData(list)
    }
}
