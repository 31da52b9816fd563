package com.google.android.exoplayer2.upstream

/**
 * Stand-in for ExoPlayer's short-named sliding percentile (not in the served exoplayer-common):
 * [a_2] is one sample, [a] its index in arrival order, with its weight and value.
 */
class q {
    class a_2(@JvmField val a: Int, val weight: Int, val value: Float)
}
