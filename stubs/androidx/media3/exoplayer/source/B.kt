package androidx.media3.exoplayer.source

import android.support.v4.media.MultiTypeBundleHelper
import androidx.media3.common.e_2
import androidx.media3.common.u

/**
 * Stand-in for media3's short-named list of shuffle orders (media3 is not served here): saved as
 * bundles under key [e] and rebuilt by [f] (the app's `MultiTypeBundleHelper`).
 */
class B(vararg orders: u) : e_2 {
    @JvmField val a: List<u> = orders.toList()

    companion object {
        @JvmField val e = "shuffle_orders"
        @JvmField val f: e_2.a_2<e_2> = MultiTypeBundleHelper(14)
    }
}
