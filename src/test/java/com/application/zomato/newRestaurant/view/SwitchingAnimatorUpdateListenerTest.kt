/*
 * Checks that three animated views end at their target values after one simulated second on the
 * main looper: ShowcaseActivity's showcase scale, the height and expanded content of
 * SnackbarSnippetType3, and the filled width of LinearProgressBar.
 */
package com.application.zomato.newRestaurant.view

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.tabbed.showcase.ShowcaseActivity
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarExpandedStateData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.snippets.LinearProgressBarData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitchingAnimatorUpdateListenerTest {
    /**
     * Runs all main-looper frames due within one simulated second, so the assertions see finished
     * animations.
     */
    private fun runAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun showcaseGrowsToFullSize() {
        // The showcase animation starts on its own during setup. After one second both scale axes
        // must be exactly 1.
        val activity = Robolectric.buildActivity(ShowcaseActivity::class.java).setup().get()
        runAnimations()
        assertEquals(1f, activity.showcaseView!!.scaleX, 0f)
        assertEquals(1f, activity.showcaseView!!.scaleY, 0f)
    }

    @Test
    fun snackbarOpensToItsExpandedState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val snackbar = SnackbarSnippetType3(activity)
        // The snackbar is given a 200 by 40 frame so it has real layout params whose height the
        // expansion can change.
        activity.setContentView(FrameLayout(activity).apply { addView(snackbar, FrameLayout.LayoutParams(200, 40)) })
        snackbar.setData(SnackbarSnippetDataType3("Order placed", SnackbarExpandedStateData("Arriving in 20 min")))
        // The looper is idled after setData so any animation it starts finishes before expand
        // begins.
        runAnimations()
        snackbar.expand(120)
        runAnimations()
        // After expand(120) the height must be 120, and the expanded view must be visible with the
        // text from SnackbarExpandedStateData.
        assertEquals(120, snackbar.layoutParams.height)
        assertEquals(View.VISIBLE, snackbar.expandedView.visibility)
        assertEquals("Arriving in 20 min", snackbar.expandedView.text.toString())
    }

    @Test
    fun progressBarFillsItsShareOfTheMeasuredWidth() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = LinearProgressBar(activity).apply { progressData = LinearProgressBarData() }
        // Measured at exactly 300 by 8 px, so the width share has a fixed base without a full
        // layout pass.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8, View.MeasureSpec.EXACTLY))
        bar.animateProgress(50)
        runAnimations()
        // Half of the measured 300 px width: 300 * 50 / 100 = 150.
        assertEquals(150, bar.progressView.layoutParams.width)

        // A pinned location that has gone makes the frame a no-op rather than a crash.
        SwitchingAnimatorUpdateListener(null, 9).onAnimationUpdate(ValueAnimator.ofFloat(0f, 80f))
    }
}
