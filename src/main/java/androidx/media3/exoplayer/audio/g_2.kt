package androidx.media3.exoplayer.audio

import android.os.Handler
import androidx.media3.exoplayer.DecoderCounters

/**
 * The audio renderer's event listener: [P] hears the system time at which audio playout started
 * advancing, and keeps it in [playoutStartSystemTimeMs]; [y] hears that an audio decoder was
 * released, kept in [releasedDecoderName]; [e1] hears that the audio decoder was enabled, with
 * its counters, kept in [enabledCounters].
 */
open class g_2 {
    var playoutStartSystemTimeMs: Long? = null
        private set

    open fun P(playoutStartSystemTimeMs: Long) {
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs
    }

    var releasedDecoderName: String? = null
        private set

    open fun y(decoderName: String?) {
        releasedDecoderName = decoderName
    }

    var audioCodecError: Exception? = null
        private set

    /** Hears that the audio codec failed; the error is kept in [audioCodecError]. */
    open fun J(error: Exception) {
        audioCodecError = error
    }

    var enabledCounters: DecoderCounters? = null
        private set

    open fun e1(counters: DecoderCounters) {
        enabledCounters = counters
    }

    /** Hands the renderer's events to the listener [b] on [a]'s thread. */
    class a_2(@JvmField val a: Handler, @JvmField val b: g_2) {
        fun positionAdvancing(playoutStartSystemTimeMs: Long) {
            a.post(d_2(this, playoutStartSystemTimeMs, 0))
        }

        fun enabled(counters: DecoderCounters) {
            a.post(androidx.asynclayoutinflater.view.d_2(1, this, counters))
        }
    }
}
