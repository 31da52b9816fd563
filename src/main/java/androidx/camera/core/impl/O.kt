/*
 * Orders several unrelated value types through one Comparator, with kind choosing the comparison,
 * so an instance must only be given objects of the type its kind expects; any other object fails
 * its cast with ClassCastException. Kinds 2, 3 and 5 sort in descending order by swapping
 * operands, and kind 4 and the else branch break ties on a second key.
 */
package androidx.camera.core.impl

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.text.cea.Cea708Decoder
import com.facebook.internal.instrument.InstrumentData
import com.google.common.collect.ComparisonChain
import com.google.common.collect.Ordering
import com.google.firebase.firestore.core.FieldFilter
import java.util.Comparator

/** Shared comparator whose ordering is picked by [kind]. */
class O(
    val kind: Int
) : Comparator<Any?> {
    /**
     * kind is fixed at construction, so an instance always takes the same branch; any kind from 9
     * upward, or any negative kind, takes the else branch.
     */
    override fun compare(firstEntry: Any?, secondEntry: Any?): Int = when (this.kind) {
        0 -> {
            val option = firstEntry as Config.a_2<*>
            val otherOption = secondEntry as Config.a_2<*>
            option.b().compareTo(otherOption.b())
        }
        1 -> {
            val info = firstEntry as DefaultTrackSelector.g_2
            val otherInfo = secondEntry as DefaultTrackSelector.g_2
            // The ordering for the second and third keys is chosen only from the first argument's
            // e and h flags, never the second's; if either flag is false, both keys use the
            // reversed k ordering.
            val ordering: Ordering<Int> = if (info.e && info.h) {
                DefaultTrackSelector.k
            } else {
                DefaultTrackSelector.k.reverse()
            }
            val firstValue = info.i
            // The chain returns the first non-zero comparison: i under an ordering picked by
            // info.f.w, then j, then i again under the shared ordering.
            ComparisonChain.start()
                .compare(
                    firstValue,
                    otherInfo.i,
                    if (info.f.w) DefaultTrackSelector.k.reverse<Int>()
                    else DefaultTrackSelector.l
                )
                .compare(info.j, otherInfo.j, ordering)
                .compare(firstValue, otherInfo.i, ordering)
                .result()
        }
        2 -> {
            val entry = firstEntry as Cea708Decoder.a_2
            (secondEntry as Cea708Decoder.a_2).b.compareTo(entry.b)
        }
        3 -> {
            val data = firstEntry as InstrumentData
            val otherData = secondEntry as InstrumentData
            val firstValue = data.g
            // A null g in the first entry returns -1 even when the second is also null; otherwise
            // a null second g sorts after, and two non-null values sort descending.
            if (firstValue == null) {
                -1
            } else {
                val secondValue = otherData.g
                if (secondValue != null) secondValue.compareTo(firstValue) else 1
            }
        }
        4 -> {
            val entry = firstEntry as com.google.android.exoplayer2.source.dash.manifest.b_2
            val otherEntry = secondEntry as com.google.android.exoplayer2.source.dash.manifest.b_2
            val compare = entry.c.compareTo(otherEntry.c)
            if (compare == 0) entry.b.compareTo(otherEntry.b) else compare
        }
        5 -> {
            val entry = firstEntry as com.google.android.exoplayer2.text.cea.Cea708Decoder.a_2
            (secondEntry as com.google.android.exoplayer2.text.cea.Cea708Decoder.a_2).b.compareTo(entry.b)
        }
        6 -> {
            val first = firstEntry as Int
            val second = secondEntry as Int
            com.google.android.exoplayer2.trackselection.DefaultTrackSelector.e
            // -1 sorts before every other value.
            if (first == -1) {
                if (second == -1) 0 else -1
            } else if (second != -1) {
                // Neither side is -1 here, so the plain difference gives ascending order, e.g. 3
                // and 7 give -4.
                first - second
            } else {
                1
            }
        }
        7 -> {
            val entry = firstEntry as com.google.android.exoplayer2.upstream.q.a_2
            val otherEntry = secondEntry as com.google.android.exoplayer2.upstream.q.a_2
            entry.a - otherEntry.a
        }
        8 -> {
            val filter = firstEntry as FieldFilter
            val otherFilter = secondEntry as FieldFilter
            filter.c.compareTo(otherFilter.c)
        }
        else -> {
            val entry = firstEntry as androidx.media3.datasource.cache.e_2
            val otherEntry = secondEntry as androidx.media3.datasource.cache.e_2
            val firstValue = entry.f
            val secondValue = otherEntry.f
            // Sorted ascending by f, e.g. f of 5 and 9 gives -1; only equal f values fall back to
            // the entries' own compareTo.
            if (firstValue - secondValue == 0L) entry.compareTo(otherEntry) else if (firstValue < secondValue) -1 else 1
        }
    }
}
