package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An action that works a filter: the filter button whose state it applies or whose modal it opens. */
data class FilterActionData(@SerializedName("filter_button_state") val filterButtonState: FilterObject.FilterButtonState? = null) : Serializable
