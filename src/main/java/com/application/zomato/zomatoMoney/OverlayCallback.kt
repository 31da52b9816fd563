package com.application.zomato.zomatoMoney

import com.zomato.android.zcommons.overlay.NitroOverlayData

/** Shows the money page's overlay state. */
class OverlayCallback(private val fragment: ZomatoMoneyLandingPageFragment) {
    fun onOverlayChanged(data: NitroOverlayData?) {
        fragment.overlay?.setItem(data)
    }
}
