/*
 * Covers three separate pieces of work that each finish on the main looper. EDVFragment shows or
 * hides its review button depending on the review text argument. CardNumberTextView masks the
 * digits it has not yet received. ScreenUtility sets and clears FLAG_SECURE on the window.
 * openMenu passes its arguments in a Bundle, commits the fragment immediately and idles, so the
 * views are ready to check on return.
 */
package com.google.android.exoplayer2.video.spherical

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.pelnenix.pineperks.screens.components.CardNumberTextView
import com.pelnenix.pineperks.utils.ScreenUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class G2Test {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The review text may be null. A single "Meals" page is always passed.
     */
    private fun openMenu(reviewText: String?): EDVFragment {
        val menu = EDVFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(EDVFragment.ARG_PAGES, arrayListOf("Meals"))
                putString(EDVFragment.ARG_REVIEW_TEXT, reviewText)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        // Idling lets any setup the fragment posted run before its views are read.
        idle()
        return menu
    }

    @Test
    fun reviewButtonCardNumberAndScreenshotBlockRunOnceLaidOut() {
        val menu = openMenu("Rate your meal")
        assertEquals(View.VISIBLE, menu.reviewButton.visibility)
        assertEquals("Rate your meal", menu.reviewButton.text.toString())

        val card = CardNumberTextView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(card)
        card.setCardNumber("4111 22")
        idle()
        // The six digits entered are kept and the ten missing ones are shown as bullets, in groups
        // of four: "4111 22•• •••• ••••".
        assertEquals("4111 22•• •••• ••••", card.text.toString())

        ScreenUtility.getInstance().disableScreenShot(activity)
        idle()
        // A non-zero masked value means FLAG_SECURE is set on the window.
        assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        ScreenUtility.getInstance().enableScreenShot(activity) // the singleton outlives the test
        idle()
    }

    @Test
    fun blankReviewTextHidesTheReviewButton() {
        // Text that is only whitespace counts as blank, so the button is GONE rather than empty.
        assertEquals(View.GONE, openMenu("  ").reviewButton.visibility)
    }
}
