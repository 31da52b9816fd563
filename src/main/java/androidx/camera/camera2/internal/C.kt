package androidx.camera.camera2.internal

import android.os.Bundle
import androidx.media3.common.StreamKey
import androidx.media3.common.e_2

/** Rebuilds the stream keys that a media item's local configuration lists (kind 10). */
class C(@JvmField val kind: Int) : e_2.a_2<e_2> {
    override fun a(bundle: Bundle): e_2 =
        StreamKey(bundle.getInt(StreamKey.PERIOD), bundle.getInt(StreamKey.GROUP), bundle.getInt(StreamKey.STREAM))
}
