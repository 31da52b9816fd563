package androidx.media3.exoplayer.source

/** Stand-in for media3's short-named media period (media3 is not served here). */
class r {
    /** Marks a callback of the period; callers use no member of it. */
    interface a_2
}
