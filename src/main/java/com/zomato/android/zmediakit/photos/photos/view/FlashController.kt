package com.zomato.android.zmediakit.photos.photos.view

/** The camera's flash, on or off; it starts off. */
class FlashController {
    var isOn = false
        private set

    /** Turns the flash over and says whether it is now on. */
    fun toggle(): Boolean {
        isOn = !isOn
        return isOn
    }
}
