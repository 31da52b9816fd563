package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/** A gallery image snippet and what a tap on it does. */
data class ImageTextSnippetDataType19(
    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null
) : Serializable {
    /** What is tracked for the snippet; not a constructor value, so [copy] leaves it behind. */
    var trackingDataList: List<TrackingData>? = null

    /** Takes the tracking of [source], of which this snippet is a rebuilt copy. */
    fun extractAndSaveBaseTrackingData(source: ImageTextSnippetDataType19) {
        trackingDataList = source.trackingDataList
    }
}
