/*
 * Opens ShortlinkRouter on in-app links and checks which screen it starts, with what extras, and
 * whether it finishes itself. Links go in through an explicit intent, so the router's own choices
 * are tested apart from the manifest, except where manifest resolution is asserted directly. The
 * dine and review screens are then built from the started intent to check the fragment they host.
 * Incomplete links are checked to fall back to home or to a toast.
 */
package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import com.application.zomato.R
import com.application.zomato.gallery.ZGallery
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShortlinkRouterTest {
    private fun open(link: String): ShortlinkRouter {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // An explicit class bypasses manifest resolution, so no other activity can answer the
        // link.
        intent.setClass(RuntimeEnvironment.getApplication(), ShortlinkRouter::class.java)
        return Robolectric.buildActivity(ShortlinkRouter::class.java, intent).setup().get()
    }

    private fun next(router: ShortlinkRouter): Intent = shadowOf(router).nextStartedActivity

    @Test
    fun linksOpenTheScreensTheyName() {
        val app = RuntimeEnvironment.getApplication()
        // Confirms the manifest routes this scheme to ShortlinkRouter, which the explicit intents
        // elsewhere skip.
        val resolved = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tastebud://open/r/42")), 0)
        assertEquals(ShortlinkRouter::class.java.name, resolved?.activityInfo?.name)

        val photo = open("tastebud://open/pv/555-2")
        val photoIntent = next(photo)
        assertEquals(ZGallery::class.java.name, photoIntent.component?.className)
        assertEquals("555-2", photoIntent.getStringExtra("photo_id"))
        // The router finishes itself once it has handed the photo id to ZGallery.
        assertTrue(photo.isFinishing)

        val restaurant = open("tastebud://open/r/42")
        val resIntent = next(restaurant)
        assertEquals(ResMenuCartActivity::class.java.name, resIntent.component?.className)
        assertEquals(42, resIntent.getIntExtra("res_id", 0))
        // A restaurant link opens the menu in the dining flow, with the path's id as an Int extra.
        assertEquals(ResMenuInitModel.Flow.DINING, resIntent.getSerializableExtra("flow"))

        val home = open("tastebud://open/home/city/5")
        val homeIntent = next(home)
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        assertEquals(5, homeIntent.getIntExtra("city", 0))

        // The goto link carries a URL-encoded target; the router decodes it and sends it back to
        // itself as new data.
        val goto = open("tastebud://open/goto?url=tastebud%3A%2F%2Fopen%2Fpv%2F7")
        val gotoIntent = next(goto)
        assertEquals(ShortlinkRouter::class.java.name, gotoIntent.component?.className)
        assertEquals("tastebud://open/pv/7", gotoIntent.dataString)
    }

    @Test
    fun dineAndReviewLinksShowTheirPages() {
        val pages = mapOf("dine/welcome" to DineWelcomeFragment::class.java, "dine/cart" to DineCheckoutCartFragment::class.java,
            "dine/payment_status" to DinePaymentStatusFragment::class.java, "review/12" to ReviewDisplayFragment::class.java)
        for ((path, page) in pages) {
            val intent = next(open("tastebud://open/$path?table=4"))
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<FragmentActivity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Each screen hosts its page in the content container, so the fragment found there
            // shows which page the path chose.
            assertTrue(page.isInstance(activity.supportFragmentManager.findFragmentById(android.R.id.content)))
        }
    }

    @Test
    fun incompleteLinksOpenHomeOrNothing() {
        // A restaurant id of 0 falls back to the home screen.
        val zeroRestaurant = open("tastebud://open/restaurant/0/reviews")
        assertEquals(HomeActivity::class.java.name, next(zeroRestaurant).component?.className)

        // A link the router cannot place starts nothing, stays open and shows the unable_to_open
        // toast.
        val facebook = open("tastebud://open/x?zsource=facebook&ztype=user")
        assertNull(shadowOf(facebook).nextStartedActivity)
        assertFalse(facebook.isFinishing)
        assertEquals(facebook.getString(R.string.unable_to_open), ShadowToast.getTextOfLatestToast())
    }
}
