package com.zomato.gamification.trivia.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable

/** The quiz screen: the quiz holds while the screen is away and goes on once it is back. */
class TriviaQuizFragment : Fragment() {
    var quizViewModel: TriviaQuizViewModel? = null

    /** The page's model, shared with the activity's other screens. */
    fun quizPageViewModel(): TriviaQuizPageViewModel = ViewModelProvider(requireActivity())[TriviaQuizPageViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quizViewModel = ViewModelProvider(this)[TriviaQuizViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        view?.post(PageActionRunnable(this, 4))
    }

    override fun onPause() {
        super.onPause()
        quizViewModel?.pauseQuiz()
    }
}
