package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class ButtonData(
    val text: String? = null,
    val font: TextSizeData? = null,
    val clickAction: ActionItemData? = null,
    @SerializedName("alignment") private val buttonAlignment: ButtonAlignment? = null,
    @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("size") var size: String? = null
) : BaseTrackingData(), Serializable {
    fun getButtonAlignment(): ButtonAlignment? = buttonAlignment
}
