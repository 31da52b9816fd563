package com.application.zomato.zfe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The meal plan's info, shown in a bottom sheet when asked for: its title and description. */
data class MealPlanInfoBottomViewData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
) : Serializable
