package com.google.android.exoplayer2.ui

/**
 * Stand-in for ExoPlayer's short-named player view (ExoPlayer 2's UI is not in the build): [f]
 * shows its controller, or hides it when the argument is false.
 */
class e_2 {
    var isControllerShown = true
        private set

    fun f(show: Boolean) {
        isControllerShown = show
    }
}
