package com.application.zomato.qrScanner.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import com.zomato.ui.lib.data.textfield.TextFieldData

/** The scanner page ready for its views: the header and the bottom sheet's collapsed and expanded looks. */
class ZQrScanPageData : TrackingDataProvider {
    var headerTitle: ZTextData? = null
    var headerButtonData: List<ButtonData>? = null
    var sheetCollapsedTitle: ZTextData? = null
    var sheetCollapsedTextField: TextFieldData? = null
    var sheetExpandedTitle: ZTextData? = null
    var sheetExpandedTextField: TextFieldData? = null
    var sheetExpandedButtonData: ButtonData? = null
    private var trackingDataList: List<TrackingData> = emptyList()

    override fun getTrackingDataList(): List<TrackingData> = trackingDataList

    /** Keeps [source]'s tracking entries as the page's. */
    fun extractAndSaveBaseTrackingData(source: TrackingDataProvider) {
        trackingDataList = source.getTrackingDataList().orEmpty()
    }
}
