/*
 * Opens the settings screen by following a settings link and checks, against a local backend, the
 * notifications toggle, the account page and logging out. A click on the toggle writes its state
 * to shared preferences, and a long click leaves the state alone. The first row opens an account
 * page, built here from the started intent, whose log-out row calls the backend, ends the session
 * and finishes the page. With the backend stopped, log-out shows a try-again toast and keeps both
 * the page and the session. A fragment without UI data builds no list.
 */
package com.zomato.profile.settings

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.notification.NotificationSettingsFragment
import com.application.zomato.routers.followLink
import com.application.zomato.settings.generic.data.NitroListItemData
import com.application.zomato.settings.generic.viewHolders.ItemTapListener
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Drains the looper first so that any pending fragment transaction has run before the fragment
     * is looked up in the content container.
     */
    private fun SettingsActivity.page(): SettingsFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(android.R.id.content) as SettingsFragment
    }

    @Test
    fun theSettingsLinkOpensSettingsWhoseTickIsKeptAndWhoseAccountPageLogsOut() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, followLink(Uri.parse("exampleapp://settings"))).setup().get()
        val page = settings.page()
        assertEquals(settings.getString(R.string.settings_title), page.toolbar.titleView.text.toString())
        // Child 1 of the list is the notifications toggle and child 0 the account entry.
        val notifications = page.recyclerView.getChildAt(1) as ZCheckLabel
        assertTrue(notifications.isChecked)
        notifications.performClick()
        assertFalse(notifications.isChecked)
        val prefs = settings.getSharedPreferences(NotificationSettingsFragment.PREFS, Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean(NotificationSettingsFragment.KEY_ENABLED, true))
        // A long click must not flip the toggle back.
        notifications.performLongClick()
        assertFalse(notifications.isChecked)

        // Logging in first gives the account page a session to end.
        CommonLib.onUserLoggedIn("token")
        page.recyclerView.getChildAt(0).performClick()
        // The account page is a second SettingsActivity built from the intent that the first one
        // started.
        val account = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val logOut = account.page().recyclerView.getChildAt(0) as TextView
        assertEquals(account.getString(R.string.drawer_logout), logOut.text.toString())
        logOut.performClick()
        // Log-out completes away from the main thread, so the test polls for up to ten seconds
        // until the page finishes.
        val deadline = System.currentTimeMillis() + 10_000
        while (!account.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, backend.logouts)
        assertFalse(CommonLib.isUserLoggedIn())
        assertTrue(account.isFinishing)

        // The first page still works after the account page has closed, and its toolbar's left
        // icon finishes it.
        page.toolbar.leftIcon.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun withTheBackendStoppedLogOutShowsTryAgainAndKeepsThePageAndTheSession() {
        CommonLib.onUserLoggedIn("token")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, followLink(Uri.parse("exampleapp://settings"))).setup().get()
        settings.page().recyclerView.getChildAt(0).performClick()
        val account = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The backend is stopped only after the account page is built, so only the log-out request
        // fails.
        backend.stop()
        account.page().recyclerView.getChildAt(0).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(account.getString(R.string.error_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(account.isFinishing)
        assertTrue(CommonLib.isUserLoggedIn())
    }

    @Test
    fun withoutUiDataNoListIsBuiltAndANullListenerIgnoresTaps() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val empty = SettingsFragment()
        settings.supportFragmentManager.beginTransaction().add(android.R.id.content, empty).commitNow()
        assertNull(empty.recyclerView)
        assertNull(empty.adapter)
        // A tap listener with a null callback must ignore the tap and leave the activity open.
        val row = TextView(settings).apply { setOnClickListener(ItemTapListener(null, NitroListItemData("x", 0))) }
        row.performClick()
        assertFalse(settings.isFinishing)
        assertEquals(R.layout.fragment_toolbar_list, empty.layoutResId)
    }
}
