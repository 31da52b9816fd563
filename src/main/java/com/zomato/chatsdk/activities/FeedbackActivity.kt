/*
 * Builds the feedback form from a FeedbackResponse in the intent. A view model over a repository
 * that wraps the form picks the selected rating, and each of its text questions gets an input view
 * above a submit button. A close button fills the content, and the question column is overlaid at
 * the bottom. Without the feedback extra no view model exists, and the column holds only the
 * submit button.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.chatsdk.chatcorekit.network.response.FeedbackResponse
import com.zomato.chatsdk.repositories.FeedbackRepo
import com.zomato.chatsdk.viewmodels.FeedbackViewModel
import com.zomato.chatsdk.views.FeedbackInputView
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity

/** The chat's feedback screen; its close button goes back. */
class FeedbackActivity : BaseAppCompactActivity() {
    /** The text questions of the rating picked, one [FeedbackInputView] each. */
    var sectionsContainer: LinearLayout? = null
    var feedbackViewModel: FeedbackViewModel? = null
    /**
     * Both ids are read from the intent on each access and are null when absent.
     */
    val feedbackId: String? get() = intent.getStringExtra(EXTRA_FEEDBACK_ID)
    val sessionId: String? get() = intent.getStringExtra(EXTRA_SESSION_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val form = intent.getSerializableExtra(EXTRA_FEEDBACK) as? FeedbackResponse
        // Built directly rather than through ViewModelProvider, so it is rebuilt from the extra on
        // every recreation.
        feedbackViewModel = form?.let { FeedbackViewModel(FeedbackRepo(it)) }
        setContentView(Button(this).apply {
            setText(R.string.h1_close)
            setOnClickListener(StoryClickListener(this@FeedbackActivity, 7))
        })
        val sections = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Only questions whose type is exactly "text" get an input. A null rating or a null
        // question list adds none.
        feedbackViewModel?.getSelectedRating()?.questions?.filter { it.questionType == "text" }?.forEach {
            sections.addView(FeedbackInputView(this, it))
        }
        sections.addView(Button(this).apply {
            id = R.id.feedback_submit_button
            setText(R.string.feedback_submit)
            setOnClickListener(ClickDispatchListener(this@FeedbackActivity, 13))
        })
        // Kept so the input views can be reached later from the column.
        sectionsContainer = sections
        addContentView(sections, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    companion object {
        const val EXTRA_FEEDBACK = "feedback"
        const val EXTRA_FEEDBACK_ID = "feedback_id"
        const val EXTRA_SESSION_ID = "session_id"
    }
}
