/*
 * Drives three click paths against one HomeActivity that Robolectric builds and sets up: the gold
 * cart retry button, the first child of the ZFEOnboardingFragment view, and a
 * BookmarkCollectionViewHolder row. Both fragments are added to android.R.id.content with
 * commitNow, so their views exist before the clicks. Jumbo.pendingEvents is read both during and
 * after the clicks, so the checks depend on events being queued in order. The retry click must
 * queue the last event, and the bookmark row must queue none.
 */
package com.application.zomato.bookmarks.views.snippets.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.application.zomato.gold.newgold.cart.models.GoldCartModel
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.zfe.MealPlanInfoBottomViewData
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import payments.zomato.paymentkit.models.PaymentInstrument

@RunWith(RobolectricTestRunner::class)
class SnippetClickListenerTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts from a freshly set-up
     * HomeActivity.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun retryPaysAgainMealPlanInfoOpensAndARowWithoutActionTracksNothing() {
        val cart = GoldCartFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        val card = PaymentInstrument(paymentMethodId = "7", paymentMethodType = "card")
        // The cart model is set after commitNow, so the retry click must read the model at click
        // time. The card is later compared by identity with assertSame, not by equality.
        cart.getViewModel()!!.cartModel = GoldCartModel(card)
        val retryButton = cart.requireView().findViewById<TextView>(R.id.gold_cart_retry_button)
        // One click both publishes the card as paymentStarted and hides the retry button. The next
        // two assertions check each effect.
        retryButton.performClick()
        assertSame(card, cart.getViewModel()!!.paymentStarted.value)
        assertEquals(View.GONE, retryButton.visibility)
        // last() assumes the retry event was queued after every earlier one. The cast fails if the
        // last queued event is not an EventTable.
        val retry = Jumbo.pendingEvents.last() as EventTable
        // Pairing eventName with values compares both in one assertion. Keys 1 and 2 must carry
        // the instrument's paymentMethodId "7" and paymentMethodType "card".
        assertEquals("ProCartPaymentRetryTapped" to mapOf(1 to "7", 2 to "card"), retry.eventName to retry.values)

        val onboarding = ZFEOnboardingFragment()
        onboarding.arguments = bundleOf("meal_plan_info" to MealPlanInfoBottomViewData("Lunch plan", "Five meals a week"))
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, onboarding).commitNow()
        (onboarding.requireView() as ViewGroup).getChildAt(0).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)

        // The size is taken before the bookmark row is built, so an event queued by either bind or
        // the click would show up as a difference.
        val queued = Jumbo.pendingEvents.size
        val row = BookmarkCollectionViewHolder(TextView(home), null)
        // Both the holder and the snippet data get null as their second argument, and with these a
        // tap must queue nothing.
        row.bind(BookmarkCollectionActionSnippetData("Saved places", null))
        row.textView.performClick()
        assertEquals(queued, Jumbo.pendingEvents.size)
    }
}
