package com.calvizo.calvizoCommonsKit.utils

/**
 * The screen's size, read from the app's context when the app starts (SwitchDispatchRunnable
 * kind 5): pixels, density, width in dp and the image width bucket the screen falls in.
 */
object DeviceDimensions {
    @JvmStatic
    var density = 1f

    @JvmStatic
    var screenHeight = 0

    @JvmStatic
    var screenWidth = 0

    @JvmStatic
    var screenWidthDp = 0f

    @JvmStatic
    var widthBucket = "1080px"
}
