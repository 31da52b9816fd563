package androidx.media3.exoplayer

/** Stand-in for media3's short-named player internals (media3 is not served here). */
class O {
    /** Marks a listener the player hands its playback-info updates to; callers use no member of it. */
    interface e_2
}
