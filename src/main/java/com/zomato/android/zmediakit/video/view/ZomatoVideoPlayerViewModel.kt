package com.zomato.android.zmediakit.video.view

/** The player's state as its view reads it. */
class ZomatoVideoPlayerViewModel {
    var playing = false

    fun isPlaying(): Boolean = playing
}
