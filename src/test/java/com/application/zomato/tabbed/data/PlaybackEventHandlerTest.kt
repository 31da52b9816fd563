/*
 * Tests PlaybackEventHandler, whose integer argument selects its behaviour. With 11 it turns a
 * bundle back into MediaItem clipping properties and throws IllegalArgumentException on a bad one.
 * With 10 it hands a listener a timeout error. The test also round-trips a track entry through
 * toBundle and CREATOR.fromBundle and compares the group, support values and type that come back.
 */
package com.application.zomato.tabbed.data

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Z
import com.google.android.exoplayer2.source.TrackGroup
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackEventHandlerTest {
    @Test
    fun rebuildsClippingAndTrackGroupsAndReportsTheReleaseTimeout() {
        // Clipping from 500 ms to 2000 ms with key-frame starts. Its bundle is what handler 11
        // must rebuild.
        val clipping = MediaItem.ClippingConfiguration.Builder().setStartPositionMs(500).setEndPositionMs(2_000)
            .setStartsAtKeyFrame(true).build().toBundle()
        val clipped = PlaybackEventHandler(11).fromBundle(clipping) as MediaItem.ClippingProperties
        assertEquals(500L, clipped.startPositionMs)
        assertEquals(2_000L, clipped.endPositionMs)
        assertTrue(clipped.startsAtKeyFrame)

        val group = TrackGroup(Format.Builder().build(), Format.Builder().build())
        // Two formats with support values 4 and 3, track type 2 and one boolean per track, packed
        // and then unpacked again.
        val tracks = Z.a_2.CREATOR.fromBundle(Z.a_2(group, intArrayOf(4, 3), 2, booleanArrayOf(true, false)).toBundle())
        assertEquals(group, tracks.trackGroup)
        assertArrayEquals(intArrayOf(4, 3), tracks.trackSupport)
        assertEquals(2, tracks.trackType)

        // Set only by the listener below. If handler 10 never calls onPlayerError, the !! further
        // down fails.
        var error: PlaybackException? = null
        PlaybackEventHandler(10).invoke(object : Player.Listener {
            override fun onPlayerError(e: PlaybackException) { error = e }
        })
        assertEquals(PlaybackException.ERROR_CODE_TIMEOUT, error!!.errorCode)

        // Changes key "0" of the same bundle to -1, after which handler 11 must throw instead of
        // building properties.
        clipping.putLong("0", -1)
        assertThrows(IllegalArgumentException::class.java) { PlaybackEventHandler(11).fromBundle(clipping) }
    }
}
