package androidx.media3.common.util

import android.os.Bundle
import androidx.media3.common.e_2
import com.google.common.collect.ImmutableList

/** Stand-in for media3's short-named bundle helpers (media3 is not served here). */
object b_2 {
    /** Each bundle rebuilt by [creator], in order. */
    @JvmStatic
    fun <T : e_2> b(creator: e_2.a_2<T>, bundles: List<Bundle>): ImmutableList<T> =
        ImmutableList.copyOf(bundles.map { creator.a(it)!! })
}
