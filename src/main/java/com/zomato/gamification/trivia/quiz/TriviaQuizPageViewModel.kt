package com.zomato.gamification.trivia.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The quiz page's state shared by its screens: whether the quiz is running. */
class TriviaQuizPageViewModel : ViewModel() {
    val isQuizRunning = MutableLiveData(false)

    fun onQuizResumed() {
        isQuizRunning.value = true
    }
}
