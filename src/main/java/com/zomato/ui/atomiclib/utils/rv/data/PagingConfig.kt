package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How a paged list shows its page indicator: its type ("overflow" dots or "max_count"), where it
 * sits, how many dots at most, and its colours.
 */
data class PagingConfig(
    @SerializedName("indicator_type") @Expose val indicatorType: String? = null,
    @SerializedName("indicator_gravity") @Expose val indicatorGravity: String? = null,
    @SerializedName("max_indicator_visible_count") @Expose val maxIndicatorVisibleCount: Int? = null,
    @SerializedName("selected_color") @Expose val selectedColor: ColorData? = null,
    @SerializedName("unselected_color") @Expose val unSelectedColor: ColorData? = null,
    @SerializedName("selected_state_border_color") @Expose val selectedStateBorderColor: ColorData? = null
) : Serializable
