package androidx.media3.exoplayer

import androidx.media3.common.MediaMetadata

/** Stand-in for media3's short-named player implementation (media3 is not served here): its media metadata [N]; [b_2] is one of its listeners, on player `this$0`. */
class J(@JvmField var N: MediaMetadata) {
    class b_2(@JvmField val `this$0`: J)
}
