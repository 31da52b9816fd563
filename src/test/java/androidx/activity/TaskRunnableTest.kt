/*
 * Checks three screens' reactions. A deep-link router hands a link on and closes, and a tab strip
 * shows its tag only once its tab is picked. A notification-permission screen records a denial on
 * a background executor. Activities are built with Robolectric and the main looper is idled after
 * each change. A latch is used to wait for the background send before its queued event is read.
 */
package androidx.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.routers.ShortlinkRouter
import com.application.zomato.tabbed.home.NotificationPermissionsFragment
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetItemDataType7
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    /**
     * Runs every task already queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun deepLinkGoesOnToTheRouterTagsWithoutTextHideAndPermissionAnswersAreSent() {
        // Kind 6: the link goes on to the router and the screen closes; without a link it only closes.
        val link = Uri.parse("tastebud://restaurant/7")
        // The link arrives as the data of an ACTION_VIEW intent, the way a link from outside
        // would.
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        idle()
        val next = shadowOf(router).nextStartedActivity
        // The next screen must be the short-link router, carrying the very same Uri.
        assertEquals(ShortlinkRouter::class.java.name, next.component?.className)
        assertEquals(link, next.data)
        assertTrue(router.isFinishing)
        // With no intent data at all, the router starts nothing but still finishes.
        val empty = Robolectric.buildActivity(DeepLinkRouter::class.java).setup().get()
        idle()
        assertNull(shadowOf(empty).nextStartedActivity)
        assertTrue(empty.isFinishing)

        // Kind 15: a tab's tag with no text is hidden; picked, it shows its text.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val strip = ZTabSnippetType7(activity)
        activity.setContentView(strip)
        val picked = TagData(TextData("NEW", ColorData("#0000FF"), null), ColorData("#FF0000"))
        // Only the second tab, "Offers", has tag data for when it is picked. The first tab has
        // none.
        strip.setData(TabSnippetType7Data(listOf(TabSnippetItemDataType7("Veg", true), TabSnippetItemDataType7("Offers", false, selectedTagData = picked))))
        idle()
        // Child 1 is the "Offers" tab, matching the order of the list above.
        val tag = strip.getChildAt(1).findViewById<ZTag>(R.id.tag)
        assertEquals(View.GONE, tag.visibility)
        strip.getChildAt(1).performClick()
        idle()
        assertEquals(View.VISIBLE, tag.visibility)

        // Kind 18: a denied permission is sent as a notification row, off the main thread.
        val permissions = NotificationPermissionsFragment().apply { arguments = Bundle().apply { putString("event_name", "push_ask") } }
        // commitNow attaches the fragment's view at once, so requireView below does not throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, permissions).commitNow()
        permissions.requireView().findViewById<View>(R.id.notification_permission_deny).performClick()
        val sent = CountDownLatch(1)
        // The latch task is queued after the send. If the executor runs tasks in order, waiting on
        // it for up to five seconds gives the send time to run.
        Jumbo.executor.execute { sent.countDown() }
        assertTrue(sent.await(5, TimeUnit.SECONDS))
        // Each event row is a list, with the table name at index 0 and a JSON payload at index 2.
        val row = Jumbo.pendingEvents.last() as List<*>
        assertEquals("app_notification_events", row[0])
        assertTrue((row[2] as String).contains("\"allowed\":false"))
    }
}
