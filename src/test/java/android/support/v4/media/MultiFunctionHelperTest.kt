/*
 * Robolectric tests that rebuild media objects from Bundles and check which fields come from the
 * bundle and which keep their defaults. They then check what MultiFunctionHelper returns for
 * several numeric codes, applied to tabbed page data and to a network Resource.
 */
package android.support.v4.media

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Timeline
import androidx.media3.common.b_2
import androidx.media3.common.u
import androidx.media3.common.w
import com.application.zomato.R
import com.application.zomato.tabbed.data.SideBarData
import com.application.zomato.tabbed.data.SideBarIconData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedHeaderData
import com.application.zomato.tabbed.data.TabbedPageData
import com.library.zomato.ordering.data.MasterApiResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.BlockerItemData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiFunctionHelperTest {
    @Test
    fun mediaItemComesBackWithItsLiveConfigurationAndDefaultsForTheRest() {
        val live = Bundle().apply { putLong(MediaItem.LiveConfiguration.g, 5_000L) }
        // Only a live configuration holding one long is supplied, so every other field of the item
        // must come out as its default.
        val item = MediaItem.n.a(Bundle().apply { putBundle(MediaItem.i, live) }) as MediaItem

        assertEquals("", item.mediaId)
        assertEquals(5_000L, item.liveConfiguration.a)
        // The keys the bundle lacks keep the unset configuration's values.
        assertEquals(MediaItem.LiveConfiguration.f.b, item.liveConfiguration.b)
        assertEquals(MediaItem.LiveConfiguration.f.e, item.liveConfiguration.e, 0f)
        // assertSame checks for the shared default instances, not merely equal values.
        assertSame(MediaItem.b_2.m, item.clippingConfiguration)
        assertSame(MediaMetadata.I, item.mediaMetadata)
        // No local configuration was put in, so it stays null.
        assertNull(item.localConfiguration)
    }

    @Test
    fun periodComesBackWithItsAdGroups() {
        val uri = Uri.parse("https://ads.example/1")
        val group = Bundle().apply {
            putLong(b_2.a_2.i, 30_000L)
            putInt(b_2.a_2.j, 1)
            putParcelableArrayList(b_2.a_2.k, arrayListOf(uri))
        }
        // One ad group holding the long 30000, the int 1 and one uri, wrapped inside the ad state
        // bundle.
        val adState = Bundle().apply { putParcelableArrayList(b_2.GROUPS, arrayListOf(group)) }
        val period = Timeline.Period.m.a(Bundle().apply {
            putInt(Timeline.Period.h, 2)
            putBundle(Timeline.Period.l, adState)
        }) as Timeline.Period

        assertEquals(2, period.c)
        // d was not put in the bundle, so it comes back as the fixed value asserted here.
        assertEquals(-9223372036854775807L, period.d)
        val adGroup = period.g.a.single()
        assertEquals(30_000L, adGroup.a)
        assertArrayEquals(arrayOf(uri), adGroup.e)
        // The group's d array has no entries, since none were given.
        assertEquals(0, adGroup.d.size)

        // An empty bundle yields the shared b_2.g instance itself, not a new object.
        assertSame(b_2.g, (Timeline.Period.m.a(Bundle()) as Timeline.Period).g)
    }

    @Test
    fun missingShuffleArraysAreZeroFilledToTheOrdersLength() {
        // The nested bundle is given only a length of 3; the boolean array read as d then comes
        // back as three false entries to match it.
        val order = Bundle().apply { putInt(u.LENGTH, 3) }
        val state = w.a_2.j.a(Bundle().apply {
            putBundle(w.a_2.f, order)
            putIntArray(w.a_2.g, intArrayOf(2, 0, 1))
        }) as w.a_2

        // The int array given under g comes back unchanged.
        assertArrayEquals(intArrayOf(2, 0, 1), state.c)
        assertEquals(listOf(false, false, false), state.d.toList())
    }

    @Test
    fun drawerPageMapsToItsTitleColourAndHeaderSize() {
        val items = listOf(
            SideBarItem(SideBarIconData(color = ColorData("#FF0000"))),
            SideBarItem(SideBarIconData(color = ColorData("#00FF00")))
        )
        val page = TabbedPageData(
            headerData = TabbedHeaderData(title = TextData("Hi")),
            sideBarData = SideBarData(items)
        )

        // Code 28 returns the header's title TextData.
        assertEquals("Hi", (MultiFunctionHelper(28).apply(page) as TextData).text)
        // Code 27 gives the colour of the second item, "#00FF00", as the opaque ARGB int
        // 0xFF00FF00; the first item's red is not what comes back.
        assertEquals(0xFF00FF00.toInt(), MultiFunctionHelper(27).apply(page))
        // A page with no side bar gives null rather than throwing.
        assertNull(MultiFunctionHelper(27).apply(TabbedPageData()))
        val size = RuntimeEnvironment.getApplication().resources.getDimension(R.dimen.size_68)
        // Code 29 gives the size_68 dimension in pixels from the test application's resources.
        assertEquals(size, MultiFunctionHelper(29).apply(page))
    }

    @Test
    fun blockersAreTakenOnlyFromASuccessfulAnswer() {
        val blockers = listOf(BlockerItemData())
        val data = MasterApiResponseData(blockerItems = blockers)

        // Code 22 returns the very list held by a successful Resource. The same data wrapped as an
        // error gives null, and code 23 gives null even on success.
        assertSame(blockers, MultiFunctionHelper(22).apply(Resource.success(data)))
        assertNull(MultiFunctionHelper(22).apply(Resource.error(data)))
        assertNull(MultiFunctionHelper(23).apply(Resource.success(data)))
    }
}
