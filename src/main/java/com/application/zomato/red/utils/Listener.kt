package com.application.zomato.red.utils

import android.graphics.Bitmap

/** Hears that an image was loaded; null when it could not be. */
interface Listener {
    fun onBitmapLoaded(bitmap: Bitmap?)
}
