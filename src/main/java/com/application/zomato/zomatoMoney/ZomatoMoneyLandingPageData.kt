package com.application.zomato.zomatoMoney

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** Parts of the money landing page the backend sends. */
class ZomatoMoneyLandingPageData {
    /** The toolbar's right button: its text and what a tap does. */
    data class RightButtonData(
        @SerializedName("text") val text: String? = null,
        @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable
}
