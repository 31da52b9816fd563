package com.zomato.ui.lib.organisms.snippets.filters

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What every filter snippet's data carries besides its own fields: the tracking data its taps
 * report, whether its pressed-state animation is dropped, how many cards show at once, and where
 * it sits in a grid.
 */
open class FilterSnippetData : UniversalRvData {
    var baseTrackingData: BaseTrackingData? = null
        private set
    var trackingDataList: List<TrackingData>? = null
    var shouldRemoveStateListAnimator = false
    var visibleCards: Float? = null
    var isGridItem = false
    var isFirstRowItem = false

    fun extractAndSaveBaseTrackingData(baseTrackingData: BaseTrackingData?) {
        this.baseTrackingData = baseTrackingData
    }
}
