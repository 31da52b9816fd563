package com.zomato.ui.atomiclib.utils.rv.data

/** Tells a row whether it is now completely visible in its list. */
data class CompletelyVisiblePayload(val isCompletelyVisible: Boolean)
