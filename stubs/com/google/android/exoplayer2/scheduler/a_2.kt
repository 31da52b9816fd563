package com.google.android.exoplayer2.scheduler

/** Stand-in for ExoPlayer 2's short-named requirements watcher (its core is not in the build): [b_2] marks its listeners. */
class a_2 {
    interface b_2
}
