/*
 * Robolectric tests of an app-blocker dialog and a profile save, run against a local
 * BackendServer. Before each test the backend starts and the Retrofit base URL points at it, and
 * after each test both are undone. The save test taps three times at different moments and counts
 * what the backend stored, so only one tap may send a request.
 */
package androidx.camera.core

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.appblocker.AppBlockerWebViewDialogFragment
import com.application.zomato.user.EditProfileActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.commons.network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TTest {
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
    fun blockerButtonClosesItsDialogAndProfileSaveIsSentOnce() {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val blocker = AppBlockerWebViewDialogFragment()
        blocker.showNow(activity.supportFragmentManager, "blocker")
        // The click removes the dialog, but the removal is a pending transaction, so it is flushed
        // before the lookup.
        blocker.requireView().findViewById<View>(R.id.app_blocker_button).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag("blocker"))

        val repository = activity.clickHandler.repository
        activity.binding.saveButton.performClick()
        // The first tap sets LOADING at once, before any network reply.
        assertEquals(Resource.Status.LOADING, repository.resource.status)
        // A second tap while the save runs, and one after it succeeded, send nothing more.
        activity.binding.saveButton.performClick()
        // The reply comes off the main thread, so the loop idles the looper up to 250 times, 20 ms
        // apart, until the status leaves LOADING.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (repository.resource.status != Resource.Status.LOADING) return@repeat
            Thread.sleep(20)
        }
        assertEquals(Resource.Status.SUCCESS, repository.resource.status)
        activity.binding.saveButton.performClick()
        // Taps during LOADING and after SUCCESS add nothing, so the backend holds exactly one
        // saved profile.
        assertEquals(1, backend.savedProfiles.size)
    }
}
