package com.zomato.android.zcommons.aerobar

/** Acts on a tapped aerobar. */
interface AeroBarActionHandler {
    fun onAeroBarClicked(data: AeroBarData, extras: Any?)
}
