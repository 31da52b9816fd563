/*
 * Launches the write-review screen against a local backend and drives the dialog that appears when
 * the user switches the review type with the radio group. The neutral button keeps the current
 * type. The positive button submits the typed review under the new type and finishes with a
 * result. The negative button discards: for a draft it logs an upload action and a tracking event
 * and marks the result as discarded, while for an edit of an existing review it only closes the
 * screen with RESULT_CANCELED. A tap on the submit button posts the review to the backend, and the
 * screen closes once that is done.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.jumbo2.Jumbo
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WriteReviewDialogListenerTest {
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
     * Runs up to 250 rounds of idling the looper, checking the condition and sleeping 20 ms, about
     * five seconds in all. It returns as soon as the condition holds and returns quietly on
     * timeout, so the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun open(vararg extras: Pair<String, Any>): WriteReviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WriteReviewActivity::class.java)
            .putExtra("source", "res_page")
        // Any value that is not an Int is cast to String, so only Int and String extras can be
        // passed.
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        return Robolectric.buildActivity(WriteReviewActivity::class.java, intent).setup().get()
    }

    private fun switchTo(activity: WriteReviewActivity, buttonId: Int): AlertDialog {
        activity.findViewById<android.widget.RadioButton>(buttonId).performClick()
        // Clicking a different radio button opens the confirmation dialog, and the latest dialog
        // Robolectric recorded is the one just shown.
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        // Idling after the click runs the dismissal and any work it posted before the test
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun keepUndoesTheSwitchSubmitSendsTheReviewAndDiscardLogsTheDraft() {
        val activity = open("draft_id" to 42, "review_type" to "delivery")
        activity.fragment.reviewText.setText("Great dosa")
        val keep = switchTo(activity, R.id.dining)
        keep.press(DialogInterface.BUTTON_NEUTRAL)
        assertFalse(keep.isShowing)
        // The checked id must return to delivery, the type given at launch, even though dining was
        // clicked.
        assertEquals(R.id.delivery, activity.radioGroup.checkedRadioButtonId)
        assertFalse(activity.isFinishing)

        val submit = switchTo(activity, R.id.dining)
        submit.press(DialogInterface.BUTTON_POSITIVE)
        // The submitted text is set only after the backend replies, so the test waits for it.
        waitFor { activity.fragment.viewModel?.submittedReview?.value != null }
        assertEquals("Great dosa", activity.fragment.viewModel?.submittedReview?.value)
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals("dining", result.getStringExtra("review_type"))
        assertFalse(result.getBooleanExtra("discarded", true))

        // A second screen with no review_type; discarding it must record draft 43 with action code
        // 1523 in the upload manager's log and a discard_tapped event carrying the launch source.
        val other = open("draft_id" to 43)
        other.fragment.reviewText.setText("Cold food")
        switchTo(other, R.id.delivery).press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(shadowOf(other).resultIntent.getBooleanExtra("discarded", false))
        assertEquals(43, UploadManager.getInstance().loggedActions.last().draftId)
        assertEquals(1523, UploadManager.getInstance().loggedActions.last().actionCode)
        assertTrue(Jumbo.pendingEvents.contains(WriteReviewDialogEvent("discard_tapped", 43, "res_page")))
    }

    @Test
    fun theSubmitButtonSendsTheReviewAndTheScreenClosesOnceTheBackendTookIt() {
        val activity = open("draft_id" to 9)
        activity.fragment.reviewText.setText("Crisp dosa")
        activity.findViewById<android.view.View>(R.id.write_review_submit).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The backend receives the draft id as the string "9", together with the text and the
        // launch source.
        assertEquals(listOf(mapOf("review" to "Crisp dosa", "draft_id" to "9", "source" to "res_page")), backend.linkPages.submittedReviews)
    }

    @Test
    fun discardingAnEditOfAnExistingReviewOnlyClosesTheScreen() {
        val activity = open("draft_id" to 7, "existing_review" to "Was fine")
        // The log size is read before the tap, so the test can show that this discard adds no
        // action, whatever earlier tests left in the instance returned by getInstance.
        val logged = UploadManager.getInstance().loggedActions.size
        switchTo(activity, R.id.delivery).press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // No result intent is set at all, unlike a draft discard, which returns one with discarded
        // set to true.
        assertNull(shadowOf(activity).resultIntent)
        assertEquals(logged, UploadManager.getInstance().loggedActions.size)
    }
}
