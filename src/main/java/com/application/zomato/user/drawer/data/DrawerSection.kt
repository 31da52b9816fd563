package com.application.zomato.user.drawer.data

import com.application.zomato.tabbed.data.ContentDescriptionData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * One section of the drawer: its [data] (a header, a listing, a list, an image or an action bar),
 * what a screen reader reads for it and what its taps are tracked under.
 */
class DrawerSection(
    val data: Any? = null,
    val contentDescription: ContentDescriptionData? = null,
    val trackingDataList: List<TrackingData>? = null,
    val cleverTapTrackingDataList: List<TrackingData>? = null
) : Serializable
