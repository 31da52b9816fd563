package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.widget.PopupWindow

/** A tooltip shown in [popup]; [dismiss] takes it away. */
class NitroTooltipController(private val popup: PopupWindow) {
    fun dismiss() = popup.dismiss()
}
