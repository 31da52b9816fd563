/*
 * Checks three jobs of MultiTypeDispatcher: the instance built with 3 rebuilds a HeartRating from
 * that rating's own bundle, and the one built with 4 rebuilds MediaMetadata with its title and
 * disc number. It also checks that d scores a MediaCodecInfo by its name.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiTypeDispatcherTest {
    @Test
    fun rebuildsRatingAndMetadataAndScoresCodecs() {
        val rating = MultiTypeDispatcher(3).fromBundle(HeartRating(true).toBundle()) as HeartRating
        assertTrue(rating.isRated && rating.isHeart)

        val bundle = MediaMetadata.Builder().setTitle("Song").setDiscNumber(2).build().toBundle()
        val metadata = MultiTypeDispatcher(4).fromBundle(bundle) as MediaMetadata
        assertEquals("Song", metadata.title.toString())
        assertEquals(2, metadata.discNumber)
        // No total disc count in the bundle: the builder's default (unset) stays.
        assertNull(metadata.totalDiscCount)

        // Both scoring checks use an instance built with 0. d gives 1 for the name under the
        // OMX.google prefix and 0 for the c2.vendor name.
        assertEquals(1, MultiTypeDispatcher(0).d(MediaCodecInfo("OMX.google.aac.decoder")))
        assertEquals(0, MultiTypeDispatcher(0).d(MediaCodecInfo("c2.vendor.aac.decoder")))
    }
}
