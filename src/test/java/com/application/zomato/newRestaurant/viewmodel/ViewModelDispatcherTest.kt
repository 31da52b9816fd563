/*
 * Exercises the conversions a ViewModelDispatcher performs, where the integer given to its
 * constructor picks which conversion apply runs. Inputs are network Resource wrappers and home or
 * tabbed page data. Outputs range from tab metadata and fonts to booleans, layout margins, colours
 * and icon codes. Further tests cover onCompleted against the k_2.enabled flag, and the companion
 * helper that reads dimension sizes through a view.
 */
package com.application.zomato.newRestaurant.viewmodel

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.SideBarData
import com.application.zomato.tabbed.data.SideBarIconData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedHeaderData
import com.application.zomato.tabbed.data.TabbedPageData
import com.application.zomato.tabbed.home.TabsFontSizeData
import com.facebook.appevents.k_2
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.data.TabsMetadata
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelDispatcherTest {
    @Test
    fun tabsMetadataOnlyFromASuccessfulLoad() {
        val tabs = TabsMetadata(listOf("delivery", "dining"), "dining")
        // Only a success Resource yields its tabs metadata; a loading one with the same data, or
        // no resource at all, yields null.
        assertEquals(tabs, ViewModelDispatcher(0).apply(Resource.success(MasterApiResponseData(tabsMetadata = tabs))))
        assertNull(ViewModelDispatcher(0).apply(Resource.loading(MasterApiResponseData(tabsMetadata = tabs))))
        assertNull(ViewModelDispatcher(0).apply(null))
        // Kind 3 pairs the HomeData's selected and unselected title fonts into one
        // TabsFontSizeData, selected first.
        assertEquals(TabsFontSizeData("bold", "regular"), ViewModelDispatcher(3).apply(Resource.success(HomeData(selectedTitleFont = "bold", unselectedTitleFont = "regular"))))
    }

    @Test
    fun centredBottomButtonGetsItsOwnSpacing() {
        val centred = TabbedPageData(TabbedHeaderData(bottomButton = ButtonData(text = "Go", buttonAlignment = ButtonAlignment.CENTER)))
        val left = TabbedPageData(TabbedHeaderData(bottomButton = ButtonData(text = "Go", buttonAlignment = ButtonAlignment.LEFT)))
        // Kind 6 reports true for a bottom button aligned CENTER; kind 7 gives only that case the
        // extra top margin and gives a LEFT button the macro margin.
        assertEquals(true, ViewModelDispatcher(6).apply(centred))
        assertEquals(R.dimen.sushi_spacing_extra, (ViewModelDispatcher(7).apply(centred) as LayoutConfigData).marginTop)
        assertEquals(R.dimen.sushi_spacing_macro, (ViewModelDispatcher(7).apply(left) as LayoutConfigData).marginTop)
    }

    @Test
    fun firstSideBarIconGivesColourAndCode() {
        val page = TabbedPageData(sideBarData = SideBarData(listOf(SideBarItem(SideBarIconData("e90a", ColorData("#ff0000"))), SideBarItem(SideBarIconData("e90b")))))
        // Only the first side bar item is read: its colour "#ff0000" resolves to Color.RED and its
        // code "e90a" is returned, while the second item's "e90b" is never used.
        assertEquals(Color.RED, ViewModelDispatcher(4).apply(page))
        assertEquals("e90a", ViewModelDispatcher(8).apply(page))
        // No side bar at all: no colour.
        assertNull(ViewModelDispatcher(4).apply(TabbedPageData()))
    }

    @Test
    fun refreshingLoadIsOnlyALoadWithData() {
        // Kind 1 is true only for a loading Resource that still carries data, so a loading one
        // without data and a null input both give false.
        assertEquals(true, ViewModelDispatcher(1).apply(Resource.loading("cached")))
        assertEquals(false, ViewModelDispatcher(1).apply(Resource.loading(null)))
        assertEquals(false, ViewModelDispatcher(1).apply(null))
    }

    @Test
    fun enabledFeatureStartsTheEventLoggerOnceSettingsArrive() {
        // The flag is reached through the class rather than an instance, so it keeps its value
        // between tests; it is reset first so the false call is seen to leave it off and only the
        // true call turns it on.
        k_2.enabled = false
        ViewModelDispatcher(10).onCompleted(false)
        assertFalse(k_2.enabled)
        ViewModelDispatcher(10).onCompleted(true)
        assertTrue(k_2.enabled)
    }

    @Test
    fun ratingRowReadsItsSizesThroughTheCompanion() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rating = ZMenuRating(activity)
        val px = activity.resources.getDimensionPixelSize(R.dimen.size_3)
        // The companion reads the pixel size through the view's context resources, so it must
        // match a direct getDimensionPixelSize on the same id.
        assertEquals(px, ViewModelDispatcher.getDimensionPixelSize(rating, "getContext(...)", R.dimen.size_3))
        assertEquals("", ViewModelDispatcher(0).c(activity))
    }
}
