package androidx.media3.exoplayer.audio

/** Stand-in for media3's short-named audio capabilities receiver (media3 is not served here). */
class b_2 {
    /** Told of new audio capabilities [w]. */
    fun interface e_2 {
        fun b(w: a_2)
    }
}
