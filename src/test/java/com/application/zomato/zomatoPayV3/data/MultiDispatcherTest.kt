/*
 * Round-trips ExoPlayer objects through toBundle and MultiDispatcher.fromBundle, where the
 * constructor number selects the type restored: 9 for StarRating, 8 for MediaItem and 0 for
 * AdGroup.
 */
package com.application.zomato.zomatoPayV3.data

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiDispatcherTest {
    @Test
    fun restoresRatingsMediaItemsAndAdGroupsFromTheirBundles() {
        val rating = StarRating(5, 3f)
        assertEquals(rating, MultiDispatcher(9).fromBundle(rating.toBundle()))
        // 7 sits under key "0", which fromBundle reads as the rating type; no type matches it, so
        // it throws with 7 in the message.
        val unknown = Bundle().apply { putInt("0", 7) }
        val error = assertThrows(IllegalArgumentException::class.java) { MultiDispatcher(9).fromBundle(unknown) }
        assertEquals("Encountered unknown rating type: 7", error.message)

        val item = MediaItem.Builder().setMediaId("clip").build()
        assertEquals(item, MultiDispatcher(8).fromBundle(item.toBundle()))

        val group = AdPlaybackState.AdGroup(1_000L).withAdCount(2).withAdUri(Uri.parse("https://ads.test/1"), 0)
        assertEquals(group, MultiDispatcher(0).fromBundle(group.toBundle()))
    }
}
