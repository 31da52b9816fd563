package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * A search bar's look and hint, the action a tap on it takes, the tracking entries it is logged
 * under and the icon at its end ([trailingIconData], such as a filter).
 */
class SearchBarData(
    val actionItemData: ActionItemData? = null,
    val trackingDataList: List<TrackingData>? = null,
    val trailingIconData: IconData? = null
) : Serializable
