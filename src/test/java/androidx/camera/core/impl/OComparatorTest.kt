/*
 * Robolectric tests of the comparators behind O built with different ints, and of
 * DefaultTrackSelector.k. They sort plain ints, video track scores, instrument reports and cache
 * spans. Each test either sorts a short list and compares the resulting order, or checks only the
 * sign of one compare call. The video helper builds each track score from a lowest-bitrate flag, a
 * within-limits flag, a bitrate and a pixel count.
 */
package androidx.camera.core.impl

import androidx.media3.datasource.cache.e_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.facebook.internal.instrument.InstrumentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OComparatorTest {
    /**
     * withinLimits is passed into two argument positions, and every other flag is false.
     */
    private fun video(lowestBitrate: Boolean, withinLimits: Boolean, bitrate: Int, pixels: Int) =
        DefaultTrackSelector.g_2(
            DefaultTrackSelector.Parameters(lowestBitrate), withinLimits, false, withinLimits, false, false, false,
            bitrate, pixels, 0, 0, 0
        )

    @Test
    fun formatValuesSortUnsetFirstThroughTheSelectorsOrdering() {
        // -1 sorts before every other value under both comparators.
        assertEquals(listOf(-1, 3, 8), listOf(8, -1, 3).sortedWith(DefaultTrackSelector.k))
        assertEquals(listOf(-1, 2, 5), listOf(5, 2, -1).sortedWith(O(6)))
    }

    @Test
    fun videoTracksPreferMorePixelsUnlessLowestBitrateIsAsked() {
        // Within the limits, more pixels rank higher; outside them, fewer.
        assertTrue(O(1).compare(video(false, true, 500, 1080), video(false, true, 900, 720)) > 0)
        assertTrue(O(1).compare(video(false, false, 500, 1080), video(false, false, 900, 720)) < 0)
        // Asked for the lowest bitrate, the bitrate decides first.
        assertTrue(O(1).compare(video(true, true, 500, 720), video(true, true, 900, 1080)) > 0)
    }

    @Test
    fun reportsWithoutTimeSortFirstAndCacheSpansByLastTouch() {
        val reports = listOf(InstrumentData("a", 5L), InstrumentData("b", null), InstrumentData("c", 9L))
        // The report with no time comes first, then the later time 9 comes before 5.
        assertEquals(listOf("b", "c", "a"), reports.sortedWith(O(3)).map { it.cause })
        val spans = listOf(e_2("k", 0, 30), e_2("k", 100, 10), e_2("k", 50, 10))
        // Input 0, 100, 50 comes out as 50, 100, 0, and the span built with 30 as its third
        // argument comes last.
        assertEquals(listOf(50L, 100L, 0L), spans.sortedWith(O(42)).map { it.position })
    }
}
