package com.zomato.ui.atomiclib.data.overflowindicator

/**
 * How a page indicator follows auto-scroll: the kind of indicator ([autoScrollType]), the time on
 * each page in ms ([interval]) and, when given, one time per page ([playlist]).
 */
data class IndicatorConfig(
    val autoScrollType: Int = 0,
    val interval: Long = 0L,
    val playlist: List<Long>? = null
)
