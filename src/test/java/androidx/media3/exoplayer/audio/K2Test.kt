/*
 * Robolectric tests that each run a screen action and then check its effect on the main looper.
 * The first test opens an AR menu deeplink from a restaurant page while the network base URL
 * points at a locally started backend. It checks that the page starts an activity with the same
 * URI and queues a tracking event for that restaurant. The second test checks that a timed popup
 * is dismissed once fake time reaches its delay, and that the shared showing flag is cleared. The
 * third test checks that the search adapter reports a change for an updated row but none for a
 * runnable built with no row.
 */
package androidx.media3.exoplayer.audio

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.MenuARMetrics
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.library.locations.search.ui.LocationSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class K2Test {
    /**
     * Runs every task already due on the paused main looper without moving the fake clock, so
     * posted work from the call before it has happened by the time the assertions run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun arMenuDeeplinkOpensAndIsTrackedForThePage() {
        // The property is set before buildActivity, so setup() runs with the backend URL already
        // in place; the finally block stops the backend and clears the property so later tests see
        // neither.
        val backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            // Id 42 in the extra matches both the id inside the deeplink and the id expected in
            // the tracked event.
            val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java).putExtra("res_id", 42)
            val page = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
            page.openArMenuDeeplink("tastebud://restaurant/42/ar")
            idle()
            // nextStartedActivity takes the first intent the page started; its data must be the
            // deeplink string unchanged.
            assertEquals("tastebud://restaurant/42/ar", shadowOf(page).nextStartedActivity.dataString)
            // contains relies on MenuARMetrics equality, so the queued event must carry both the
            // deeplink-open name and the same id 42.
            assertTrue(Jumbo.pendingEvents.contains(MenuARMetrics(MenuARMetrics.EventName.EVENT_DEEPLINK_OPEN, 42)))
        } finally {
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun timedPopupComesDownWhenItsTimeIsUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AlertDialog.Builder(activity).setMessage("Saved").create()
        // The popup is given 2000 ms, and the shared isPopupShowing flag must already be true
        // before any fake time passes.
        BaseAlertPopupUtils.showTimedPopup(activity, dialog, 2000)
        assertTrue(BaseAlertPopupUtils.isPopupShowing)
        // idleFor moves the fake clock forward exactly 2000 ms and runs whatever falls due, so a
        // dismissal delayed any longer would leave the dialog showing here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(dialog.isShowing)
        assertFalse(BaseAlertPopupUtils.isPopupShowing)
    }

    @Test
    fun updatedSearchRowIsRedrawnButARowOfNoPositionIsNot() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val search = LocationSearchFragment()
        // commitNow attaches the fragment synchronously; its adapter must be non-null right after,
        // or the !! below throws.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        val redrawn = mutableListOf<Int>()
        // Both overloads record the start position because a notify that carries a payload reaches
        // the three-argument one.
        search.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                redrawn.add(positionStart)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                redrawn.add(positionStart)
            }
        })
        search.onRowUpdated(3)
        idle()
        assertTrue(3 in redrawn)
        redrawn.clear()
        // Built with position 14, a null second argument and the fragment, this runnable must
        // cause no change notification at all, so the list stays empty.
        k_2(14, null, search).run()
        assertEquals(emptyList<Int>(), redrawn)
    }
}
