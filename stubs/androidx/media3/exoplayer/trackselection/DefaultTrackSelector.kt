package androidx.media3.exoplayer.trackselection

import androidx.camera.core.impl.O
import androidx.media3.common.Bundleable
import com.google.common.collect.Ordering

/**
 * Stand-in for media3's track selector (media3 is not served by the registries here): the track
 * entries its comparators rank ([g_2]), a hand-fixed track choice ([c_2]) and its two orderings of
 * format values.
 */
class DefaultTrackSelector {
    /** The selection parameters a track entry was rated under; [w] asks for the lowest bitrate. */
    class Parameters(@JvmField val w: Boolean)

    /**
     * A rated track: [e], [g], [h], [m], [p], [q] are its yes/no ratings (within the renderer's
     * capabilities, within the size limits...), [i], [j], [k], [l], [r] its values (bitrate, pixel
     * count, preferred-language rank...), [f] the parameters it was rated under.
     */
    class g_2(
        @JvmField val f: Parameters,
        @JvmField val e: Boolean,
        @JvmField val g: Boolean,
        @JvmField val h: Boolean,
        @JvmField val m: Boolean,
        @JvmField val p: Boolean,
        @JvmField val q: Boolean,
        @JvmField val i: Int,
        @JvmField val j: Int,
        @JvmField val k: Int,
        @JvmField val l: Int,
        @JvmField val r: Int
    )

    /**
     * A track choice fixed by hand: the track group [a], its tracks [b] and the override type [c],
     * saved under keys [d], [e] and [f].
     */
    class c_2(@JvmField val a: Int, tracks: IntArray, @JvmField val c: Int) : Bundleable {
        @JvmField
        val b: IntArray = tracks.copyOf()

        companion object {
            @JvmField val d = "selection_override_group_index"
            @JvmField val e = "selection_override_tracks"
            @JvmField val f = "selection_override_type"
        }
    }

    companion object {
        /** Format values ascending, an unset value (-1) first. */
        @JvmField
        val k: Ordering<Int> = Ordering.from { first: Int, second: Int -> O(6).compare(first, second) }

        /** No ordering: every two values tie. */
        @JvmField
        val l: Ordering<Int> = Ordering.from { _: Int, _: Int -> 0 }
    }
}
