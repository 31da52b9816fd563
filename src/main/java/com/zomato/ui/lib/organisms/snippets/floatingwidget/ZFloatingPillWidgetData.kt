package com.zomato.ui.lib.organisms.snippets.floatingwidget

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider

/** A floating pill ready for its view, with the tracking of the widget it was made from. */
class ZFloatingPillWidgetData(
    val title: ZTextData?,
    val subtitle: ZTextData?,
    val icon: IconData?,
    val clickAction: ActionItemData?,
    val borderColor: ColorData?
) : TrackingDataProvider {
    private var trackingDataList: List<TrackingData> = emptyList()

    override fun getTrackingDataList(): List<TrackingData> = trackingDataList

    /** Keeps [source]'s tracking entries as this pill's. */
    fun extractAndSaveBaseTrackingData(source: TrackingDataProvider) {
        trackingDataList = source.getTrackingDataList().orEmpty()
    }
}
