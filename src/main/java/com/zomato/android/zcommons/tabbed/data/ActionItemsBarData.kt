package com.zomato.android.zcommons.tabbed.data

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A row of action items, laid out by [layoutConfigData], with [startPadding] and [endPadding]
 * (pixels) at its ends; [isScrollable] lets a long row scroll.
 */
class ActionItemsBarData(
    val actionItemsData: List<ActionBarItemData>? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val startPadding: Float = 0f,
    val endPadding: Float = 0f,
    val isScrollable: Boolean = false
) : UniversalRvData, Serializable
