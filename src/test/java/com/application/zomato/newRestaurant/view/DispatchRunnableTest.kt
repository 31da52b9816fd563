/*
 * Checks two pieces of deferred or guarded work. A V3Type31SnippetView applies a fixed image
 * height only after a layout pass. DispatchRunnable tracks a map as an event only when its keys
 * are text, and logs an exception otherwise.
 */
package com.application.zomato.newRestaurant.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3Type31SnippetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun aSnippetImageTakesItsFixedHeightOnceTheSnippetIsLaidOut() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val snippet = V3Type31SnippetView(activity)
        // The snippet is attached before data is set, so a layout pass runs. Idling the looper
        // then runs the posted height change.
        activity.setContentView(snippet)
        snippet.setImageData(ImageData(url = "https://img/1.png", height = 40))
        shadowOf(Looper.getMainLooper()).idle()
        // The height is given as 40 and compared through dpToPx, so the check holds at any screen
        // density the test runs with.
        assertEquals(ViewUtils2.dpToPx(40), snippet.imageView.layoutParams.height)
    }

    @Test
    fun anEventMapIsTrackedAndAMapWithANonTextKeyIsLoggedInstead() {
        // The Int value 7 must appear in the queued event as the JSON string "7".
        DispatchRunnable(mapOf("res_id" to 7), 9, "MenuOpened", "menu").run()
        assertTrue(Jumbo.pendingEvents.last().toString().contains("\"res_id\":\"7\""))
        // Counts are taken here so the next call can be checked by difference, whatever earlier
        // tests left in Jumbo's lists.
        val events = Jumbo.pendingEvents.size
        val errors = Jumbo.loggedExceptions.size
        // The key 1 is an Int: no event may be added, and exactly one exception is logged.
        DispatchRunnable(mapOf(1 to "x"), 9, "MenuOpened", "menu").run()
        assertEquals(events, Jumbo.pendingEvents.size)
        assertEquals(errors + 1, Jumbo.loggedExceptions.size)
    }
}
