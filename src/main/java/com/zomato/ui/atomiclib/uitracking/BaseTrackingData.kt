package com.zomato.ui.atomiclib.uitracking

/**
 * The tracking entries one interaction is logged under.
 */
class BaseTrackingData(private val trackingDataList: List<TrackingData>) : TrackingDataProvider {
    override fun getTrackingDataList(): List<TrackingData> = trackingDataList

    companion object {
        @JvmStatic
        fun fromTrackingDataList(list: List<TrackingData>): BaseTrackingData = BaseTrackingData(list)
    }
}
