package androidx.media3.common

/** Stand-in for media3's player (media3 is not served here): its set of [Commands] and its [Listener]. */
interface Player {
    class Commands

    interface Listener {
        fun onTracksChanged(tracks: Tracks) {}

        fun onMetadata(metadata: Metadata) {}

        fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    }
}
