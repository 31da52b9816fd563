package androidx.media3.common

import android.os.Bundle

/**
 * Stand-in for media3's bundle-able value (media3 is not served by the registries here): a
 * [Creator] rebuilds one from the bundle it was saved to.
 */
interface Bundleable {
    interface Creator<T : Bundleable> {
        fun fromBundle(bundle: Bundle): T
    }
}
