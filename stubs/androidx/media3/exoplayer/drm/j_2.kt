package androidx.media3.exoplayer.drm

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import java.util.UUID

/**
 * Stand-in for media3's short-named framework media DRM (media3 is not served here): only for a
 * scheme the device supports.
 */
class j_2(@JvmField val uuid: UUID) : g_2 {
    init {
        if (!MediaDrm.isCryptoSchemeSupported(uuid)) throw UnsupportedSchemeException("Unsupported scheme $uuid")
    }
}
