package com.zomato.android.zmediakit.photos.photos.model

import java.util.Locale

/** A video on the device; [durationMs] is its length. */
class Video(imageUri: String?, val durationMs: Long) : Photo(imageUri) {
    /** The length as minutes and seconds, e.g. 1:05. */
    val formattedVideoTime: String
        get() = (durationMs / 1000).let { String.format(Locale.US, "%d:%02d", it / 60, it % 60) }
}
