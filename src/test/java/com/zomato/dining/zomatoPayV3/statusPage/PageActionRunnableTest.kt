/*
 * Robolectric tests for PageActionRunnable and for screen parts around it: a video view model, a
 * location repo retry, the trivia quiz pause, the type 4 input intro, and the OTP screen. Each
 * test drives its target directly and reads the result from LiveData, view state or activity state
 * after idling the main looper.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.LoadState
import com.zomato.gamification.trivia.quiz.TriviaQuizFragment
import com.zomato.gamification.trivia.quiz.TriviaQuizPageViewModel
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PageActionRunnableTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = idle()

    @Test
    fun aVideoWithoutDataGetsNoPlayer() {
        // setVideo with null must not create a player helper, even after queued work runs.
        val video = BaseVideoVM().apply { setVideo(null) }
        idle()
        assertNull(video.playerHelper)
    }

    @Test
    fun aFailedConfirmLocationLoadsAgainOnRetry() {
        val repo = ConfirmLocationRepo()
        // Forcing FAILED first shows that retry itself moves the repo back to LOADED.
        repo.loadStateLiveData.value = LoadState.FAILED
        repo.retry()
        idle()
        assertEquals(LoadState.LOADED, repo.loadState.value)
    }

    @Test
    fun theQuizGoesOnWhenItsScreenIsBackButNotOnceItIsGone() {
        val quiz = TriviaQuizFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, quiz).commitNow()
        idle()
        // The page view model is scoped to the activity, so the fragment and the test share it.
        val page = ViewModelProvider(activity)[TriviaQuizPageViewModel::class.java]
        assertEquals(true, page.isQuizRunning.value)
        assertFalse(quiz.quizViewModel!!.isPaused)

        page.isQuizRunning.value = false
        // Removing the fragment pauses the quiz, and running the runnable with 4 on the removed
        // fragment must not restart it.
        activity.supportFragmentManager.beginTransaction().remove(quiz).commitNow()
        assertTrue(quiz.quizViewModel!!.isPaused)
        PageActionRunnable(quiz, 4).run()
        assertEquals(false, page.isQuizRunning.value)
    }

    @Test
    fun theInputIntroFocusesTheFieldAndMovesThePanelAway() {
        val input = ZInputTextType4(activity)
        activity.setContentView(input)
        input.extraTranslation = 30
        input.playIntro()
        // After 1200 ms of looper time the field has focus; after 2400 ms the panel's translationY
        // equals its height plus extraTranslation, which is 30 here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertTrue(input.editText.hasFocus())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(input.pADContainer!!.height + 30f, input.pADContainer!!.translationY)
    }

    @Test
    fun anUnknownActionClosesTheOtpScreen() {
        val otp = Robolectric.buildActivity(NativeOTPActivity::class.java).setup().get()
        // The OTP activity is expected to finish when run with 99, the case the test treats as
        // unknown.
        PageActionRunnable(otp, 99).run()
        assertTrue(otp.isFinishing)
    }
}
