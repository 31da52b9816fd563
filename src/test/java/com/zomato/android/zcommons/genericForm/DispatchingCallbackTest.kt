/*
 * Robolectric tests that drive view models and activities, then check what their LiveData posts or
 * their views show. View-model tests set input LiveData directly and record what observeForever
 * callbacks receive. Screen tests build activities, click views and step the main looper until the
 * expected state appears. Tests that load data run inside withBackend, which points RetrofitHelper
 * at a local BackendServer for the length of the block.
 */
package com.zomato.android.zcommons.genericForm

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.commons.network.Resource
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionViewmodel
import com.zomato.gamification.handcricket.teamselection.TeamSubmissionResponse
import com.zomato.gamification.trivia.models.TriviaQuizConfigModel
import com.zomato.gamification.trivia.models.TriviaServerStatusResponseData
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.verification.viewmodel.VerificationInteractor
import payments.zomato.paymentkit.verification.viewmodel.VerificationViewModel

@RunWith(RobolectricTestRunner::class)
class DispatchingCallbackTest {
    /**
     * Runs queued main-looper work up to 250 times, sleeping 20 ms between rounds, which is about
     * five seconds in all, so backend replies have time to land. On timeout it returns quietly,
     * and the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun withBackend(block: (BackendServer) -> Unit) {
        val backend = BackendServer.start()
        // While this property is set, requests built through RetrofitHelper go to the local
        // server. The finally block stops the server and clears the property even when the block
        // throws, so later tests never reach a stopped server.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            block(backend)
        } finally {
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun triviaTimeSinceStartAddsTheStoredOffsetAndNeedsBothTimes() {
        val quiz = TriviaQuizViewModel().apply {
            triviaQuizConfigModel = TriviaQuizConfigModel(1_000_000L)
            gameStartTimeDiff = 200L
        }
        val times = ArrayList<Any?>()
        quiz.timeSinceGameStartLiveData.observeForever { times.add(it) }
        // Worked number: the server time 1_000_500 minus the configured start 1_000_000 gives 500,
        // and adding the stored offset 200 gives 700.
        quiz.serverStatusLiveData.value = Resource.success(TriviaServerStatusResponseData(1_000_500L))
        // A success with no server time and an error result both post null rather than a time.
        quiz.serverStatusLiveData.value = Resource.success(TriviaServerStatusResponseData(null))
        quiz.serverStatusLiveData.value = Resource.error(TriviaServerStatusResponseData(1_000_500L))
        assertEquals(listOf(700L, null, null), times)
    }

    @Test
    fun verificationMessageShowsTheTimeLeftInBold() {
        // 125 seconds is 2 minutes 5 seconds. The assertion below shows that XXX is replaced and
        // the outer spaces are trimmed.
        val verification = VerificationViewModel(VerificationInteractor(" Wait XXX seconds ", 125))
        var text: CharSequence? = null
        verification.timerTextLiveData.observeForever { text = it as CharSequence }
        verification.interactor.startTimer()
        assertEquals("Wait 2 minutes 5 seconds", text.toString())
        val spans = (text as Spanned).getSpans(0, text!!.length, StyleSpan::class.java)
        // In "Wait 2 minutes 5 seconds" the digit 2 sits at index 5 and the digit 5 at index 15,
        // so each bold span covers one number only.
        assertEquals(listOf(5 to 6, 15 to 16), spans.map { (text as Spanned).getSpanStart(it) to (text as Spanned).getSpanEnd(it) })
        assertEquals(Typeface.BOLD, spans.first().style)
    }

    @Test
    fun teamSubmissionFailurePostsAGenericMessageWhenTheBackendGivesNone() {
        val selection = HCTeamSelectionViewmodel()
        var submitted: Any? = "none yet"
        selection.submittedTeamLiveData.observeForever { submitted = it }
        // An error with no data and code 500 posts null as the submitted team, and the error text
        // falls back to the generic message.
        selection.submissionLiveData.value = NetworkResource(NetworkResource.Status.ERROR, null, 500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(submitted)
        assertEquals("Something went wrong", selection.errorLiveData.value)
        // A later success posts the response itself, so the error does not stick.
        selection.submissionLiveData.value = NetworkResource(NetworkResource.Status.SUCCESS, TeamSubmissionResponse("t1"))
        assertEquals(TeamSubmissionResponse("t1"), submitted)
    }

    /**
     * With no saved addresses the empty view shows. Tapping it retries: the progress view replaces
     * it, and the progress view goes again once one address loads.
     */
    @Test
    fun addressBookRetryShowsProgressAndLoadsAgain() = withBackend { backend ->
        val book = Robolectric.buildActivity(UserAddressesActivity::class.java).setup().get()
        val empty = book.findViewById<View>(R.id.orders_no_data_container)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, book.findViewById<View>(R.id.progress_container).visibility)

        backend.userAddresses.add(Triple("Home", 28.6, 77.2))
        // Both views are checked before the looper is idled, so the swap happens inside the click
        // itself.
        empty.performClick()
        assertEquals(View.VISIBLE, book.findViewById<View>(R.id.progress_container).visibility)
        assertEquals(View.GONE, empty.visibility)
        idleUntil { book.list.childCount == 1 }
        assertEquals(1, book.list.childCount)
        assertEquals(View.GONE, book.findViewById<View>(R.id.progress_container).visibility)
    }

    @Test
    fun reviewTagSearchSuggestsMatchingPeopleUntilTheTagEnds() = withBackend { backend ->
        backend.taggableUsers.addAll(listOf("Asha", "Arjun", "Bela"))
        val review = Robolectric.buildActivity(WriteReviewActivity::class.java).setup().get()
        val fragment = review.fragment
        val suggestions = fragment.requireView().findViewById<View>(R.id.tag_suggestions)
        val text = fragment.requireView().findViewById<EditText>(R.id.review_text)
        text.setText("Lovely food ")
        text.setSelection(text.length())
        // "@a" after existing text starts a tag. Asha and Arjun match it and Bela does not, which
        // gives two suggestions, so the match ignores case.
        text.append("@a")
        idleUntil { fragment.viewModel!!.adapter.itemCount == 2 }
        assertEquals(2, fragment.viewModel!!.adapter.itemCount)
        assertEquals(View.VISIBLE, suggestions.visibility)

        // A space ends the tag, and the suggestions clear and hide without any idling.
        text.append(" thanks")
        assertEquals(0, fragment.viewModel!!.adapter.itemCount)
        assertEquals(View.GONE, suggestions.visibility)
    }

    @Test
    fun newTicketAttachesThePickedImageAndNotACancelledPick() {
        val ticket = Robolectric.buildActivity(NewTicketActivity::class.java).setup().get()
        val image = Uri.parse("content://media/images/7")
        val screen = (ticket.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)
        val button = (screen as android.view.ViewGroup).getChildAt(1)
        // A cancelled pick comes first and an accepted one second, both carrying the same URI. The
        // single entry asserted below shows that only the OK result attached the image.
        for (resultCode in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            button.performClick()
            val picker = shadowOf(ticket).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(ticket).receiveResult(picker.intent, resultCode, Intent().setData(image))
        }
        assertEquals(listOf(image), ticket.mediaHelper.attachedMedia.value)
    }
}
