package com.zomato.chatsdk.chatuikit.rv.viewholders

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider

/** The tracking entries of [TrackingDataProvider] read as a property by the listeners here. */
internal val TrackingDataProvider.trackingDataList: List<TrackingData>? get() = getTrackingDataList()
