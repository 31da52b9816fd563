package com.google.android.exoplayer2.source.dash.manifest

/**
 * Stand-in for a DASH manifest's short-named base url entry (the DASH module is not in the build):
 * its url [a], service location [b] and priority [c] (lower first).
 */
class b_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Int)
