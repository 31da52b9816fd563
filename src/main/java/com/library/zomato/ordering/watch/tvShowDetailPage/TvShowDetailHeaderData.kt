package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/** The detail page's header: the show's title and subtitle, whether it offers play (1), and its play tracking. */
class TvShowDetailHeaderData(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val showPlay: Int? = null,
    val trackingDataList: List<TrackingData>? = null,
    val clevertapTrackingDataList: List<TrackingData>? = null
) : Serializable
