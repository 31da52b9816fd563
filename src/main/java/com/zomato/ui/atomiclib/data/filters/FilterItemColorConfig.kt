package com.zomato.ui.atomiclib.data.filters

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A filter's colours: its background and border, unselected and selected. */
data class FilterItemColorConfig(
    val defaultBgColor: ColorData? = null,
    val selectedBgColor: ColorData? = null,
    val selectedBorder: ColorData? = null,
    val defaultBorder: ColorData? = null
) : Serializable
