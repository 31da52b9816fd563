/*
 * Robolectric test of a menu page that fails to load from a stopped backend, and of the y callback
 * on the global state controller. The test points the network base URL at the stopped server,
 * waits for the retry view, clicks it and reads the last tracked event. It then feeds the callback
 * two results and checks the stored state id, the tracked action and the saved token. The base URL
 * property and the global state are cleared after each test.
 */
package androidx.media3.exoplayer

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.app.GlobalStateController
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.library.zomato.ordering.utils.GlobalStateHandler
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YCallbackTest {
    @After
    fun clear() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        GlobalStateController.clearGlobalState()
    }

    /**
     * Gives the action name of the newest EventTable among the pending tracked events.
     */
    private fun lastAction() = Jumbo.pendingEvents.filterIsInstance<EventTable>().last().actionName

    @Test
    fun menuRetryIsTrackedAndDataVisorResultKept() {
        // A stopped backend: nothing answers, so the menu fails to load and offers a retry.
        val backend = BackendServer.start()
        backend.stop()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java).putExtra("res_id", 7)
        val page = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        val retry = page.getMenuFragment()!!.requireView().findViewById<View>(R.id.menu_retry)
        // The failure arrives asynchronously, so the loop drains the looper and sleeps 20 ms at a
        // time until the retry shows or 5 seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        while (retry.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        // The retry click is expected to be logged as a screen failure.
        assertEquals("ORP_SCREEN_FAILURE", lastAction())

        val dataVisor = y(GlobalStateController.instance, 13)
        // A null token with code 42 keeps 42 as the state id and logs the no-network message as
        // the action.
        dataVisor.onResult(null, 42)
        assertEquals(42, GlobalStateHandler.globalStateId)
        assertEquals(page.getString(R.string.no_network_error), lastAction())
        // A token with code 0 clears the state id and stores the token under dv_token.
        dataVisor.onResult("token", 0)
        assertNull(GlobalStateHandler.globalStateId)
        assertEquals("token", BasePreferencesManager.getString("dv_token", null))
    }
}
