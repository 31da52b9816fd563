package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.ColorData

/**
 * How the restaurant page header looks in one of its states.
 */
data class HeaderState(val iconBgColor: ColorData? = null)
