package com.zomato.dining.smartView

/** What the smart view's AR session tells its screen. */
interface SmartViewArListener {
    fun onLowLightError()
}
