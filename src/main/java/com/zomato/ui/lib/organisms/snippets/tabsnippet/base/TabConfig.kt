package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** How a tab row looks: its mode and height, its tabs' colours, its indicator and corners. */
data class TabConfig(
    val id: String? = null,
    val tabMode: TabMode? = null,
    val tabHeight: Int? = null,
    val selectedBorderColor: ColorData? = null,
    val unselectedBorderColor: ColorData? = null,
    val selectedTextColor: ColorData? = null,
    val unselectedTextColor: ColorData? = null,
    val selectedSubtitleTextColor: ColorData? = null,
    val unselectedSubtitleTextColor: ColorData? = null,
    val indicatorHeight: Int? = null,
    val indicatorColor: ColorData? = null,
    val shouldPreCurateChildren: Boolean? = null,
    val maxItems: Int? = null,
    val sectionCount: Int? = null,
    val activePrimaryColor: ColorData? = null,
    val activeSecondaryColor: ColorData? = null,
    val cornerRadius: Float? = null
) : Serializable
