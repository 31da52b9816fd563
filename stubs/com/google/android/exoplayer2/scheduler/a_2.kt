package com.google.android.exoplayer2.scheduler

/**
 * Stand-in for ExoPlayer 2's short-named requirements watcher (its core is not in the build):
 * [b_2] marks its listeners; [g] is its network callback [c_2], which has it [a] check the
 * requirements again ([check]), keeping the result in [notMet].
 */
class a_2(private val check: () -> Int = { 0 }) {
    interface b_2

    @JvmField
    var g: c_2? = null

    var notMet = 0
        private set

    fun a() {
        notMet = check()
    }

    class c_2(@JvmField val `this$0`: a_2)
}
