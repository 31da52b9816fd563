package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.extractor.i_2

/** Stand-in for ExoPlayer's short-named bundled extractor (its source module is not served here): it extracts with the extractors of [extractorsFactory]. */
class a_2(@JvmField val extractorsFactory: i_2) : w
