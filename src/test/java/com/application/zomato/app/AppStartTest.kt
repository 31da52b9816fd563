/*
 * Boots the real application class under Robolectric with native graphics. It checks how the
 * application wires its shared objects and what the launcher activity ends up showing. Before and
 * after every test, a local backend is started and stopped and its URL is set in and cleared from
 * a system property. The test grants location permission and sets a last known GPS fix before
 * building the launch activity. It then waits for the home repository's response and asserts on
 * the visible texts.
 */
package com.application.zomato.app

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeRepoProvider
import com.library.zomato.commonskit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does: the host creates ZomatoApp, then the launcher entry of the
 * manifest opens its activity. What the screen shows is written to target/screen.txt and
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * lateinit because it is assigned in startBackend, which JUnit runs before each test.
     */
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

    @Test
    fun launcherOpensHomeScreenOfInjectedApp() {
        // The application must be the static instance. Its feature flags must be the same object
        // held by the wrapper and the update initializer, and their delegate must be shared with
        // the ordering features.
        val app = (RuntimeEnvironment.getApplication() as ZomatoApp)
        assertSame(app, ZomatoApp.instance)
        assertSame(app.featureFlags, app.featureFlagsWrapper.featureFlags)
        assertSame(app.featureFlags.delegate, app.orderingFeatures.delegate)
        assertSame(app.featureFlags, app.appUpdateInitializer.featureFlags.get())
        assertEquals("Tastebud", app.notificationsInitializer.config.appName)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher component's class name is loaded and narrowed to HomeActivity; asSubclass
        // throws ClassCastException if it is not a subclass.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(HomeActivity::class.java)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716
            longitude = 77.5946
        }
        // Permission and the last known location are set before the activity is built, so anything
        // it reads during setup already sees them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 10_000
        // != false treats null as still pending. Each pass sleeps 20 ms of real time so work off
        // the main thread can progress, then idles the looper so posted results run, and stops
        // after ten seconds either way.
        while (HomeRepoProvider.getRepo().isResponsePending.value != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val texts = visibleTexts(root)
        // Passing the list as the message prints every text found when the check fails. The area
        // line expects the fix's coordinates rounded to two decimals.
        assertTrue(texts.toString(), "Tastebud" in texts)
        assertTrue(texts.toString(), "Area 12.97, 77.59" in texts)
        File("target").mkdirs()
        File("target/screen.txt").writeText(texts.joinToString("\n") + "\n")
        // createBitmap throws if the width or height is zero, so the decor view must already be
        // laid out here.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Depth-first walk in child order. Any view that is not shown, whether hidden itself or
     * through an ancestor, is dropped, and a TextView gives its non-blank text. Other views give
     * nothing, and subclasses such as buttons count as TextViews.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
