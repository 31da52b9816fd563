package androidx.media3.exoplayer.audio

/** Stand-in for media3's audio sink (media3 is not served here). */
interface AudioSink {
    /** The sink's listener: [e] hears that the output's audio capabilities changed. */
    fun interface a_2 {
        fun e()
    }
}
