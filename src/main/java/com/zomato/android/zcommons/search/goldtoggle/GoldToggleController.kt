package com.zomato.android.zcommons.search.goldtoggle

import android.widget.CompoundButton
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * The search page's gold toggle: when gold can't be had for the search, the toggle turns itself
 * back off once the page is idle.
 */
class GoldToggleController(val toggleSwitch: CompoundButton) {
    fun onGoldUnavailable() {
        toggleSwitch.post(DispatchRunnable(this, 17))
    }
}
