package androidx.media3.common

/** Stand-in for media3's player (media3 is not served here): only its set of [Commands]. */
interface Player {
    class Commands
}
