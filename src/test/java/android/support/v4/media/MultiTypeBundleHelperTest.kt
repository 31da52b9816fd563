/*
 * Checks that bundles of saved state turn back into media objects: metadata, a timeline window, an
 * item's local configuration and a list of shuffle orders. Each test builds a Bundle with only
 * some keys set, passes it to the type's static restoring member, casts the result and reads the
 * fields back. The tests share no state. Each one checks both what a saved key yields and what an
 * absent key falls back to.
 */
package android.support.v4.media

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.StreamKey
import androidx.media3.common.Timeline
import androidx.media3.common.u
import androidx.media3.exoplayer.source.B
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiTypeBundleHelperTest {
    @Test
    fun metadataTakesOnlyTheValuesSavedAndCopiesItsArtwork() {
        val artwork = byteArrayOf(1, 2, 3)
        // The rating travels as a nested bundle under its own key. With both flags true, the
        // restored rating must be a heart that is set.
        val rating = Bundle().apply {
            putInt(androidx.media3.common.p.a, 0)
            putBoolean("rating_rated", true)
            putBoolean("rating_heart", true)
        }
        val metadata = MediaMetadata.j1.a(Bundle().apply {
            putCharSequence(MediaMetadata.J, "Song")
            putByteArray(MediaMetadata.X, artwork)
            putInt(MediaMetadata.e1, 3)
            putBundle(MediaMetadata.T, rating)
            putInt(MediaMetadata.Z, 0)
        }) as MediaMetadata

        assertEquals("Song", metadata.title)
        assertArrayEquals(artwork, metadata.artworkData)
        // The contents are equal but the array is a different instance, so later changes to the
        // caller's array cannot reach the restored metadata.
        assertNotSame(artwork, metadata.artworkData)
        assertEquals(3, metadata.artworkDataType)
        assertTrue((metadata.userRating as HeartRating).heart)
        // A saved 0 is kept; an absent flag stays unset.
        assertEquals(0, metadata.trackNumber)
        assertNull(metadata.isBrowsable)
    }

    @Test
    fun windowFallsBackToTheEmptyItemAndUnsetTimes() {
        // Only two keys are saved, so every other field checked below must take its default.
        val window = Timeline.Window.H.a(Bundle().apply {
            putBoolean(Timeline.Window.B, true)
            putInt(Timeline.Window.E, 2)
        }) as Timeline.Window

        // assertSame demands the very same instance, not an equal copy, for both the item and the
        // uid.
        assertSame(MediaItem.g, window.mediaItem)
        assertSame(Timeline.Window.s, window.uid)
        assertEquals(-9223372036854775807L, window.presentationStartTimeMs)
        assertEquals(0L, window.defaultPositionUs)
        assertEquals(2, window.firstPeriodIndex)
        assertTrue(window.l)
    }

    @Test
    fun localConfigurationRebuildsItsListsAndNeedsItsUri() {
        val uri = Uri.parse("https://media.example/video.mp4")
        val key = Bundle().apply { putInt(StreamKey.GROUP, 4) }
        // Each subtitle entry is itself a bundle that holds only its Uri.
        val subtitle = Bundle().apply { putParcelable(MediaItem.f_2.h, Uri.parse("https://media.example/subs.vtt")) }
        val local = MediaItem.d_2.p.a(Bundle().apply {
            putParcelable(MediaItem.d_2.i, uri)
            putParcelableArrayList(MediaItem.d_2.m, arrayListOf(key))
            putParcelableArrayList(MediaItem.d_2.o, arrayListOf(subtitle))
        }) as MediaItem.d_2

        assertEquals(uri, local.a)
        assertEquals(4, (local.e.single() as StreamKey).groupIndex)
        assertEquals("https://media.example/subs.vtt", local.g.single().a.toString())
        // Nothing was saved under this key, so the field stays null rather than taking an empty
        // value.
        assertNull(local.c)
        // An empty bundle has no Uri. Restoring it throws a NullPointerException instead of giving
        // a configuration without one.
        assertThrows(NullPointerException::class.java) { MediaItem.d_2.p.a(Bundle()) }
    }

    @Test
    fun shuffleOrdersComeBackInOrderAndAMissingListGivesNone() {
        // Two orders are saved with lengths 2 and 5. The assertion below expects them back in that
        // order, neither sorted nor merged.
        val orders = arrayListOf(Bundle().apply { putInt(u.LENGTH, 2) }, Bundle().apply { putInt(u.LENGTH, 5) })
        val list = B.f.a(Bundle().apply { putParcelableArrayList(B.e, orders) }) as B

        assertEquals(listOf(2, 5), list.a.map { it.a })
        // With no list saved, restoring gives an empty list, not null.
        assertEquals(0, (B.f.a(Bundle()) as B).a.size)
    }
}
