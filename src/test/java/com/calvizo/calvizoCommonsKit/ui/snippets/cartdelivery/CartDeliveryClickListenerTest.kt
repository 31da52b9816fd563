/*
 * Covers clicks in several views: the delivery-instruction snippet's button callback, an overlay
 * removed by a tap, AeroBarBottomView's button that acts only with a header, and a booking row
 * that opens the dining status page and records a tracking event. The last test follows the
 * started intent into ZPayDiningStatusActivity against a local BackendServer and polls the
 * fragment's view model for page data. JUnit makes a new instance per test, so each test gets its
 * own activity.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import backend.BackendServer
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.rv.viewholders.OverlayViewHolder
import com.zomato.android.zcommons.aerobar.AeroBarBottomView
import com.zomato.android.zcommons.aerobar.AppsPromoBaseHeaderData
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusActivity
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.dining.zomatoPayV3.statusPage.offlineItem.OfflineTRBookingItemData
import com.zomato.dining.zomatoPayV3.statusPage.offlineItem.OfflineTRBookingItemViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartDeliveryClickListenerTest {
    /**
     * A fresh activity per test means started-activity records do not carry over between tests.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun instructionButtonReachesTheCartAndOverlayTapDismissesIt() {
        val clicked = ArrayList<Pair<CartDeliveryInstructionData, ActionItemData>>()
        // Only the button callback records; the snippet-click callback does nothing here.
        val snippet = CartDeliveryInstructionSnippet(activity, interaction = object : CartDeliveryInstructionSnippet.Interaction {
            override fun onCartDeliveryInstructionButtonClicked(data: CartDeliveryInstructionData, action: ActionItemData) {
                clicked.add(data to action)
            }

            override fun onCartDeliveryInstructionSnippetClicked(data: CartDeliveryInstructionData) {}
        })
        val action = ActionItemData("edit_instructions")
        val data = CartDeliveryInstructionData("Leave at the door", ButtonData("Edit", clickAction = action))
        snippet.setData(data)
        snippet.button.performClick()
        // Exactly one pair: the snippet's data with its button's click action.
        assertEquals(listOf(data to action), clicked)

        val parent = FrameLayout(activity)
        val anchor = TextView(activity)
        parent.addView(anchor)
        // Making the parent the content view means the overlay is shown in an attached hierarchy.
        activity.setContentView(parent)
        val overlay = OverlayViewHolder(anchor).showOverlay(parent, "Instructions saved")
        overlay.performClick()
        // The tap removes the overlay from its parent.
        assertNull(overlay.parent)
    }

    @Test
    fun aerobarButtonOpensItsActionOnlyWithAHeader() {
        val view = AeroBarBottomView(activity)
        val actionData = AddBottomViewActionData(ButtonData("Get the app", clickAction = ActionItemData("deeplink", "https://example.org/app")))
        // With a null header the tap starts nothing.
        view.setData(null, actionData, 0)
        view.button.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        view.setData(AppsPromoBaseHeaderData("Try our app"), actionData, 0)
        view.button.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The deeplink's URL becomes an ACTION_VIEW intent.
        assertEquals("https://example.org/app", intent.dataString)
    }

    @Test
    fun offlineBookingRowOpensItsStatusPageAndIsTracked() {
        val holder = OfflineTRBookingItemViewHolder(TextView(activity))
        holder.bind(OfflineTRBookingItemData("B7", "Table for two", hashMapOf("order_id" to "42")), null)
        // Counting first limits the check below to events added by this click.
        val before = Jumbo.pendingEvents.size
        holder.containerView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ZPayDiningStatusActivity::class.java.name, intent.component?.className)
        val initModel = intent.getSerializableExtra(ZPayDiningStatusActivity.INIT_MODEL) as ZPayDiningStatusInitModel
        assertEquals("offline", initModel.source)
        assertEquals("42", initModel.bookingStatusData?.get("order_id"))
        // The new event is a map whose "var1" holds the row's id.
        assertTrue(Jumbo.pendingEvents.drop(before).any { (it as? Map<*, *>)?.get("var1") == "B7" })

        // The status page it opens looks the booking's order up.
        val backend = BackendServer.start()
        // Set before the status activity is built from the same intent.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            val page = Robolectric.buildActivity(ZPayDiningStatusActivity::class.java, intent).setup().get()
            val fragment = page.supportFragmentManager.fragments.single() as ZPayDiningStatusFragment
            // Polls up to 200 times, draining the main looper between 20 ms sleeps until page data
            // is present.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (fragment.viewModel?.pageData?.value != null) return@repeat
                Thread.sleep(20)
            }
            // The title carries order id 42 from the booking map.
            assertEquals("Order 42: success", fragment.viewModel?.pageData?.value?.title)
        } finally {
            // Runs even when an assertion fails, so neither the server nor the property outlives
            // this test.
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }
}
