/*
 * Opens the home screen on the dining tab and checks three things. Refreshing its app bar listener
 * leaves exactly one DiningTabsAppBarListener registered. Collapsing the bar moves it up by its
 * whole scroll range. Binding a null search header leaves the progress view gone.
 */
package com.application.zomato.tabbed.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiningTabsAppBarListenerTest {
    @Test
    fun diningTabListensToItsAppBarOnceAndScrollsWithIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_TAB_ID, DiningTabsFragment.TAB_ID)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dining = home.supportFragmentManager.findFragmentById(R.id.home_container) as DiningTabsFragment
        // The fragment has already registered during setup, so a second registration here would
        // show up as a duplicate in the count below.
        dining.refreshAppBarListener()
        val appBar = dining.appBarLayout!!
        // AppBarLayout keeps its offset listeners in a private field, so the test reads it by
        // reflection to count them.
        val listeners = AppBarLayout::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(appBar) as List<*>
        assertEquals(1, listeners.count { it is DiningTabsAppBarListener })

        // Collapses without animation. Idling then lets layout apply the offset, so top becomes
        // minus totalScrollRange.
        appBar.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-appBar.totalScrollRange, appBar.top)
        dining.bindSearchHeader(null) {}
        assertEquals(View.GONE, home.requireViewById<View>(R.id.progress).visibility)
    }
}
