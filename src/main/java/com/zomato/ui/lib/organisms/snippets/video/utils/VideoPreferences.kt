package com.zomato.ui.lib.organisms.snippets.video.utils

/** The app-wide video settings: whether videos play with sound, and whether full-screen videos play on by themselves. */
object VideoPreferences {
    @JvmStatic
    var soundState = false

    @JvmStatic
    var fullScreenAutoplayDisabled = false
}
