package androidx.media3.datasource.cache

/** Stand-in for media3's short-named cache writer (media3 is not served here): its progress listener [a_2]. */
class f_2 {
    /** Hears how much of a request of [a]'s first argument bytes is cached. */
    fun interface a_2 {
        fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long)
    }
}
