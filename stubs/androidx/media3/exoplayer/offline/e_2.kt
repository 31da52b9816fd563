package androidx.media3.exoplayer.offline

import android.os.Handler

/** Stand-in for media3's short-named download manager (media3 is not served here): its download task [d_2]. */
class e_2 {
    /**
     * A download in progress: [c] its progress, [i] the content length last told to the manager's
     * handler [f].
     */
    class d_2 {
        @JvmField
        val c = Progress()

        @JvmField
        var i = -1L

        @JvmField
        var f: Handler? = null
    }

    /** Bytes downloaded [a] and the per cent done [b]. */
    class Progress {
        @JvmField
        var a = 0L

        @JvmField
        var b = 0f
    }
}
