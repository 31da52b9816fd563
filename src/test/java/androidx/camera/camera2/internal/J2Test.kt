/*
 * Checks how LiveData values turn into screen state. The QR scanner's overlay follows its lookup
 * result, and the live tabs' location follows the search header. The onboarding's camera answer
 * leads to the identity check, an explanation dialog or a logged error. Fragments are attached
 * with commitNow so their views and observers exist before values are set.
 */
package androidx.camera.camera2.internal

import android.app.AlertDialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.application.zomato.qrScanner.domain.QrScannerRepository
import com.application.zomato.tabbed.ZomatoLiveTabsFragment
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.library.zomato.jumbo2.Jumbo
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.tabbed.data.SearchSnippetHeaderData
import com.zomato.commons.network.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class J2Test {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theQrOverlayFollowsTheLookupAndTheLiveTabsShowTheHeadersPlace() {
        val repo = QrScannerRepository()
        // A do-nothing observer keeps overlay active so it follows changes to result.
        repo.overlay.observeForever { }
        repo.result.value = Resource.error(message = "not found")
        // An error result maps to overlay type 1.
        assertEquals(1, repo.overlayData.overlayType)
        // Nothing was looked up yet, so its retry has nothing to look up again.
        repo.overlayData.ncvRefreshClickListener!!.onClick(null)
        assertNull(repo.lastCode)
        // A loading result maps to overlay type 2 with progress bar type 1.
        repo.result.value = Resource.loading(null)
        assertEquals(2, repo.overlayData.overlayType)
        assertEquals(1, repo.overlayData.progressBarType)

        val tabs = ZomatoLiveTabsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        // Setting a header shows its place in the location view.
        tabs.searchHeader.value = SearchSnippetHeaderData("Koramangala")
        assertEquals("Koramangala", tabs.locationView!!.text.toString())
        // A null header clears the location data to null.
        tabs.searchHeader.value = null
        assertNull(tabs.locationData.value)
    }

    @Test
    fun theCameraAnswerStartsTheIdentityCheckOrExplainsWhyTheCameraIsNeeded() {
        val page = ZFEOnboardingFragment().apply { arguments = bundleOf("username" to "asha", "ckyc_unique_id" to "C1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The answers below go through j_2 built with kind 21.
        val answer = j_2(page, 21)

        // For true, the identity check starts with the username taken from the fragment's
        // arguments.
        answer.onActivityResult(true)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SelfieValidationView::class.java.name, started.component?.className)
        assertEquals("asha", started.getStringExtra("username"))

        // For false, a dialog explains why the camera is needed.
        answer.onActivityResult(false)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)

        val logged = Jumbo.loggedExceptions.size
        // null is neither answer, and it is logged as exactly one exception.
        answer.onActivityResult(null)
        assertEquals(logged + 1, Jumbo.loggedExceptions.size)
    }
}
