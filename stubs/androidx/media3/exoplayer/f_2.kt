package androidx.media3.exoplayer

/** Stand-in for media3's short-named decoder reuse evaluation (media3 is not served here): the [result] of comparing the old and new formats. */
class f_2(@JvmField val result: Int)
