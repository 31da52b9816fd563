package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer's short-named progressive media extractor (its source module is not served here); [a_2] makes one. */
interface w {
    fun interface a_2 {
        fun c(): w
    }
}
