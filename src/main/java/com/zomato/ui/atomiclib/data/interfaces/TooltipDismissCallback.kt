package com.zomato.ui.atomiclib.data.interfaces

/** A screen that a tooltip's dismissal is reported to. */
interface TooltipDismissCallback {
    fun onDismiss()
}
