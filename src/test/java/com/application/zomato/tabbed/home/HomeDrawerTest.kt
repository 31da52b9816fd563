package com.application.zomato.tabbed.home

import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.application.zomato.R
import com.application.zomato.user.drawer.DrawerFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    @Test
    fun homeButtonOpensTheSideDrawerHoldingTheDrawerFragment() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_drawer_container) is DrawerFragment)
        val drawer = home.findViewById<DrawerLayout>(R.id.home_drawer_layout)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(home.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        // The slide runs frame by frame as the drawer computes its scroll on each draw.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }
}
