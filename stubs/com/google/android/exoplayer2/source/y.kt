package com.google.android.exoplayer2.source

/**
 * Stand-in for ExoPlayer's short-named media period (ExoPlayer 2's core is not in the build):
 * [y] finishes its preparation, which it reports to [onPrepared] once; [M] marks it released, and
 * [q] is asked to let it load more ([q_2.n]).
 */
class y(private val onPrepared: Runnable) {
    fun interface q_2 {
        fun n(period: y)
    }

    var isPrepared = false
        private set

    @JvmField
    var M = false

    lateinit var q: q_2

    fun y() {
        if (isPrepared) return
        isPrepared = true
        onPrepared.run()
    }
}
