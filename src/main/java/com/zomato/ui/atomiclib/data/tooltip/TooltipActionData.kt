package com.zomato.ui.atomiclib.data.tooltip

/**
 * A tooltip to show: its text.
 */
data class TooltipActionData(val text: String?)
