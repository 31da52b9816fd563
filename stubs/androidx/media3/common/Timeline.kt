package androidx.media3.common

import android.support.v4.media.MultiFunctionHelper

/** Stand-in for media3's timeline (media3 is not served here): only its [Period]. */
abstract class Timeline : e_2 {
    /**
     * A period of a timeline: its id and uid, window, duration and position in the window, ad
     * state and placeholder flag, set by [j]; saved under keys [h] to [l] and rebuilt by [m] (the
     * app's `MultiFunctionHelper`).
     */
    class Period : e_2 {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: Int = 0
        @JvmField var d: Long = -9223372036854775807L
        @JvmField var e: Long = 0L
        @JvmField var f: Boolean = false
        @JvmField var g: b_2 = b_2.g

        fun j(id: Any?, uid: Any?, windowIndex: Int, durationUs: Long, positionInWindowUs: Long, adPlaybackState: b_2, isPlaceholder: Boolean): Period {
            a = id
            b = uid
            c = windowIndex
            d = durationUs
            e = positionInWindowUs
            g = adPlaybackState
            f = isPlaceholder
            return this
        }

        companion object {
            @JvmField val h = "period_window_index"
            @JvmField val i = "period_duration_us"
            @JvmField val j = "period_position_in_window_us"
            @JvmField val k = "period_is_placeholder"
            @JvmField val l = "period_ad_playback_state"
            @JvmField val m: e_2.a_2<e_2> = MultiFunctionHelper(16)
        }
    }
}
