/*
 * Checks that f_2, built with a mode number, orders five kinds of values: spans, formats, track
 * scores, HTML span transitions and documents. Any other mode gives natural order. Each test
 * either sorts a small list and checks the result, or compares two values and checks the sign.
 */
package androidx.compose.ui.text.android

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.SpannedToHtmlConverter
import com.google.android.exoplayer2.Format
import com.google.firebase.firestore.model.MutableDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderingsTest {
    /**
     * Builds a track score in which only the limits flag, the paired flags, the rank and the last
     * value vary; every other argument is fixed so that just these decide each comparison.
     */
    private fun track(withinLimits: Boolean, bothFlags: Boolean, rank: Int, extra: Int) =
        DefaultTrackSelector.g_2(
            DefaultTrackSelector.Parameters(false), true, true, withinLimits, true, bothFlags, bothFlags,
            0, 0, rank, 0, extra
        )

    @Test
    fun spansSortShortestFirstAndFormatsByBitrateDescending() {
        // Pairs sort by width, shortest first: 0 to 1 is 1 wide, 2 to 5 is 3 wide and 1 to 6 is 5
        // wide.
        val spans = listOf(1 to 6, 2 to 5, 0 to 1).sortedWith(f_2(0))
        assertEquals(listOf(0 to 1, 2 to 5, 1 to 6), spans)
        val formats = listOf(300, 900, 600).map { Format.Builder().setAverageBitrate(it).setPeakBitrate(it).build() }
        // Average and peak bitrate get the same value, so bitrate reads back 300, 900 and 600, and
        // the sort gives 900, 600, 300.
        assertEquals(listOf(900, 600, 300), formats.sortedWith(f_2(3)).map { it.bitrate })
    }

    @Test
    fun tracksRankByFlagsThenLowerRankAndLastValueOnlyWhenBothFlagsSet() {
        // A track within the limits ranks above one that is not, whatever the rest.
        assertTrue(f_2(1).compare(track(true, false, 5, 0), track(false, false, 0, 0)) > 0)
        // Rank is compared in reverse: the lower rank is the better.
        assertTrue(f_2(1).compare(track(true, false, 1, 0), track(true, false, 2, 0)) > 0)
        // The last value decides only when the first entry has both flags.
        assertEquals(0, f_2(1).compare(track(true, false, 1, 3), track(true, false, 1, 9)))
        // When both entries have both flags, 3 against 9 gives a negative result, so the last
        // value compares in plain ascending order.
        assertTrue(f_2(1).compare(track(true, true, 1, 3), track(true, true, 1, 9)) < 0)
    }

    @Test
    fun spanTransitionsDocumentsAndOtherModes() {
        val spans = listOf(
            SpannedToHtmlConverter.b_2(2, "<b>", "</b>"),
            SpannedToHtmlConverter.b_2(7, "<i>", "</i>"),
            SpannedToHtmlConverter.b_2(2, "<u>", "</u>")
        ).sortedWith(f_2(2))
        // Position 7 comes first, then the two at position 2 with <u> ahead of <b>, even though
        // <b> was added first.
        assertEquals(listOf("<i>", "<u>", "<b>"), spans.map { it.c })
        val docs = listOf(MutableDocument("rooms/b", 20), MutableDocument("rooms/a", 20), MutableDocument("rooms/c", 10))
        // Documents sort by their number first, 10 before 20, and a tie falls back to the key, so
        // rooms/a comes before rooms/b.
        assertEquals(listOf("rooms/c", "rooms/a", "rooms/b"), docs.sortedWith(f_2(4)).map { it.key })
        // Any other mode is the natural order.
        assertEquals(listOf("a", "b"), listOf("b", "a").sortedWith(f_2(9)))
    }
}
