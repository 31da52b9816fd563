package com.google.android.exoplayer2.ui

/**
 * Stand-in for ExoPlayer's short-named player controls animator (ExoPlayer 2's UI is not in the
 * build): [i] moves the controls to the state given (0 all shown, 1 only the progress, 2 hidden).
 */
class o {
    var uxState = 0
        private set

    fun i(state: Int) {
        uxState = state
    }
}
