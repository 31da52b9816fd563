/*
 * Exercises two separate behaviours under Robolectric: draft syncing through DraftRepository
 * against a local BackendServer, and the contacts-permission check run by MultiCaseFunction.
 * Before each test a fresh BackendServer starts, and RetrofitHelper's base URL system property
 * points at it. After each test the server stops and the property is cleared, so no test or later
 * test class reaches a stopped server through a leftover URL.
 */
package com.application.zomato.login

import android.Manifest
import android.os.Looper
import com.application.zomato.language.sideProfile.genericForm.GenericFormActivity
import backend.BackendServer
import com.application.zomato.review.drafts.repository.DraftRepository
import com.application.zomato.review.drafts.repository.DraftSyncListener
import com.library.zomato.commonskit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiCaseFunctionTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // The property must be set before any repository builds its client, so this runs in
        // @Before and not inside the test.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    @Test
    fun syncedDraftsReachAnOpenRepositoryOnly() {
        // Seeds the backend with one draft under id 7, the same id the repository syncs below.
        backend.reviewDrafts[7] = mutableListOf("Great biryani")
        var updates = 0
        val listener = object : DraftSyncListener {
            override fun onDraftsUpdated() {
                updates++
            }
        }
        val repository = DraftRepository(listener)
        repository.sync(7)
        // Sync answers arrive off the test thread, so the loop polls every 20 ms for up to 10 s. A
        // sync that never calls back then fails the assertion below instead of hanging the run.
        val deadline = System.currentTimeMillis() + 10_000
        while (updates == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("Great biryani"), repository.drafts)

        // Once disposed, a second sync must neither call the listener nor change the drafts. The
        // fixed 500 ms sleep gives a late answer time to arrive before the counts are checked.
        repository.dispose()
        repository.sync(7)
        Thread.sleep(500)
        assertEquals(1, updates)
        assertEquals(1, repository.drafts.size)
    }

    @Test
    fun contactsPermissionIsAskedForUntilGranted() {
        val activity = Robolectric.buildActivity(GenericFormActivity::class.java).setup().get()
        // One-element array that MultiCaseFunction writes its answer into, so the test can read
        // the result back.
        val granted = booleanArrayOf(true)
        MultiCaseFunction(granted, 2).invoke(activity)
        // The permission request is posted to the main looper, so it only shows up in the shadow
        // after the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(granted[0])
        assertArrayEquals(
            arrayOf(Manifest.permission.READ_CONTACTS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions
        )

        // After the grant the same call reports true, while the earlier call on the same array had
        // left it false.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        MultiCaseFunction(granted, 2).invoke(activity)
        assertTrue(granted[0])
    }
}
