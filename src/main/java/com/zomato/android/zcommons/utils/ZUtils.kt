package com.zomato.android.zcommons.utils

/** The common kit's helpers; the object is also a key of the app's event bus. */
object ZUtils
