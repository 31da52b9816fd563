/*
 * Checks ResInfoBarHelper, whose constructor number selects what apply returns for each kind of
 * input. The cases cover a home answer wrapped in Resource, a side bar and a header taken from
 * TabbedPageData, and rows read one by one from a cursor. Two further checks call members c and g
 * on the device's system features and on a component container. Each expected value is written
 * out, so a case number that changes meaning shows up as a failed assertion.
 */
package com.application.zomato.newRestaurant.viewholders

import android.content.pm.PackageManager
import android.database.MatrixCursor
import com.application.zomato.R
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.SideBarData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabData
import com.application.zomato.tabbed.data.TabbedHeaderData
import com.application.zomato.tabbed.data.TabbedPageData
import com.google.firebase.components.q
import com.google.firebase.platforminfo.b_2
import com.google.firebase.platforminfo.d_2
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResInfoBarHelperTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theHomesFirstSubtabIsReadOnlyFromASuccessfulAnswer() {
        val home = HomeData(tabs = listOf(TabData("delivery", listOf(TabData("top"), TabData("new")))))
        // Case 4 returns the first subtab of the first tab, here "top", only for a successful
        // Resource.
        assertEquals("top", (ResInfoBarHelper(4).apply(Resource.success(home)) as TabData).id)
        // An error Resource gives null even when it carries valid data, and a tab without subtabs
        // also gives null.
        assertNull(ResInfoBarHelper(4).apply(Resource.error(home)))
        assertNull(ResInfoBarHelper(4).apply(Resource.success(HomeData(tabs = listOf(TabData("delivery"))))))
    }

    @Test
    fun theSideBarsSecondRowGivesTheTitleAndShowsOnlyWhenThere() {
        val two = TabbedPageData(sideBarData = SideBarData(listOf(SideBarItem(title = TextData("Home")), SideBarItem(title = TextData("Offers")))))
        val one = TabbedPageData(sideBarData = SideBarData(listOf(SideBarItem(title = TextData("Home")))))
        // Case 10 gives the second row's title, or "" when there is only one row.
        assertEquals("Offers", ResInfoBarHelper(10).apply(two))
        // Case 11 gives 0 or 8, the values of View.VISIBLE and View.GONE, depending on whether a
        // second row exists.
        assertEquals(0, ResInfoBarHelper(11).apply(two))
        assertEquals("", ResInfoBarHelper(10).apply(one))
        assertEquals(8, ResInfoBarHelper(11).apply(one))
    }

    @Test
    fun theHeaderIsTallerWithABottomButtonText() {
        val withButton = TabbedPageData(TabbedHeaderData(bottomButton = ButtonData(text = "Go")))
        // A bottom button with text selects size_90, while empty page data falls back to size_70.
        // Both are compared as dimensions read from resources.
        assertEquals(app.resources.getDimension(R.dimen.size_90), ResInfoBarHelper(9).apply(withButton))
        assertEquals(app.resources.getDimension(R.dimen.size_70), ResInfoBarHelper(9).apply(TabbedPageData()))
    }

    @Test
    fun otherKindsStepThroughACursorRowByRow() {
        // Two rows with ids 4 and 9. The same helper instance reads them in order, and the third
        // call finds no row left and returns null.
        val cursor = MatrixCursor(arrayOf("id")).apply { addRow(arrayOf(4L)); addRow(arrayOf(9L)) }
        val helper = ResInfoBarHelper(5)
        assertEquals(4L, helper.apply(cursor))
        assertEquals(9L, helper.apply(cursor))
        assertNull(helper.apply(cursor))
    }

    @Test
    fun theDeviceKindAndUserAgentComeFromTheDeviceAndContainer() {
        // The expected value is "" on a plain device and "watch" once the watch system feature is
        // set.
        assertEquals("", ResInfoBarHelper(0).c(app))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WATCH, true)
        assertEquals("watch", ResInfoBarHelper(0).c(app))

        // The container holds one entry with "fire-core" and "20.0", and the expected user agent
        // joins them with a slash.
        val container = q().apply { put(d_2::class.java, d_2("fire-core", "20.0")) }
        assertEquals("fire-core/20.0", (ResInfoBarHelper(27).g(container) as b_2).userAgent)
    }
}
