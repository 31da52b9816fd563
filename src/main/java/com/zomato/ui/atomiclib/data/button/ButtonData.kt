/*
 * Holds a backend button as Gson fields, plus an is_disabled flag set outside the constructor;
 * clickAction serves ClickActionSource and the tracking comes from BaseTrackingData.
 */
package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionSource
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Only constructor values count in equals, hashCode, copy and toString, so two buttons that differ
 * only in isDisabled compare equal, and copy drops isDisabled.
 */
data class ButtonData(
    val text: String? = null,
    var font: TextSizeData? = null,
    override val clickAction: ActionItemData? = null,
    @SerializedName("alignment") private val buttonAlignment: ButtonAlignment? = null,
    @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("size") var size: String? = null,
    @SerializedName("color") var color: ColorData? = null,
    @SerializedName("bg_color") val bgColor: ColorData? = null,
    @SerializedName("suffix_icon") val suffixIcon: IconData? = null,
    @SerializedName("prefix_icon") val prefixIcon: IconData? = null,
    @SerializedName("is_action_disabled") val isActionDisabled: Int? = 0,
    @SerializedName("underline") val underlineData: UnderlineData? = null
) : BaseTrackingData(), ClickActionSource, Serializable {
    /**
     * The alignment field is private, so readers go through this getter; Gson fills it from
     * "alignment".
     */
    fun getButtonAlignment(): ButtonAlignment? = buttonAlignment

    /** Whether the button is shown greyed out and does nothing. */
    @SerializedName("is_disabled")
    var isDisabled: Boolean? = null
}
