/*
 * Robolectric test that a tooltip shown through NitroTooltipHelper.showTooltip closes on a touch
 * outside it only when its dismiss-on-outside-touch flag is true; the same helper shows a fresh
 * tooltip for each flag value.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.app.Activity
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NitroTooltipHelperTest {
    @Test
    fun aTouchOutsideClosesTheTooltipOnlyWhenAsked() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = NitroTooltipHelper()
        for (dismissOnOutsideTouch in listOf(false, true)) {
            helper.showTooltip(activity, activity.window.decorView, "Switch here", "OK", dismissOnOutsideTouch, 0)
            // Runs the posted work on the main looper, so the popup is showing before it is read.
            ShadowLooper.idleMainLooper()
            val popup = helper.tooltip!!.popup
            // The point (-5, -5) lies outside the popup's content, so this counts as an outside
            // touch.
            popup.contentView.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -5f, -5f, 0))
            assertEquals(!dismissOnOutsideTouch, popup.isShowing)
        }
    }
}
