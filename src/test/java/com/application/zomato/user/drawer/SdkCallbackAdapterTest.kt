/*
 * Pins down SdkCallbackAdapter, whose constructor number selects what apply, create, onCompleted
 * and resolveDataSpec do. Each test builds fresh adapters with the number under test and checks
 * the result: a side-bar title and badge visibility read from TabbedPageData, one component per
 * container, a shared flag, and an auth header on media requests.
 */
package com.application.zomato.user.drawer

import android.net.Uri
import androidx.media3.datasource.DataSpec
import com.application.zomato.app.CommonLib
import com.application.zomato.tabbed.data.SideBarData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabbedPageData
import com.google.firebase.components.q
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkCallbackAdapterTest {
    @Test
    fun sideBarTitleAndBadgeVisibilityFollowTheFirstItem() {
        val page = TabbedPageData(sideBarData = SideBarData(listOf(SideBarItem(title = TextData("Offers")), SideBarItem(title = TextData("Help")))))
        assertEquals("Offers", SdkCallbackAdapter(0).apply(page))
        // 0 is View.VISIBLE, so with a side bar present the badge shows.
        assertEquals(0, SdkCallbackAdapter(1).apply(page))

        // No side bar: an empty title and a hidden badge.
        assertEquals("", SdkCallbackAdapter(0).apply(TabbedPageData()))
        // 8 is View.GONE.
        assertEquals(8, SdkCallbackAdapter(1).apply(TabbedPageData()))
        // Other kinds read a flag, a missing one as false.
        assertEquals(false, SdkCallbackAdapter(5).apply(null))
    }

    @Test
    fun componentsAreMadeOncePerContainer() {
        val container = q()
        val abt = SdkCallbackAdapter(9).create(container)
        // A second adapter with the same number returns the same instance for the same container,
        // so the cache is not held by a single adapter object.
        assertSame(abt, SdkCallbackAdapter(9).create(container))
        assertNotSame(abt, SdkCallbackAdapter(9).create(q()))
    }

    @Test
    fun onlyAnEnabledFeatureSwitchesOnMonitoring() {
        SdkCallbackAdapter(2).onCompleted(false)
        assertFalse(com.facebook.f_2.n)
        SdkCallbackAdapter(2).onCompleted(true)
        assertTrue(com.facebook.f_2.n)
        // The flag outlives the test, so it is reset to false for later tests.
        com.facebook.f_2.n = false
    }

    @Test
    fun dataSpecsCarryTheSessionToken() {
        val spec = DataSpec(Uri.parse("https://cdn.example/video.mp4"))
        // With no session token stored the spec gains no headers; once one is stored it is sent as
        // X-Access-Token.
        assertEquals(emptyMap<String, String>(), SdkCallbackAdapter(0).resolveDataSpec(spec).httpRequestHeaders)
        CommonLib.onUserLoggedIn("token-7")
        assertEquals(mapOf("X-Access-Token" to "token-7"), SdkCallbackAdapter(0).resolveDataSpec(spec).httpRequestHeaders)
    }
}
