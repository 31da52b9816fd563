package com.application.zomato.user.drawer.tracking

import com.library.zomato.jumbo2.Jumbo

/** Tracks the drawer's taps: on its header, and on the rows and buttons named by their titles. */
object DrawerTracker {
    fun trackClick() {
        Jumbo.trackEvent("drawer_header_tapped", "drawer", "drawer", "", "tap")
    }

    fun trackTitle(title: String) {
        Jumbo.trackEvent("drawer_item_tapped", "drawer", "drawer", title, "tap")
    }
}
