package com.library.zomato.ordering.smartmenu

/**
 * Draws a dish of the smart menu, frame after frame while it runs; [onPauseR] stops the frames.
 */
class SmartMenuRenderer {
    var isPaused = false
        private set

    fun onPauseR() {
        isPaused = true
    }
}
