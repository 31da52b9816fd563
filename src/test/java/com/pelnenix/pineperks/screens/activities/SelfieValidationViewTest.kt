/*
 * Drives the selfie capture screen end to end under Robolectric, with native graphics, a granted
 * camera permission and a local BackendServer passed in through the intent's baseUrl extra. open
 * builds the activity with a user name and an optional ckycUniqueId. captureSelfie clicks capture
 * and waits for the validate button to appear. Validating then sends the picture, and the activity
 * finishes with a PLKYCResponse extra in its result intent. The tests cover the retake path, a
 * missing id, and a capture with SDK_INT forced to Q.
 */
package com.pelnenix.pineperks.screens.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.application.zomato.R
import com.pelnenix.pineperks.model.PLKYCResponse
import com.pelnenix.pineperks.utils.ResponseCodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelfieValidationViewTest {
    /**
     * A field initializer starts one server for each test instance, and it is stopped after each
     * test.
     */
    private val backend = BackendServer.start()

    @Before
    fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    @After
    fun stop() = backend.stop()

    private fun open(ckycId: String?): SelfieValidationView {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelfieValidationView::class.java)
            .putExtra("baseUrl", backend.url).putExtra("username", "agent").putExtra("ckycUniqueId", ckycId)
        return Robolectric.buildActivity(SelfieValidationView::class.java, intent).setup().get()
    }

    /** Runs the main looper until [done], while the camera and the server answer on their threads. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 tries of 50 ms each, about five seconds; after that the caller's assertions
        // run on whatever state exists.
        var tries = 0
        while (!done() && tries++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun captureSelfie(activity: SelfieValidationView) {
        // Idling first runs any posted set-up work before the capture click.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.capture).performClick()
        // The validate button turning visible is the sign that a picture has been taken.
        waitFor { activity.findViewById<View>(R.id.validateImage).visibility == View.VISIBLE }
    }

    private fun result(activity: Activity) =
        shadowOf(activity).resultIntent.getSerializableExtra("PLKYCResponse") as PLKYCResponse

    @Test
    fun capturedSelfieIsValidatedAndReturned() {
        val activity = open("CK7")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cameraPreview).visibility)
        captureSelfie(activity)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cameraPreview).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.retakeImage).visibility)

        // retake goes back to the preview; the second picture is the one validated
        activity.findViewById<View>(R.id.retakeImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cameraPreview).visibility)
        captureSelfie(activity)
        activity.findViewById<View>(R.id.validateImage).performClick()
        // Validation answers on another thread, so the loop waits for the activity to finish.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val response = result(activity)
        // Expects the selfie event, response code 0 and the id passed in at open.
        assertEquals(listOf<Any?>("SELFIE_VALIDATION", 0, "CK7"), listOf(response.event, response.responseCode, response.ckycUniqueId))
    }

    @Test
    fun selfieWithoutACkycIdEndsWithTheEncryptionError() {
        val activity = open(null)
        captureSelfie(activity)
        activity.findViewById<View>(R.id.validateImage).performClick()
        // No wait is used here: with no id, the activity is expected to finish within the click
        // itself.
        assertTrue(activity.isFinishing)
        assertEquals(ResponseCodes.ENCRYPTION_ERROR.value, result(activity).responseCode)
    }

    @Test
    fun captureBelowAndroid11AsksForNoStoragePermission() {
        val activity = open("CK7")
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is overwritten by reflection for the capture only and restored in finally, so
        // the real level returns even if capture throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            captureSelfie(activity)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // No permission of any kind may have been requested during that capture.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.validateImage).visibility)
    }
}
