/*
 * Exercises the drawer fragment inside a bare AppCompatActivity against a local BackendServer.
 * Each test builds the fragment with drawer(), drives inset dispatch or clicks on its views, then
 * checks padding, started activities or the backend's logout counter. Requests finish off the main
 * thread, so awaitIdle alternates draining the main looper with short sleeps until a condition
 * holds.
 */
package com.application.zomato.user.drawer

import android.os.Looper
import android.view.WindowInsets
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetType12
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerFragmentTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // A fresh server per test keeps counters such as logouts at zero, and its URL is set
        // before any fragment exists.
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property keeps this server's URL out of later tests.
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun drawer(): DrawerFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return DrawerFragment().also {
            // commitNow attaches synchronously, so the fragment's views exist as soon as this
            // returns.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    /**
     * Gives up after 10 seconds without failing, leaving the caller's assertions to report a
     * timeout; the final idle runs anything posted after the last check.
     */
    private fun awaitIdle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun contentTakesOnlyTheTopInsetAndLogoutClosesItsDialog() {
        val fragment = drawer()
        val content = fragment.contentView!!
        content.setPadding(5, 5, 5, 5)
        val insets = WindowInsetsCompat.Builder()
            .setSystemWindowInsets(Insets.of(10, 40, 10, 30)).build().toWindowInsets()!!
        val returned: WindowInsets = fragment.requireView().dispatchApplyWindowInsets(insets)
        // Every side starts at 5, so the expected 0, 40, 0, 0 shows the top inset replacing the
        // top padding and the other three sides set to zero, not kept.
        assertEquals(listOf(0, 40, 0, 0), listOf(content.paddingLeft, content.paddingTop, content.paddingRight, content.paddingBottom))
        // The top inset is still present in the insets handed back.
        assertEquals(40, returned.systemWindowInsetTop)

        fragment.requireView().findViewById<TextView>(R.id.drawer_logout).performClick()
        val dialog = fragment.viewUtils!!
        assertTrue(dialog.isShowing)
        // The dialog is expected to close once the logout request returns, with exactly one logout
        // counted by the backend.
        awaitIdle { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        assertEquals(1, backend.logouts)
    }

    @Test
    fun aSnippetTapOpensItsLinkAndASnippetWithoutActionDoesNothing() {
        val fragment = drawer()
        val snippet = fragment.requireView().findViewById<ImageTextSnippetType12>(R.id.drawer_snippet)
        val activity = shadowOf(fragment.requireActivity())

        fragment.setSnippetData(ImageTextSnippetDataType12(TextData("Help"), null))
        snippet.performClick()
        assertNull(activity.nextStartedActivity)

        val link = ActionItemData(ActionItemResolver.ACTION_DEEPLINK, "tastebud://help")
        fragment.setSnippetData(ImageTextSnippetDataType12(TextData("Help"), link))
        assertEquals("Help", snippet.text.toString())
        snippet.performClick()
        assertEquals("tastebud://help", activity.nextStartedActivity.dataString)
    }

    @Test
    fun aFailedLogoutLeavesTheDialogOpen() {
        val fragment = drawer()
        // Stopping the server first makes the logout request fail.
        backend.stop()
        fragment.requireView().findViewById<TextView>(R.id.drawer_logout).performClick()
        val dialog = fragment.viewUtils!!
        // Gives the failing request time to finish, so the looper drain below delivers its
        // outcome.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The failure neither replaced nor cleared the dialog reference.
        assertSame(dialog, fragment.viewUtils)
        assertTrue(dialog.isShowing)
    }
}
