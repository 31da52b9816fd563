/*
 * Checks that ScreenUtility's shared instance sets FLAG_SECURE on an activity window through
 * disableScreenShot and clears it through enableScreenShot. Each change is checked after idling
 * the main looper. The last enable call is checked without an idle, while the flag is already
 * clear.
 */
package com.pelnenix.pineperks.utils

import android.app.Activity
import android.os.Looper
import android.view.WindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenUtilityTest {
    @Test
    fun screenshotsAreBlockedAndAllowedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Masks the window flags down to FLAG_SECURE, giving FLAG_SECURE when it is set and 0 when
        // it is not.
        val secure = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE }
        val utility = ScreenUtility.getInstance()
        // getInstance must return the same object on each call.
        assertSame(utility, ScreenUtility.getInstance())

        utility.disableScreenShot(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secure())

        utility.enableScreenShot(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, secure())
        // already allowed: nothing to change
        utility.enableScreenShot(activity)
        assertEquals(0, secure())
    }

    @Test
    fun everyScreenAskedIsBlocked() {
        // Two separate activities are each asked once, and a single idle afterwards must leave
        // both windows flagged.
        val screens = List(2) { Robolectric.buildActivity(Activity::class.java).setup().get() }
        screens.forEach { ScreenUtility.getInstance().disableScreenShot(it) }
        shadowOf(Looper.getMainLooper()).idle()
        screens.forEach { assertEquals(WindowManager.LayoutParams.FLAG_SECURE, it.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) }
    }
}
