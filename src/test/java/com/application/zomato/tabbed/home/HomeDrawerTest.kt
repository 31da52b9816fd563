/*
 * Drives the home screen's navigation drawer against a local BackendServer. A user logs in with a
 * token the backend knows, and the drawer is opened from the home menu item. The test checks that
 * the header shows the user's name and that taps on the header, the first item and the Settings
 * entry each start a link that followLink maps to the expected screen. Finally, the close button
 * shuts the drawer. The drawer animates through computeScroll, so slide keeps the looper and
 * computeScroll running until each condition holds.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.routers.followLink
import com.application.zomato.user.bookmarks.NitroBookmarksActivity
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.profile.views.UserProfileActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.profile.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /** Lets the drawer slide, frame by frame, as it computes its scroll on each draw, until [done]. */
    private fun slide(drawer: DrawerLayout, done: () -> Boolean) {
        // A ten-second wall-clock cap, so a drawer that never settles fails at the assertion
        // instead of looping forever.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            drawer.computeScroll()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /**
     * Depth-first search for the first TextView whose text equals text, or null if there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps [view] and follows the link the drawer opens to the screen it names. */
    private fun HomeActivity.open(view: View?): String? {
        // A null view, meaning the entry was not found, fails here.
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the data URI of the next started activity and returns the class name of the
        // component followLink resolves it to. If nothing was started or the intent has no data,
        // the call fails.
        return followLink(shadowOf(this).nextStartedActivity.data!!).component?.className
    }

    @Test
    fun theDrawerShowsTheUsersPageItsTapsOpenTheirPagesAndCloseClosesIt() {
        // Registers token "t" with the backend as a known user, so logging in with it gives the
        // drawer a name for its header.
        backend.issuedTokens["t"] = "9876543210" to "Asha"
        CommonLib.onUserLoggedIn("t")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_drawer_container) is DrawerFragment)
        val drawer = home.findViewById<DrawerLayout>(R.id.home_drawer_layout)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Selecting the home menu item opens the drawer, and the call must report it as handled.
        assertTrue(home.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        val list = home.findViewById<View>(R.id.drawer_list)
        // Waits until the drawer is open and its list has loaded the "Your account" entry.
        slide(drawer) { drawer.isDrawerOpen(GravityCompat.START) && list.withText("Your account") != null }

        assertEquals("Asha", home.findViewById<TextView>(R.id.drawer_header_title).text.toString())
        assertEquals(UserProfileActivity::class.java.name, home.open(home.findViewById(R.id.drawer_header_title)))
        assertEquals(NitroBookmarksActivity::class.java.name, home.open(home.findViewById(R.id.drawer_first_item)))
        assertEquals(SettingsActivity::class.java.name, home.open(list.withText("Settings")))

        home.findViewById<View>(R.id.drawer_close).performClick()
        // The close button must slide the drawer shut.
        slide(drawer) { !drawer.isDrawerOpen(GravityCompat.START) }
    }
}
