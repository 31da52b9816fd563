package com.application.zomato.pro.common.snippets.assistedBuying

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * The assisted-buying pill: whether it shows, its colours expanded and collapsed, how long it
 * holds expanded (ms), whether it then collapses, and the [checksum] of its content, which marks
 * it as seen once its animation has run.
 */
data class AssistedBuyingSnippetData(
    @SerializedName("should_show") val shouldShow: Boolean? = null,
    @SerializedName("floating_pill_widget") val floatingPillWidget: FloatingPillWidget? = null,
    @SerializedName("animation_hold_time") val animationHoldTime: Long? = null,
    @SerializedName("checksum") val checksum: String? = null,
    @SerializedName("should_collapse") val shouldCollapse: Boolean? = null
) : Serializable {
    data class FloatingPillWidget(
        @SerializedName("expanded_config") val expandedConfig: PillConfig? = null,
        @SerializedName("collapsed_config") val collapsedConfig: PillConfig? = null,
        @SerializedName("icon") val icon: IconData? = null
    ) : Serializable

    data class PillConfig(
        @SerializedName("bg_color_1") val bgColor1: ColorData? = null,
        @SerializedName("icon_color") val iconColor: ColorData? = null
    ) : Serializable
}
