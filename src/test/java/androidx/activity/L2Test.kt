/*
 * Checks three kinds of l_2 work within one home activity. These are a pending action passed in
 * the launch intent, the rounding of a pager indicator's background, and video controls that hide
 * on their own. The activity is built with an intent extra. After each change the main looper is
 * idled so posted work runs and the clock moves before anything is asserted.
 */
package androidx.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class L2Test {
    /**
     * Advances the main looper's clock by the given number of seconds, running everything due in
     * that time.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun homeRunsItsPendingActionOnceAndRoundsIndicatorsAndHidesVideoControls() {
        val link = "zomato://restaurant/7"
        val intent = Intent().putExtra(HomeActivity.EXTRA_PENDING_ACTION, ActionItemData(ActionItemResolver.ACTION_DEEPLINK, link))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle()
        // Kind 6: the pending action opens its link, once.
        assertTrue(home.isPendingActionHandled)
        val shadow = shadowOf(home)
        // nextStartedActivity takes the intent off Robolectric's queue, so any further start would
        // show up as a new entry.
        assertEquals(link, shadow.nextStartedActivity.dataString)
        // Running kind 6 again by hand, with the action already handled, must not open the link a
        // second time.
        l_2(home, 6).run()
        assertNull(shadow.nextStartedActivity)

        // Kind 23: the indicator's pill gets ends of half its height once laid out.
        val indicator = OverflowPagerIndicatorV2(home).apply { bgColor = Color.RED }
        home.findViewById<ViewGroup>(android.R.id.content).addView(indicator, ViewGroup.LayoutParams(100, 30))
        // Laying out at 100 by 30 gives a height of 30, so the expected corner radius is 15.
        indicator.layout(0, 0, 100, 30)
        idle()
        assertEquals(15f, (indicator.background as GradientDrawable).cornerRadius)

        // Kind 27: a tap shows the video's controls, which hide again after a while.
        val vm = VideoAllControlsType1VM().apply { setControlsShown(false) }
        val video = View(home)
        home.findViewById<ViewGroup>(android.R.id.content).addView(video)
        vm.attachTo(video)
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // A down at 0 ms and an up at 50 ms form a single tap.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertTrue(vm.controlsShown)
        // After four seconds pass, the controls must be hidden.
        idle(4)
        assertFalse(vm.controlsShown)
    }
}
