package com.google.android.exoplayer2.audio

import android.os.Handler
import androidx.camera.camera2.internal.o0

/**
 * The audio renderer's event listener: [P] hears the system time at which audio playout started
 * advancing, and keeps it in [playoutStartSystemTimeMs].
 */
open class g_2 {
    var playoutStartSystemTimeMs: Long? = null
        private set

    open fun P(playoutStartSystemTimeMs: Long) {
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs
    }

    var audioCodecError: Exception? = null
        private set

    /** Hears that the audio codec failed; the error is kept in [audioCodecError]. */
    open fun J(error: Exception) {
        audioCodecError = error
    }

    /** Hands the renderer's events to the listener [b] on [a]'s thread. */
    class a_2(@JvmField val a: Handler, @JvmField val b: g_2) {
        fun positionAdvancing(playoutStartSystemTimeMs: Long) {
            a.post(o0(this, playoutStartSystemTimeMs, 3))
        }
    }
}
