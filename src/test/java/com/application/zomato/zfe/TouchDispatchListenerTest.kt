/*
 * Checks touch handling in two places: the root views of two fragments consume a down event, and
 * TouchDispatchListener returns a set value for each event and toggles its parent's
 * disallow-intercept flag. A FrameLayout subclass records each requestDisallowInterceptTouchEvent
 * call in order instead of acting on it.
 */
package com.application.zomato.zfe

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

@RunWith(RobolectricTestRunner::class)
class TouchDispatchListenerTest {
    /**
     * Events at 1,1 with zero times; only the action varies.
     */
    private fun event(action: Int) = MotionEvent.obtain(0, 0, action, 1f, 1f, 0)

    @Test
    fun pagesSwallowTouchesAndScrollersHoldTheirParent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (page in listOf<Fragment>(ZFEOnboardingFragment(), RetryV2BottomSheetFragment())) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            assertTrue(page.requireView().dispatchTouchEvent(event(MotionEvent.ACTION_DOWN)))
        }

        val disallowed = ArrayList<Boolean>()
        val parent = object : FrameLayout(activity) {
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
                disallowed.add(disallow)
            }
        }
        val child = View(activity).also { parent.addView(it) }
        val held = TouchDispatchListener(4)
        assertFalse(held.onTouch(child, event(MotionEvent.ACTION_DOWN)))
        assertFalse(held.onTouch(child, event(MotionEvent.ACTION_MOVE)))
        assertTrue(held.onTouch(child, event(MotionEvent.ACTION_UP)))
        // A cancel is consumed but leaves the parent's flag as it was.
        assertTrue(held.onTouch(child, event(MotionEvent.ACTION_CANCEL)))
        // Four events give three records: down and move ask the parent not to intercept, up
        // releases it, and the cancel adds nothing.
        assertEquals(listOf(true, true, false), disallowed)

        disallowed.clear()
        // An up from any pointer lets the parent intercept again.
        val untilUp = TouchDispatchListener(2)
        assertFalse(untilUp.onTouch(child, event(MotionEvent.ACTION_MOVE)))
        // ACTION_POINTER_INDEX_SHIFT is 8, so the action is 1 or 256 = 257; masked, it is
        // ACTION_UP with pointer index 1.
        assertFalse(untilUp.onTouch(child, event(MotionEvent.ACTION_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT))))
        assertEquals(listOf(true, true, false), disallowed)
    }
}
