/*
 * Checks click handling on three screens. GoldRefundSuccessActivity and GoldFAQActivity receive a
 * ButtonData through the "button" extra. A DineSuborderCartFragment shows a payment failure whose
 * retry callback the test counts.
 */
package com.application.zomato.newRestaurant.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.application.zomato.red.screens.cancelmembership.GoldRefundSuccessActivity
import com.application.zomato.red.screens.faq.GoldFAQActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiActionClickListenerTest {
    /**
     * Assumes the page's first content child is the button view that takes the click. The helper
     * clicks it right after setup and returns the activity for inspection.
     */
    private fun <T : Activity> open(page: Class<T>, button: ButtonData): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), page).putExtra("button", button)
        val activity = Robolectric.buildActivity(page, intent).setup().get()
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        return activity
    }

    @Test
    fun refundPageRunsItsActionAndClosesWhileTheFaqButtonWithoutActionDoesNothing() {
        // A deeplink action must start an activity whose data is the deeplink URL, and the refund
        // page must then finish.
        val refund = open(GoldRefundSuccessActivity::class.java, ButtonData("Done", clickAction = ActionItemData("deeplink", "tastebud://home")))
        assertEquals("tastebud://home", shadowOf(refund).nextStartedActivity.dataString)
        assertTrue(refund.isFinishing)

        // A ButtonData without clickAction must start nothing, so nextStartedActivity is null.
        val faq = open(GoldFAQActivity::class.java, ButtonData("Help"))
        assertNull(shadowOf(faq).nextStartedActivity)
    }

    @Test
    fun tapOnFailedPaymentRetriesItAndHidesTheFailure() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val cart = DineSuborderCartFragment()
        // commitNow attaches the fragment synchronously, so its views exist before
        // showPaymentFailure is called.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        var retries = 0
        cart.showPaymentFailure(DineCartPaymentFailureUIData { retries++ })
        // One tap must call the retry lambda exactly once and hide the failure view.
        cart.pgFailure.performClick()
        assertEquals(1, retries)
        assertEquals(View.GONE, cart.pgFailure.visibility)
    }
}
