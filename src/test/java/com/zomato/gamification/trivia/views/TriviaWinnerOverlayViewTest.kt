/*
 * Checks how TriviaWinnerOverlayView fills its text switcher from the amount config: the current
 * child starts at the first amount and is vertically centered, and a null config leaves it blank.
 */
package com.zomato.gamification.trivia.views

import android.app.Activity
import android.view.Gravity
import com.zomato.gamification.trivia.models.TriviaAmountConfig
import com.zomato.gamification.trivia.models.TriviaWinnerOverlayData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TriviaWinnerOverlayViewTest {
    @Test
    fun switcherChildrenStartAtTheFirstAmountAndAreBlankWithoutAmounts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val overlay = TriviaWinnerOverlayView(activity)
        overlay.setData(TriviaWinnerOverlayData(TriviaAmountConfig(listOf(TextData("50"), TextData("100")))))
        val first = overlay.textSwitcher!!.currentView as ZTextView
        assertEquals("50", first.text.toString())
        // The mask keeps only the vertical bits of the gravity, so the check holds whatever
        // horizontal gravity is also set.
        assertEquals(Gravity.CENTER_VERTICAL, first.gravity and Gravity.VERTICAL_GRAVITY_MASK)

        // Binding again with a null amount config clears the text shown before.
        overlay.setData(TriviaWinnerOverlayData(null))
        assertEquals("", (overlay.textSwitcher!!.currentView as ZTextView).text.toString())
    }
}
