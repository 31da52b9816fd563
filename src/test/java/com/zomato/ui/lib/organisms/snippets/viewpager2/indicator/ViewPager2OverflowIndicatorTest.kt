/*
 * Checks the pill background that ViewPager2OverflowIndicator and MaxCountIndicator draw once they
 * are given a count and laid out. Both views sit in a vertical LinearLayout. The looper is idled
 * so layout runs, setCount is called, and the looper is idled again before each background is read
 * as a GradientDrawable.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewPager2OverflowIndicatorTest {
    @Test
    fun givenItsCountTheIndicatorDrawsItsPillOnceLaidOut() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val overflow = ViewPager2OverflowIndicator(activity).apply { indicatorColor = 0x44000000 }
        val capped = MaxCountIndicator(activity)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(overflow, LinearLayout.LayoutParams(200, 24))
            // A height of 0 leaves this indicator no height to derive its corner radius from.
            addView(capped, LinearLayout.LayoutParams(200, 0))
        })
        shadowOf(Looper.getMainLooper()).idle()
        overflow.setCount(3)
        capped.setCount(5)
        shadowOf(Looper.getMainLooper()).idle()

        // The pill's ends are half its height; with no height yet it takes the large corner radius.
        val overflowPill = overflow.background as GradientDrawable
        // The colour set through indicatorColor becomes the pill's fill colour.
        assertEquals(0x44000000, overflowPill.color!!.defaultColor)
        // Worked case: the 24 px tall overflow pill gets a 12 px corner radius.
        assertEquals(12f, overflowPill.cornerRadius, 0f)
        val radius = activity.resources.getDimension(R.dimen.sushi_corner_radius_large)
        assertEquals(radius, (capped.background as GradientDrawable).cornerRadius, 0f)
    }
}
