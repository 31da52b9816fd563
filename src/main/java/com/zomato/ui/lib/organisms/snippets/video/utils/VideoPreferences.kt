package com.zomato.ui.lib.organisms.snippets.video.utils

/** The app-wide video settings: whether videos play with sound. */
object VideoPreferences {
    @JvmStatic
    var soundState = false
}
