package com.google.android.exoplayer2.upstream.cache

/** Stand-in for ExoPlayer's short-named cache writer (its datasource module is not served here): its progress listener [a_2]. */
class c_2 {
    /** Hears how much of a request of [a]'s first argument bytes is cached. */
    fun interface a_2 {
        fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long)
    }
}
