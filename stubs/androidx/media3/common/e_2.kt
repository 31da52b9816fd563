package androidx.media3.common

import android.os.Bundle

/**
 * Stand-in for media3's short-named bundle-able value (media3 is not served by the registries
 * here): an [a_2] rebuilds one from its bundle (null where the app's rebuilders allow it).
 */
interface e_2 {
    fun interface a_2<T : e_2> {
        fun a(bundle: Bundle): T?
    }
}
