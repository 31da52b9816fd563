package com.zomato.ui.atomiclib.uitracking

/**
 * Data that carries the tracking of its own taps and impressions.
 */
interface TrackingDataProvider : TrackableData {
    override fun getTrackingDataList(): List<TrackingData>?
}
