package com.zomato.android.zcommons.filters.pills.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row of pills that scrolls sideways. */
data class HorizontalPillRvData(val id: String? = null, val pills: List<String> = emptyList()) : UniversalRvData
