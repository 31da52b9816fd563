/*
 * Follows an exampleapp order link through DeepLinkRouter, which rewrites it into an internal open
 * link. That link then goes through ShortlinkRouter, which opens the order tracking screen with
 * the order id as its tab argument.
 */
package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.crystal.view.CrystalFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {
    @Test
    fun anOrderLinkOfTheErrorPageOpensTheOrderTrackingPage() {
        // The link the error page's order row opens (MultiActionClickListener kind 14).
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://t/501"))
        // The manifest must route the link to DeepLinkRouter before the routing itself is checked.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(DeepLinkRouter::class.java.name, resolved?.activityInfo?.name)

        val deepLinkRouter = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // Idling the main looper runs any work the router posted, so its started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val routed = shadowOf(deepLinkRouter).nextStartedActivity
        assertEquals(Uri.parse("exampleapp://open/t/501"), routed.data)

        val router = Robolectric.buildActivity(ShortlinkRouter::class.java, routed).setup().get()
        val tracking = shadowOf(router).nextStartedActivity
        assertEquals(CrystalActivityV2::class.java.name, tracking.component?.className)
        assertEquals("501", tracking.getStringExtra(CrystalFragmentV2.ARG_TAB_ID))
    }
}
