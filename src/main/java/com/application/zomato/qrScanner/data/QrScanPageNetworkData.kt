package com.application.zomato.qrScanner.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData

/** The scanner page as the backend sends it: its header and the states of its bottom sheet. */
class QrScanPageNetworkData(
    @SerializedName("header") val headerData: HeaderData? = null,
    @SerializedName("bottom_sheet") val bottomSheetData: BottomSheetData? = null,
    trackingDataList: List<TrackingData>? = null
) : BaseTrackingData(trackingDataList) {
    class HeaderData(
        @SerializedName("title") val pageTitle: TextData? = null,
        @SerializedName("right_buttons") val rightButtons: List<ButtonData>? = null
    )

    class BottomSheetData(@SerializedName("states") val stateItems: List<SheetState>? = null)

    /** One state of the page's bottom sheet. */
    sealed interface SheetState
}
