/*
 * Holds the review text field and its tag suggestions, backed by a WriteReviewViewModel built in
 * onCreate from the arguments. onViewCreated wires the close and submit buttons, pre-fills an
 * earlier review, and connects the suggestion list to the view model's adapter. It also routes the
 * field's tag searches to the view model, and the screen closes once a submitted review is posted.
 * WriteReviewActivity calls hasReview and showReviewTypeDialog when the type changes, and the
 * dialog's buttons go to a WriteReviewDialogListener.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.application.zomato.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.library.mediakit.reviews.writereview.tag.NitroTagEditText
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.library.mediakit.databinding.FragmentWriteReviewBinding

/**
 * The review's text (arguments source, draft_id, existing_review). When the review type changes
 * under a written review, it asks whether to submit it, discard it or keep writing.
 */
class WriteReviewFragment : Fragment(), WriteReviewViewModel.Callback, WriteReviewViewModel.TagSuggestionListener {
    var viewModel: WriteReviewViewModel? = null
    lateinit var reviewText: EditText
    var binding: FragmentWriteReviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        // A draft exists only when draft_id is present. Without it the view model gets null, so
        // entityId and the pre-filled text are null too.
        val draft = if (args.containsKey("draft_id")) ReviewDraft(args.getInt("draft_id"), args.getString("existing_review")) else null
        // The view model is constructed directly rather than through a ViewModelProvider, so it
        // lives only as long as this fragment instance.
        viewModel = WriteReviewViewModel(args.getString("source"), draft).also { it.callback = this }
    }

    override fun closeScreen(submitted: Boolean) {
        activity?.finish()
    }

    override fun onSubmitStarted() = onSubmitConfirmed(this)

    /** The suggestions show while there are any. */
    override fun updateSuggestionCount(count: Int) {
        view?.findViewById<View>(R.id.tag_suggestions)?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_write_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentWriteReviewBinding.bind(view)
        reviewText = view.findViewById(R.id.review_text)
        view.findViewById<View>(R.id.write_review_close).setOnClickListener(ClickDispatcher(this, 14))
        viewModel?.let { view.findViewById<View>(R.id.write_review_submit).setOnClickListener(ClickDispatcher(it, 15)) }
        // When editing an earlier review, the field starts with that review's text.
        viewModel?.reviewDraft?.existingReview?.let { reviewText.setText(it) }
        viewModel?.let {
            it.listener = this
            view.findViewById<RecyclerView>(R.id.tag_suggestions).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = it.adapter
            }
            (reviewText as NitroTagEditText).searchTextChangeListener = DispatchingCallback(it, 15)
        }
        // Observing with the view's lifecycle stops delivery once the view is destroyed. Any
        // submitted value closes the screen.
        viewModel?.submittedReview?.observe(viewLifecycleOwner) { closeScreen(true) }
        reviewText.requestFocus()
        view.post(com.library.zomato.ordering.utils.ViewActionRunnable(this, 18))
    }

    /**
     * The isInitialized check covers the activity's radio listener firing before onViewCreated has
     * set reviewText. Text that is only whitespace counts as no review.
     */
    fun hasReview(): Boolean = this::reviewText.isInitialized && reviewText.text.isNotBlank()

    /** Asks what to do with the review now that its type changes to [reviewType]. */
    fun showReviewTypeDialog(reviewType: String, reviewSource: String): AlertDialog {
        val activity = requireActivity()
        // The dialog is not cancelable, so the user must pick one of its three buttons.
        val dialog = AlertDialog.Builder(activity).setMessage(R.string.write_review_type_changed).setCancelable(false).create()
        val listener = WriteReviewDialogListener(this, dialog, activity, reviewType, reviewSource)
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.write_review_keep)) { _, _ -> listener.onCancelClicked(null) }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.write_review_submit)) { _, _ -> listener.onSubmitClicked(null) }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.write_review_discard)) { _, _ -> listener.onDiscardClicked(null) }
        // Closing the dialog, whichever button was used, clears the activity's cancelled flag so
        // later type switches ask again.
        dialog.setOnDismissListener { (activity as? WriteReviewActivity)?.cancelled = false }
        dialog.show()
        return dialog
    }

    companion object {
        /** Submits the fragment's review text. */
        @JvmStatic
        fun onSubmitConfirmed(fragment: WriteReviewFragment) {
            fragment.viewModel?.submitReview(fragment.reviewText.text.toString())
        }
    }
}
