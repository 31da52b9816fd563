package com.application.zomato.feedingindia.cartPage.domain

import androidx.lifecycle.Observer
import com.application.zomato.zomatoMoney.OverlayCallback
import com.zomato.android.zcommons.overlay.NitroOverlayData

/** Hands a page's overlay state to the page; [kind] picks the page (21: the money page). */
class OverlayObserver(val target: Any, val kind: Int) : Observer<NitroOverlayData?> {
    override fun onChanged(value: NitroOverlayData?) {
        when (kind) {
            21 -> (target as OverlayCallback).onOverlayChanged(value)
        }
    }
}
