/*
 * Builds a review text above a retry button, binds both to a ReviewDisplayViewModel scoped to this
 * fragment, and starts a load that is not forced; the model's LiveData then fills the text or
 * shows the retry button.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** Shows the review of argument [REVIEW_ID]; its retry button loads it again. */
class ReviewDisplayFragment : Fragment() {
    var viewModel: ReviewDisplayViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val reviewText = TextView(requireContext())
        val retry = Button(requireContext()).apply { setText(R.string.h1_retry) }
        val model = ViewModelProvider(this)[ReviewDisplayViewModel::class.java]
        // Set on every view creation, before fetchReview, which returns at once while the id is
        // null.
        model.reviewId = arguments?.getString(REVIEW_ID)
        viewModel = model
        retry.setOnClickListener(ClickDispatcher(this, 23))
        model.reviewLD.observe(this) { reviewText.text = it.reviewText }
        model.failedLD.observe(this) { retry.visibility = if (it) View.VISIBLE else View.GONE }
        // Not forced, so a recreated view reuses a review the retained model already holds instead
        // of fetching it again.
        model.fetchReview(false)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(reviewText)
            addView(retry)
        }
    }

    companion object {
        const val REVIEW_ID = "review_id"
    }
}
