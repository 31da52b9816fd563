package androidx.media3.common

/** Stand-in for media3's stream key (media3 is not served here): a period, group and stream. */
class StreamKey(@JvmField val periodIndex: Int, @JvmField val groupIndex: Int, @JvmField val streamIndex: Int) : e_2 {
    companion object {
        @JvmField val PERIOD = "stream_key_period"
        @JvmField val GROUP = "stream_key_group"
        @JvmField val STREAM = "stream_key_stream"
    }
}
