package com.library.zomato.ordering.menucart.views

import android.os.Looper
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseMenuCustomizationFragmentTest {
    @Test
    fun sheetRisesToItsPeekHeightThenFollowsDragsAway() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val sheet = BaseMenuCustomizationFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        val behavior = sheet.behavior!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(home.resources.getDimensionPixelOffset(R.dimen.menu_customization_peek_height), behavior.peekHeight)
        assertTrue(sheet.isAdded)

        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(sheet.isAdded)
    }
}
