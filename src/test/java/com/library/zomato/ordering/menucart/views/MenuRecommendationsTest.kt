/*
 * Runs the restaurant menu page under Robolectric against a local backend and checks that the
 * recommendations panel, once shown through the menu's communicator, is hidden by its close
 * button. Before each test a fresh BackendServer is started and its URL is put in the system
 * property named by RetrofitHelper. After each test the server is stopped and the property
 * cleared, so a later test never sees a stopped server's URL.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.commonskit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuRecommendationsTest {
    /**
     * Set in startBackend before each test and stopped in stopBackend after it, so each test talks
     * to its own server.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // The property is set before the test builds any activity, so code that reads it during
        // setup already sees the local server's URL.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    @Test
    fun closeHidesTheShownRecommendations() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java).putExtra("res_id", 7)
        val page = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        // Runs the work queued on the main thread during setup, so the menu fragment and its view
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = page.getMenuFragment()!!
        val recommendations = menu.requireView().findViewById<View>(R.id.menu_recommendations)

        menu.communicator.setRecommendationsVisible(true, true)
        assertEquals(View.VISIBLE, recommendations.visibility)

        menu.requireView().findViewById<View>(R.id.menu_recommendations_close).performClick()
        assertEquals(View.GONE, recommendations.visibility)

        // Once the menu's view is gone there is nothing to hide.
        page.supportFragmentManager.beginTransaction().remove(menu).commitNow()
        // The action is run on a fragment that no longer has a view, and the test passes only if
        // that call returns without throwing.
        MenuFragmentInterstitialRecommendationsAction(menu).invoke()
    }
}
