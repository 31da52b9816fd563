/*
 * Tests the money tab of the home screen: how its collapsed search header follows the app bar,
 * which colour it falls back to, and which pages refresh when the tab becomes visible. Each test
 * gets a fresh home activity whose home container holds MoneyTabsFragmentV2. Tests bind a header
 * through bindSearchHeader before checking views, and drive the app bar with unanimated
 * setExpanded calls followed by a looper idle.
 */
package com.application.zomato.tabbed.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.core.view.WindowCompat
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.home.MoneyV2HomeListFragment
import com.zomato.android.zcommons.tabbed.data.SearchCollapsedNavigationHeaderData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoneyTabsFragmentV2Test {
    /**
     * JUnit creates a new instance for each test, so every test starts with its own home activity
     * and fragment.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val money = home.supportFragmentManager.findFragmentById(R.id.home_container) as MoneyTabsFragmentV2

    /**
     * Idles first so the fragment's views exist, then binds a collapsed header titled "Money" with
     * the given background colour string and an empty callback.
     */
    private fun bind(bgColor: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val header = SearchCollapsedNavigationHeaderData(TextData("Money"), ColorData(bgColor))
        money.bindSearchHeader(SearchHeaderData(collapsedNavigationHeaderData = header)) {}
    }

    @Test
    fun collapsedHeaderTakesTheDataColourOnlyWhenTheAppBarCollapses() {
        bind("#336699")
        val title = money.requireView().findViewById<ZTextView>(R.id.collapsed_title)
        val bar = money.requireView().findViewById<View>(R.id.collapsed_container)
        assertEquals("Money", title.text.toString())
        // While the bar is expanded, the collapsed title stays invisible, the location snippet
        // title is white and the window requests light status bars.
        assertEquals(View.INVISIBLE, title.visibility)
        assertEquals(Color.WHITE, money.locationSnippet!!.title.currentTextColor)
        assertTrue(WindowCompat.getInsetsController(home.window, home.window.decorView).isAppearanceLightStatusBars)

        // Collapsing makes the title visible and the bar fully opaque, painted with the data
        // colour #336699.
        money.appBarLayout!!.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(1f, bar.alpha)
        assertEquals(Color.parseColor("#336699"), (bar.background as ColorDrawable).color)

        // Expanding again hides the title and makes the bar fully transparent.
        money.appBarLayout!!.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, title.visibility)
        assertEquals(0f, bar.alpha)
    }

    @Test
    fun headerColourThatIsNoColourFallsBackToIndigo() {
        // A string that is not a colour must not break binding. The collapsed bar then uses the
        // sushi_indigo_900 resource colour.
        bind("no colour")
        money.appBarLayout!!.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        val bar = money.requireView().findViewById<View>(R.id.collapsed_container)
        assertEquals(home.getColor(R.color.sushi_indigo_900), (bar.background as ColorDrawable).color)
    }

    @Test
    fun becomingVisibleRefreshesOnlyPagesHiddenLongEnough() {
        shadowOf(Looper.getMainLooper()).idle()
        val page = money.pagerAdapter!!.getFragmentAt(0) as MoneyV2HomeListFragment
        // Hidden at 100 and visible again at 103. A gap of 3 gives no refresh.
        page.lastHiddenTime = 100L
        page.lastVisibleTime = 103L
        money.setUserVisibleHint(true)
        assertEquals(0, page.getViewModel().refreshCount.value)

        // A gap of 10 triggers one refresh, after which both timestamps are reset to 0.
        page.lastVisibleTime = 110L
        money.setUserVisibleHint(true)
        assertEquals(1, page.getViewModel().refreshCount.value)
        assertEquals(0L, page.lastVisibleTime)
        assertEquals(0L, page.lastHiddenTime)
    }
}
