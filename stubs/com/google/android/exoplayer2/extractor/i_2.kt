package com.google.android.exoplayer2.extractor

/** Stand-in for ExoPlayer's short-named extractors factory (its extractor module is not served here): [a] gives the extractors to try. */
fun interface i_2 {
    fun a(): Array<Extractor>
}
