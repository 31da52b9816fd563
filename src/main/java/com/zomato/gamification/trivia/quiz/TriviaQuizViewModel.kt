package com.zomato.gamification.trivia.quiz

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.utils.ViewActionRunnable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.commons.network.Resource
import com.zomato.gamification.trivia.models.TriviaQuizConfigModel
import com.zomato.gamification.trivia.models.TriviaServerStatusResponseData

/**
 * The trivia quiz: each question runs a countdown of [QUESTION_MS]; [timerProgress] goes from 1 to 0
 * (or from 0 to 1 when counting up).
 */
class TriviaQuizViewModel : ViewModel() {
    val timerProgress = MutableLiveData<Float>()
    var progressData: TriviaQuizProgressData? = null
        private set
    val progressLiveData = MutableLiveData<TriviaQuizProgressData?>()
    var isPaused = false
        private set
    var triviaQuizConfigModel: TriviaQuizConfigModel? = null

    /** The offset kept from the last clock check, added to the time since the game started. */
    var gameStartTimeDiff: Long? = null
    val serverStatusLiveData = MutableLiveData<Resource<TriviaServerStatusResponseData?>>()

    /** How long the game has been running by the server's clock, or null when it can't tell. */
    val timeSinceGameStartLiveData: LiveData<Any?> = serverStatusLiveData.map(DispatchingCallback(this, 8)::apply)

    fun setData(data: TriviaQuizProgressData?) {
        progressData = data
        progressLiveData.value = data
    }

    fun pauseQuiz() {
        isPaused = true
    }

    /** Takes the quiz up again with the next question's countdown. */
    fun resumeQuiz() {
        isPaused = false
        startQuestion()
    }

    /** The quiz's video stalls: the low-internet note is shown. */
    fun onVideoBuffering() {
        Handler(Looper.getMainLooper()).post(SwitchRunnable(this, 4))
    }

    /** The quiz's video failed: the low-internet note is shown. */
    fun onVideoError() {
        Handler(Looper.getMainLooper()).post(PageActionRunnable(this, 3))
    }

    /** Starts the next question's countdown on the main thread. */
    fun startQuestion() {
        Handler(Looper.getMainLooper()).post(ViewActionRunnable(this, 15))
    }

    fun buildAnimation(countDown: Boolean): Animator {
        val (from, to) = if (countDown) 1f to 0f else 0f to 1f
        return ValueAnimator.ofFloat(from, to).setDuration(QUESTION_MS).apply {
            addUpdateListener { timerProgress.value = it.animatedValue as Float }
        }
    }

    companion object {
        const val QUESTION_MS = 10_000L
    }
}
