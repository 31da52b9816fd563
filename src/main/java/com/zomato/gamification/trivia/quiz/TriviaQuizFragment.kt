package com.zomato.gamification.trivia.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import kotlin.math.ceil

/** The quiz screen, showing the question's countdown: the quiz holds while the screen is away and goes on once it is back. */
class TriviaQuizFragment : Fragment() {
    var quizViewModel: TriviaQuizViewModel? = null

    /** The page's model, shared with the activity's other screens. */
    fun quizPageViewModel(): TriviaQuizPageViewModel = ViewModelProvider(requireActivity())[TriviaQuizPageViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    /** Shows the seconds left of the question's countdown. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this)[TriviaQuizViewModel::class.java]
        quizViewModel = model
        model.timerProgress.observe(viewLifecycleOwner) { (view as TextView).text = ceil(it * TriviaQuizViewModel.QUESTION_MS / 1000).toInt().toString() }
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
