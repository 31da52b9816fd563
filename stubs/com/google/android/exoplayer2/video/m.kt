package com.google.android.exoplayer2.video

/** Stand-in for ExoPlayer 2's short-named video event data (its core is not in the build): the value [a] reported. */
class m(@JvmField val a: Any?)
