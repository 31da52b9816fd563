package com.google.android.exoplayer2.video

import android.view.Display

/**
 * Stand-in for ExoPlayer 2's short-named video frame release helper (the served library has no such
 * public class): [k] is the display's frame period in ns and [l] the slack before a frame is late.
 * [b_2] watches the display and tells its [b_2.a_2] listener of it.
 */
class i_2 {
    @JvmField
    var k: Long = -Long.MAX_VALUE

    @JvmField
    var l: Long = -Long.MAX_VALUE

    class b_2 {
        fun interface a_2 {
            fun d(display: Display?)
        }
    }
}
