package androidx.media3.common

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MultiFunctionHelper

/**
 * Stand-in for media3's short-named ad playback state (media3 is not served here): its ad groups
 * [a], saved as bundles under key [GROUPS] and rebuilt by [m]; [g] has none.
 */
class b_2(@JvmField val a: List<a_2>) : e_2 {
    /**
     * An ad group: its time, ad count, original count, ad states, uris and durations, content
     * resume offset and whether the server inserted it, saved under keys [i] to [p] and rebuilt
     * by [q] (the app's `MultiFunctionHelper`).
     */
    class a_2(
        @JvmField val a: Long,
        @JvmField val b: Int,
        @JvmField val c: Int,
        @JvmField val d: IntArray,
        @JvmField val e: Array<Uri>,
        @JvmField val f: LongArray,
        @JvmField val g: Long,
        @JvmField val h: Boolean
    ) : e_2 {
        companion object {
            @JvmField val i = "ad_group_time_us"
            @JvmField val j = "ad_group_count"
            @JvmField val k = "ad_group_uris"
            @JvmField val l = "ad_group_states"
            @JvmField val m = "ad_group_durations_us"
            @JvmField val n = "ad_group_content_resume_offset_us"
            @JvmField val o = "ad_group_is_server_side_inserted"
            @JvmField val p = "ad_group_original_count"
            @JvmField val q: e_2.a_2<e_2> = MultiFunctionHelper(12)
        }
    }

    companion object {
        @JvmField val GROUPS = "ad_playback_groups"
        @JvmField val g = b_2(emptyList())

        @JvmField
        val m = e_2.a_2<e_2> { bundle ->
            b_2(bundle.getParcelableArrayList<Bundle>(GROUPS).orEmpty().map { a_2.q.a(it) as a_2 })
        }
    }
}
